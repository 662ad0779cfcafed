/*
 * Holds one movie's detail record as a serializable value with text fields, nullable metadata,
 * counts, name lists and GenreItem entries.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class MovieDetail(
    val id: Int = 0,
    val title: String = "",
    val aka: String? = null,
    val slug: String = "",
    val year: Int = 0,
    val poster: String? = null,
    val rating: Double? = null,
    val douban_id: String? = null,
    val imdb_id: String? = null,
    val intro: String? = null,
    val director: List<String> = emptyList(),
    val actors: List<String> = emptyList(),
    val is_completed: Boolean = false,
    val type: String? = null,
    val type_code: String? = null,
    val region: String? = null,
    val region_code: String? = null,
    val genres: List<GenreItem> = emptyList(),
    val warning_tags: List<String> = emptyList(),
    val online_sources_count: Int = 0,
    val download_sources_count: Int = 0,
    val comments_count: Int = 0,
    val url: String? = null,
)
