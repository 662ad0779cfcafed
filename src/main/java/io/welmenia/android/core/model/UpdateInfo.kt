package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Parsed update manifest.
 *
 * @property version_code build number of the offered release.
 * @property version_name human-readable version.
 * @property min_version_code minimum build number field of the manifest.
 * @property apk_url primary APK download URL.
 * @property apk_urls further APK download URLs.
 * @property sha256 SHA-256 of the APK.
 * @property notes user-facing changelog.
 * @property force whether the update is flagged as mandatory.
 */
@Serializable
data class UpdateInfo(
    val version_code: Int = 1,
    val version_name: String = "1.0.0",
    val min_version_code: Int = 1,
    val apk_url: String = "",
    val apk_urls: List<String> = emptyList(),
    val sha256: String = "",
    val notes: String = "",
    val force: Boolean = false,
)
