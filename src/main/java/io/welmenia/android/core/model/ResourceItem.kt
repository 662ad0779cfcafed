/*
 * Serializable record for one resource entry; every property has a default, so JSON lacking any
 * key still decodes.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ResourceItem(
    val id: Int = 0,
    val name: String? = null,
    val url: String = "",
    val quality: String? = null,
    val format: String? = null,
    val download_type: String? = null,
    val size: String? = null,
    val extract_code: String? = null,
)
