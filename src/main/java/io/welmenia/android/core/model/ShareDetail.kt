/*
 * Describes one share, its owner, links, attached resources and comment count, as a serializable
 * record.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Snake_case property names serve directly as keys, and every default fills any key missing from
 * decoded input.
 */
@Serializable
data class ShareDetail(
    val id: Int = 0,
    val title: String = "",
    val resource_type: String? = null,
    val quality: String? = null,
    val note: String? = null,
    val username: String = "",
    val avatar: String? = null,
    val share_tag: String? = null,
    val resource_url: String? = null,
    val extract_code: String? = null,
    val resources: List<ShareResource> = emptyList(),
    val comments_count: Int = 0,
    val created_at: String = "",
)
