/*
 * Serializable id, name and code triple; the defaults make each key optional when decoded.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DictionaryItem(
    val id: Int = 0,
    val name: String = "",
    val code: String = ""
)
