/*
 * Serializable comment record; every field has a default, so kotlinx decoding accepts input
 * missing any key, and avatar may be null.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CommentItem(
    val id: Int = 0,
    val content: String = "",
    val username: String = "",
    val avatar: String? = null,
    val created_at: String = ""
)
