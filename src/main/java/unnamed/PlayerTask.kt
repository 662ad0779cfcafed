package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.exoplayer.ExoPlayer
import io.welmenia.android.core.model.ProgressRecord
import io.welmenia.android.core.model.SearchExtraItem
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Launches one coroutine per item read, after taking at most one more queued item, so a burst of
 * two runs only the newer value.
 */
class LatestItemCollector(
    private val channel: ReceiveChannel<Any?>,
    private val target: ItemTarget,
    private val primaryState: MutableValue<Any?>,
    private val secondaryState: MutableValue<Any?>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // The loop ends only when the channel is closed.
        for (item in channel) {
            // Skip ahead to the newest queued item, if there is one.
            val latest = channel.tryReceive().getOrNull() ?: item
            // Launches go into the caller's scope and are never cancelled here, so blocks for
            // earlier items may still be running.
            coroutineScope.launch(block = LatestItemBlock(latest, target, primaryState, secondaryState, null, 1))
        }
    }
}

class CategoryLoadTask(
    private val errorState: MutableValue<Any?>,
    private val source: CategorySource,
    private val resultState: MutableValue<Any?>,
    private val detailState: MutableValue<Any?>,
    private val statusState: MutableValue<Any?>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // Clears the previous message first so a retry that succeeds does not keep showing an old
        // error.
        errorState.value = null
        // Any Throwable from the scoped block is caught here and becomes the error text instead of
        // propagating.
        val error = runCatching {
            coroutineScope(CategoryLoadBlock(source, resultState, detailState, statusState, null))
        }.exceptionOrNull()
        if (error != null) {
            errorState.value = ErrorTexts.describe("分类加载失败", error)
        }
    }
}

class PlaybackProgressTask(
    private val store: HistoryStore,
    private val mediaKey: String,
    private val episode: IntArray,
    private val player: ExoPlayer,
    private val enabled: MutableValue<Boolean>
) {
    /**
     * Resumes from the saved position, then every 10 s saves the position, or drops the record
     * once past 95%.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        // When disabled nothing happens, not even the start of playback.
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
            // The episode index is read on every tick, so a change to episode[0] during playback
            // is saved under the new index.
            val index = episode[0]
            // Ticks are skipped while the duration is not yet positive or playback has not moved.
            if (duration > 0L && player.currentPosition > 0L) {
                // For example, 5,800,000 ms of 6,000,000 ms gives about 0.967, so the record is
                // removed.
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

class PlayerTask(
    private val context: Context,
    private val model: SearchExtraItem,
    private val loading: MutableValue<Boolean>,
    private val error: MutableValue<String?>,
    private val subtitlePath: MutableValue<String?>,
    private val visibleState: MutableValue<Boolean?>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        loading.value = true
        val file: File? = withContext(Dispatchers.IO, BackgroundJob(model.url, context, null, 5) as suspend CoroutineScope.() -> File?)
        loading.value = false

        // A null file covers both a failed download and an unsupported archive.
        if (file == null) {
            error.value = "这条字幕下载失败，或暂不支持压缩包"
        } else {
            subtitlePath.value = file.absolutePath
            StateFlags.set(visibleState, false)
        }
    }
}
