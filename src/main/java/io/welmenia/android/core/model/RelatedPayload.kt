/*
 * Serializable pair of movie lists; either list decodes as empty when absent.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedPayload(
    val series: List<MovieListItem> = emptyList(),
    val related: List<MovieListItem> = emptyList(),
)
