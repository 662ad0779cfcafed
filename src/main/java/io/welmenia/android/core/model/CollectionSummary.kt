package io.welmenia.android.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A curated collection (片单) in lists; its id opens collections/{id}.
 */
@Serializable
data class CollectionSummary(
    @JvmField val id: Int = 0,
    @JvmField val slug: String = "",
    @JvmField val title: String = "",
    @JvmField val description: String = "",
    @SerialName("movie_count") @JvmField val movieCount: Int = 0,
)
