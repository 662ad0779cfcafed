package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * The home page (discover.php); the screen shows its collections.
 */
@Serializable
data class HomePayload(
    @JvmField val collections: List<CollectionSummary> = emptyList(),
)
