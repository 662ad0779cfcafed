/*
 * Serializable outcome of an action; every field has a default, so absent keys still decode.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ActionResult(
    val id: Int = 0,
    val reported: Boolean = false,
    val deleted: Boolean = false,
    val charged: Int = 0,
    val remaining: String = "",
    val message: String = "",
)
