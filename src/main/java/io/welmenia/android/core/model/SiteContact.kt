/*
 * Serializable site contact record whose fields all default to empty strings when their keys are
 * absent.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class SiteContact(
    val email: String = "",
    val telegram: String = "",
    val telegram_url: String = "",
    val twitter: String = "",
    val twitter_url: String = "",
)
