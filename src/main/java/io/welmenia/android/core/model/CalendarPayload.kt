/*
 * Serializable month of calendar data: fetch time, year, month number and name, and days keyed by
 * string.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CalendarPayload(
    val fetched_at: Long = 0,
    val year: Int = 0,
    val month: Int = 0,
    val month_name: String = "",
    val days: Map<String, CalendarDay> = emptyMap(),
)
