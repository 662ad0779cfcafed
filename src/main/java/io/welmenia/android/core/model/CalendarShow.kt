/*
 * Serializable record of one calendar show: two names, episode text, premiere and finale flags,
 * and a search keyword.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts input with keys missing.
 */
@Serializable
data class CalendarShow(
    val cn_name: String = "",
    val en_name: String = "",
    val episode: String = "",
    val is_premiere: Boolean = false,
    val is_finale: Boolean = false,
    val search_keyword: String = ""
)
