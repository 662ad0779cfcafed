/*
 * Serializable playback position and duration in milliseconds for one episode index under a slug,
 * with an update time.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgressRecord(
    val slug: String = "",
    val episodeIndex: Int = 0,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val updatedAt: Long = 0L,
)
