/*
 * Holds one shared resource listing as an immutable record that kotlinx.serialization can encode
 * and decode.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from input decode to zero, empty strings or null,
 * and the snake_case names are the serialized keys.
 */
@Serializable
data class ShareItem(
    val id: Int = 0,
    val title: String = "",
    val resource_type: String? = null,
    val quality: String? = null,
    val note: String? = null,
    val username: String = "",
    val avatar: String? = null,
    val created_at: String = "",
    val url: String? = null,
    val resource_url: String? = null,
    val extract_code: String? = null,
    val status: String? = null
)
