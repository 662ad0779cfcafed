/*
 * Serializable request record; every field has a default, so absent keys decode without failing.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Status falls back to pending rather than empty.
 */
@Serializable
data class RequestItem(
    val id: Int = 0,
    val title: String = "",
    val year: Int? = null,
    val type: String? = null,
    val description: String? = null,
    val status: String = "pending",
    val username: String = "",
    val avatar: String? = null,
    val created_at: String = "",
)
