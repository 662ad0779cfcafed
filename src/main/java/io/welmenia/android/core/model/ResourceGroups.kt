/*
 * Serializable holder splitting resource items into online and download lists, each defaulting to
 * empty.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ResourceGroups(
    val online: List<ResourceItem> = emptyList(),
    val download: List<ResourceItem> = emptyList(),
)
