/*
 * Serializable calendar day holding its day number, weekday label and shows, all defaulting to
 * zero or empty.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CalendarDay(
    val day: Int = 0,
    val weekday: String = "",
    val shows: List<CalendarShow> = emptyList(),
)
