package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * The home page (discover.php); the screen shows its collections, and the site's ads (ads.php) that its load adds.
 */
@Serializable
data class HomePayload(
    @JvmField val collections: List<CollectionSummary> = emptyList(),
    @JvmField val ads: List<AdItem> = emptyList(),
)
