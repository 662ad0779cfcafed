package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * A page of the movie-release calendar (movie-calendar.php): its days, or the items of a tab.
 */
@Serializable
data class MovieCalendarPayload(
    val page: Int = 1,
    val per_page: Int = 60,
    val tab: String = "",
    val groups: List<MovieCalendarDay> = emptyList(),
    val items: List<MovieListItem> = emptyList(),
)
