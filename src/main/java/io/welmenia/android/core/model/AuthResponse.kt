/*
 * Serializable authentication response with a token, an API key and a user profile, each defaulted
 * when absent.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val token: String = "",
    val api_key: String = "",
    val user: UserProfile = UserProfile()
)
