/*
 * Serializable changelog entry whose fields all have defaults, so absent keys decode to zero or
 * empty strings.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangelogItem(
    val id: Int = 0,
    val title: String = "",
    val category: String = "",
    val summary: String = "",
    val published_at: String = "",
    val date: String = "",
)
