package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * API 标准响应信封
 */
@Serializable
data class ApiEnvelope<T>(
    val success: Boolean = false,
    val data: T? = null,
    val meta: PaginationMeta? = null,
    val message: String = "",
)
