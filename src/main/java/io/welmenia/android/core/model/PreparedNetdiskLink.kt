/*
 * Holds a link URL with a password that defaults to empty.
 */
package io.welmenia.android.core.model

data class PreparedNetdiskLink(
    val url: String,
    val password: String = "",
)
