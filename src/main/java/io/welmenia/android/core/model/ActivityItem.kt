/*
 * Holds one serializable activity entry; every field has a default, so decoding tolerates absent
 * keys.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivityItem(
    val type: String = "",
    val id: Int = 0,
    val title: String = "",
    val username: String = "",
    val avatar: String? = null,
    val created_at: String = "",
    val url: String? = null
)
