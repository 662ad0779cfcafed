package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * 前置广告 / Banner 通用模型。
 */
@Serializable
data class AdItem(
    val id: String = "",
    val kind: String = "banner",
    val title: String = "",
    val content: String = "",
    val image_url: String = "",
    val target_url: String = "",
    val enabled: Boolean = true,
    val priority: Int = 0,
    val ad_type: String = "text",
    val preroll_duration: Int = 6,
    val skip_after_seconds: Int = 6,
    val allow_skip: Boolean = false,
)
