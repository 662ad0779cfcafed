/*
 * Resumes a player from its stored progress record, then every 10 seconds, while the coroutine is
 * active, either saves the current position or, past 95% of the duration, deletes the stored
 * entry. The episode index is re-read from a shared one-element array on each pass, so each save
 * uses the episode current at that time.
 */
package unnamed

import android.content.SharedPreferences
import androidx.media3.exoplayer.ExoPlayer
import io.welmenia.android.core.model.ProgressRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackProgressTask(
    private val store: HistoryStore,
    private val mediaKey: String,
    private val episode: IntArray,
    private val player: ExoPlayer,
    private val enabled: MutableValue<Boolean>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // When disabled, there is no seek, no autoplay and no saving loop.
        if (!enabled.value) {
            return
        }
        val record = store.find(episode[0], mediaKey)
        if (record != null) {
            player.seekTo(record.positionMs)
        }
        player.playWhenReady = true
        while (coroutineScope.isActive) {
            delay(10000L)
            val duration = player.duration
            val index = episode[0]
            // A non-positive duration or position writes nothing.
            if (duration > 0L && player.currentPosition > 0L) {
                // For example, 5,800,000 of 6,000,000 ms (0.967) removes the entry, while exactly
                // 5,700,000 (0.95) is not greater and is saved.
                if (player.currentPosition.toDouble() / duration > 0.95) {
                    // Nearly finished: forget the saved position.
                    (store.source as SharedPreferences).edit().remove(HistoryStore.keyFor(index, mediaKey)).commit()
                } else {
                    val position = player.currentPosition
                    store.save(ProgressRecord(mediaKey, index, position, duration, System.currentTimeMillis()), false)
                }
            }
        }
    }
}
