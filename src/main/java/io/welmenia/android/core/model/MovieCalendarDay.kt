package io.welmenia.android.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One day of the movie-release calendar. Absent fields get "", false or an empty list.
 */
@Serializable
data class MovieCalendarDay(
    @JvmField val date: String = "",
    @JvmField val label: String = "",
    @JvmField val weekday: String = "",
    @SerialName("is_today") val isToday: Boolean = false,
    @JvmField val movies: List<MovieListItem> = emptyList(),
)
