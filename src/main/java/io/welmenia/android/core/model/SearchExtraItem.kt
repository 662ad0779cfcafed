/*
 * One search extra entry, decoded by kotlinx.serialization, whose property names are used as the
 * serialized keys.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Defaults let input omit any key.
 */
@Serializable
data class SearchExtraItem(
    val id: Long = 0,
    val type: String = "",
    val title: String = "",
    val label: String = "",
    val url: String = "",
    val extract_code: String? = null,
    val quality: String? = null,
    val username: String? = null,
    val target_id: Int = 0,
    val slug: String? = null,
)
