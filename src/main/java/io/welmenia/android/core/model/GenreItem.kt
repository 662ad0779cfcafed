/*
 * Serializable name and code pair whose defaults let decoding skip either field.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class GenreItem(
    val name: String = "",
    val code: String = ""
)
