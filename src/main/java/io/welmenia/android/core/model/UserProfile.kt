package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when keys are missing; the screens read the username.
 */
@Serializable
data class UserProfile(
    val username: String = "",
)
