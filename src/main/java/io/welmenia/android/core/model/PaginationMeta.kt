/*
 * Serializable paging counters defaulting to one page of twenty items.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PaginationMeta(val total: Int = 0, val page: Int = 1, val per_page: Int = 20, val total_pages: Int = 1)
