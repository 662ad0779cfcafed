/*
 * Holds one movie entry decoded from serialized data, with title, year, poster, rating, external
 * ids, region, genres and completion state.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing a key still decodes to 0, an empty string or
 * list, false or null; property names serve as keys unchanged.
 */
@Serializable
data class MovieListItem(
    val id: Int = 0,
    val title: String = "",
    val aka: String? = null,
    val slug: String = "",
    val year: Int = 0,
    val poster: String? = null,

    val rating: Double? = null,

    // Movie metadata
    val douban_id: String? = null,
    val imdb_id: String? = null,
    val type: String? = null,
    val type_code: String? = null,
    val region: String? = null,
    val region_code: String? = null,

    val genres: List<GenreItem> = emptyList(),

    val is_completed: Boolean = false,
    val updated_at: String? = null,

    val url: String? = null,
) {
    companion object {
        /** Compose's stability flag for the class, which composables pass on with a movie. */
        @JvmField
        val `$stable`: Int = 8
    }
}
