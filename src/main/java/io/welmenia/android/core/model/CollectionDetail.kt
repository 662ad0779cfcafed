/*
 * Serializable collection with its movies; absent keys decode to defaults, with description
 * becoming null and movies an empty list.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectionDetail(
    val id: Int = 0,
    val title: String = "",
    val slug: String = "",
    val description: String? = null,
    val created_at: String = "",
    val movies: List<MovieListItem> = emptyList(),
)
