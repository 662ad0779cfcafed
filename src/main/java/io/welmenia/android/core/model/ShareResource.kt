/*
 * Serializable shared-resource record; every field has a default, so decoding accepts input that
 * lacks any of them.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareResource(
    val id: Int = 0,
    val type: String = "",
    val url: String = "",
    val extract_code: String? = null,
)
