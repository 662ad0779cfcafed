// Library bodies moved out of TaskCoroutine.kt (kept, not built): kinds 2 and 3 are coil's image pipeline
// (decode step, execute + memory-cache write) and kind 7 is compose-ui's animator-duration-scale flow. coil and
// Compose are not served here, their types (ImageEngine, ImageRequestSpec, ScaleObserver...) are in no file, and no
// app code builds these kinds. The lines stand as they stood in TaskCoroutine, in its order.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A suspend callable that does a different job for each kind. Each secondary constructor fills the
 * primary's positional slots (owner, subject, first, second, third, fourth, data), and each kind
 * casts them back in that same order, so a constructor's argument order must match the branch that
 * reads it.
 */
internal class TaskCoroutine {
    /**
     * Kind 3 slots: engine goes to owner, request to subject, options to first, listener to
     * second, cacheKey to third, chain to fourth and mappedData to data.
     */
    constructor(
        engine: ImageEngine,
        request: ImageRequestSpec,
        mappedData: Any?,
        options: ImageOptions,
        listener: ImageEventListener,
        cacheKey: CacheKey?,
        chain: RequestChain?,
    ) : this(3, engine, request, options, listener, cacheKey, chain, mappedData)

    /**
     * Kind 2 slots: fetchRef goes to subject, componentsRef to first, request to second,
     * optionsRef to third and listener to fourth. The three refs are unwrapped through .value only
     * when decodeResult runs, so their values are read then, not here.
     */
    constructor(
        engine: ImageEngine,
        fetchRef: ValueRef,
        componentsRef: ValueRef,
        request: ImageRequestSpec,
        mappedData: Any?,
        optionsRef: ValueRef,
        listener: ImageEventListener,
    ) : this(2, engine, fetchRef, componentsRef, request, optionsRef, listener, mappedData)

    /**
     * Kind 7 slots: there is no owner, and resolver, uri, observer, changes and context fill
     * subject through fourth. data is null.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ScaleObserver,
        changes: ReceiveChannel<*>,
        context: Context,
    ) : this(7, null, resolver, uri, observer, changes, context, null)

    suspend operator fun invoke(receiver: Any?): Any? {
        // Every kind outside 0..6, which includes 7, goes to the settings flow, and receiver must
        // then be a FlowCollector<Float>. Kinds 0, 1, 4, 5 and 6 fall through to the throw below.
        if (kind !in 0..6) {
            emitAnimatorScale(receiver as FlowCollector<Float>)
            return Unit
        }
        return when (kind) {
            2 -> decodeResult()
            3 -> executeRequest()
            else -> throw IllegalStateException("Unsupported kind: $kind")
        }
    }

    private suspend fun decodeResult(): Any? {
        val engine = owner as ImageEngine
        return engine.decode(
            (subject as ValueRef).value as FetchOutcome,
            (first as ValueRef).value as ImageComponents,
            second as ImageRequestSpec,
            data,
            (third as ValueRef).value as ImageOptions,
            fourth as ImageEventListener,
        )
    }

    private suspend fun executeRequest(): ImageSuccess {
        val engine = owner as ImageEngine
        val result = engine.execute(
            subject as ImageRequestSpec,
            data,
            first as ImageOptions,
            second as ImageEventListener,
        ) as ExecuteOutcome

        // Register for memory pressure callbacks once the loader is known, or shut down if it is gone.
        val callbacks = engine.systemCallbacks
        // The check-then-set runs under the callbacks' monitor, so concurrent requests register
        // the component callbacks at most once. The loader is held weakly, and once it has been
        // collected the callbacks are shut down instead.
        synchronized(callbacks) {
            val loader = (callbacks.loaderRef as WeakReference<*>).get() as LoaderImpl?
            if (loader != null) {
                // A null application means nothing is registered yet. It is set before
                // registering, so later requests skip this branch.
                if (callbacks.application as Context? == null) {
                    val context = loader.options.context
                    callbacks.application = context
                    context.registerComponentCallbacks(callbacks.componentCallbacks as TrimCallbacks)
                }
            } else {
                callbacks.shutdown()
            }
        }

        val cacheKey = third as CacheKey?
        val request = subject as ImageRequestSpec
        var cached = false
        // The image is written to memory only when there is a key, the request's policy allows
        // writes and the image is shareable.
        if (cacheKey != null && request.memoryCachePolicy.writeEnabled && result.image.shareable()) {
            val cache = (engine.memoryCacheAccess.loader as LoaderImpl).memoryCache()
            if (cache != null) {
                val extras = LinkedHashMap<String, Any?>()
                extras["coil#is_sampled"] = result.isSampled
                val diskCacheKey = result.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.image
                val frozenExtras = immutableCopy(extras)
                synchronized(cache.lock) {
                    val size = image.size()
                    // The size is checked inside the lock before set, so a negative size throws
                    // and nothing is stored.
                    if (size < 0L) {
                        throw IllegalStateException("Image size must be non-negative: $size")
                    }
                    cache.strongCache.set(cacheKey, image, frozenExtras, size)
                    cached = true
                }
            }
        }

        // The success carries the cache key only when the write above happened, so a skipped write
        // reports null. The placeholder flag is false whenever there is no chain.
        val chain = fourth as RequestChain?
        return ImageSuccess(
            result.image,
            request,
            result.dataSource,
            if (cached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached,
        )
    }

    // Emits the current animator duration scale each time the observed setting changes.
    private suspend fun emitAnimatorScale(collector: FlowCollector<Float>) {
        val observer = second as ScaleObserver
        val resolver = subject as ContentResolver
        resolver.registerContentObserver(first as Uri, false, observer)
        try {
            // Each element received from the channel triggers one emission, and the element's
            // value is ignored. The setting falls back to 1.0 when it is absent. The finally block
            // unregisters the observer when the loop ends, whether the channel closed or the
            // collector was cancelled.
            for (change in third as ReceiveChannel<*>) {
                val context = fourth as Context
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
