/*
 * Serializable user record; every property has a default, so decoding still succeeds when keys are
 * missing, leaving avatar null.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class FollowUser(
    val id: Int = 0,
    val title: String = "",
    val username: String = "",
    val avatar: String? = null
)
