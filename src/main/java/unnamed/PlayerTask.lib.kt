/*
 * Runs suspend blocks one at a time under a guard's mutex, and turns an HTTP response into an
 * image source. MutateTask and ExclusiveMutateTask both record a mutation tied to the calling
 * coroutine's Job in the guard's currentMutator slot, run the block while holding guard.mutex, and
 * afterwards clear the slot only if it still holds their own mutation. The exclusive variant also
 * cancels the Job of whatever mutation it displaced. NetworkResponseHandler prefers a cache
 * snapshot and falls back to reading the body into memory, sharing the snapshot and cached
 * response through the Ref holders it was given, while TapGestureTask hands a tap-detection block
 * to GestureLoops.forEachGesture.
 */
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

class MutateTask(
    private val guard: MutationGuard,
    private val block: suspend () -> Any?
) {
    suspend fun run(coroutineScope: CoroutineScope): Any? {
        // The !! makes a scope without a Job fail with a NullPointerException here, before the
        // guard or the mutex is touched; the Job is what the mutation record carries.
        val mutation = Mutation(MutationPriority.Default, coroutineScope.coroutineContext[Job]!!)
        guard.tryMutate(mutation)
        return guard.mutex.withLock {
            try {
                block()
            } finally {
                // compareAndSet clears the slot only while it still holds this mutation, so a
                // newer mutator that has already replaced it keeps its record when this block
                // ends.
                guard.currentMutator.compareAndSet(mutation, null)
            }
        }
    }
}

class ExclusiveMutateTask(
    private val guard: ExclusiveMutationGuard,
    private val block: suspend () -> Any?
) {
    suspend fun run(coroutineScope: CoroutineScope): Any? {
        val mutation = ExclusiveMutation(coroutineScope.coroutineContext[Job]!!)
        val current = guard.currentMutator
        // Another coroutine can change the slot between get and compareAndSet; the swap then fails
        // and the loop reads the slot again until this mutation is installed.
        while (true) {
            val previous = current.get()
            // Both sides are the default priority, so this never throws.
            if (previous != null && ExclusivePriority.Default < ExclusivePriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    // The displaced mutator is cancelled only after this mutation owns the slot,
                    // so its block is interrupted while this one waits for the mutex below.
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
    suspend fun run(response: HttpResponse): SourceResult? {
        val url = fetcher.url
        // writeToCache receives the old snapshot and cached response, and its result replaces the
        // shared snapshot; a null result means nothing was cached and the in-memory path below
        // runs.
        snapshot.element = fetcher.writeToCache(snapshot.element, cacheResponse.element, response)
        val current = snapshot.element
        if (current != null) {
            // Both Refs change here, so the caller sees the cached response built from the new
            // snapshot as well as the snapshot itself.
            cacheResponse.element = fetcher.toCachedResponse(current)
            val source = fetcher.toImageSource(snapshot.element!!)
            val mimeType = HttpFetcher.mimeTypeOf(url, cacheResponse.element?.headers?.contentType())
            return SourceResult(source, mimeType, ResultOrigin.NETWORK)
        }
        // Nothing was cached, so read the body into memory instead.
        val body = response.body ?: error("body == null")
        val buffer = BodyReader.readAll(body)
        // An empty body yields null rather than an empty source: a zero-byte buffer falls through
        // to the return below.
        if (buffer.size > 0L) {
            val source = BufferImageSource(buffer, fetcher.fileSystem(), null)
            val mimeType = HttpFetcher.mimeTypeOf(url, response.headers.contentType())
            return SourceResult(source, mimeType, ResultOrigin.NETWORK)
        }
        return null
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
        // The PressScope wraps the pointer scope once per call and goes, with the four handlers,
        // into the block that forEachGesture runs.
        val pressScope = PressScope(pointerScope)
        GestureLoops.forEachGesture(
            pointerScope,
            TapGestureBlock(coroutineScope, pressScope, leadingHandler, middleHandler, pressHandler, trailingHandler, null)
        )
    }
}
