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
    private val store: ProgressStore,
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
                    (store.prefs as SharedPreferences).edit().remove(ProgressStore.keyFor(index, mediaKey)).commit()
                } else {
                    val position = player.currentPosition
                    store.save(ProgressRecord(mediaKey, index, position, duration, System.currentTimeMillis()), false)
                }
            }
        }
    }
}

class MutateTask(
    private val guard: MutationGuard,
    private val block: suspend () -> Any?
) {
    suspend fun run(coroutineScope: CoroutineScope): Any? {
        // Requires a Job in the scope's context; the non-null assertion throws otherwise.
        val mutation = Mutation(MutationPriority.Default, coroutineScope.coroutineContext[Job]!!)
        guard.tryMutate(mutation)
        return guard.mutex.withLock {
            try {
                block()
            } finally {
                // Clears only its own entry, so a newer mutation that replaced this one stays
                // registered.
                guard.currentMutator.compareAndSet(mutation, null)
            }
        }
    }
}

class ExclusiveMutateTask(
    private val guard: ExclusiveMutationGuard,
    private val block: suspend () -> Any?
) {
    /**
     * Takes over as the current mutation, cancels the one it replaces, then waits for the mutex.
     */
    suspend fun run(coroutineScope: CoroutineScope): Any? {
        val mutation = ExclusiveMutation(coroutineScope.coroutineContext[Job]!!)
        val current = guard.currentMutator
        while (true) {
            val previous = current.get()
            // Both sides are the default priority, so this never throws.
            if (previous != null && ExclusivePriority.Default < ExclusivePriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retries when another caller swapped the mutator between the read and this update.
            if (current.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    // The cancelled job may still hold the mutex until its finally runs, so
                    // withLock below waits for it.
                    previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                }
                break
            }
        }
        return guard.mutex.withLock {
            try {
                block()
            } finally {
                guard.currentMutator.compareAndSet(mutation, null)
            }
        }
    }
}

class NetworkResponseHandler(
    private val snapshot: Ref.ObjectRef<CacheSnapshot?>,
    private val fetcher: HttpFetcher,
    private val cacheResponse: Ref.ObjectRef<HttpResponse?>,
    private val requestSpec: RequestSpec
) {
    /**
     * Prefers the cache snapshot; otherwise buffers the body in memory. Returns null for an empty
     * body.
     */
    suspend fun run(response: HttpResponse): SourceResult? {
        val url = fetcher.url
        snapshot.element = fetcher.writeToCache(snapshot.element, cacheResponse.element, response)
        val current = snapshot.element
        if (current != null) {
            cacheResponse.element = fetcher.toCachedResponse(current)
            val source = fetcher.toImageSource(snapshot.element!!)
            // The MIME type comes from the cached copy's headers, since the result is read from
            // the cache.
            val mimeType = HttpFetcher.mimeTypeOf(url, cacheResponse.element?.headers?.contentType())
            return SourceResult(source, mimeType, ResultOrigin.NETWORK)
        }
        // Nothing was cached, so read the body into memory instead.
        val body = response.body ?: error("body == null")
        val buffer = BodyReader.readAll(body)
        // An empty body yields null rather than an empty source.
        if (buffer.size > 0L) {
            val source = BufferImageSource(buffer, fetcher.fileSystem(), null)
            val mimeType = HttpFetcher.mimeTypeOf(url, response.headers.contentType())
            return SourceResult(source, mimeType, ResultOrigin.NETWORK)
        }
        return null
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
        val file: File? = withContext(Dispatchers.IO, SubtitleDownloadBlock(model.url, context, null, 5))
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

class TapGestureTask(
    private val pointerScope: PointerScope,
    private val leadingHandler: Function1<*, *>,
    private val middleHandler: Function1<*, *>,
    private val pressHandler: Function3<*, *, *, *>,
    private val trailingHandler: Function1<*, *>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // One press scope is shared by every gesture in the loop.
        val pressScope = PressScope(pointerScope)
        GestureLoops.forEachGesture(
            pointerScope,
            TapGestureBlock(coroutineScope, pressScope, leadingHandler, middleHandler, pressHandler, trailingHandler, null)
        )
    }
}
