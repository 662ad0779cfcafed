/*
 * App configuration as a serializable class; every field has a default, so kotlinx.serialization
 * fills any key missing from the input with it.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * The refresh_after_seconds default is 6 * 60 * 60 = 21600 seconds, six hours.
 */
@Serializable
data class AppConfig(
    val main_domain: String = "main.example",
    val site_url: String = "https://main.example",
    val backup_domains: List<String> = emptyList(),
    val default_domain: String = "",
    val refresh_after_seconds: Long = 6 * 60 * 60L,
    val update: UpdateInfo = UpdateInfo(),
    val contact: SiteContact = SiteContact()
)
