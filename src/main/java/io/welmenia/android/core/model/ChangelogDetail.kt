/*
 * Serializable record of one changelog entry: id, title, category, summary, content and two date
 * strings.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Property names serve as serialized keys, and defaults let absent keys decode.
 */
@Serializable
data class ChangelogDetail(
    val id: Int = 0,
    val title: String = "",
    val category: String = "",
    val summary: String = "",
    val content: String = "",
    val published_at: String = "",
    val date: String = ""
)
