package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import io.welmenia.android.core.model.AccountOverview
import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.AppConfig
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareItem
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Suspend bodies for several screens and for image loading; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
internal class TaskCoroutine private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val subject: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val data: Any?,
) {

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
     * The fields are stored out of parameter order: message goes to first, probes to second and
     * loading to fourth. checkDomains reads them from those slots.
     */
    constructor(
        client: ApiClient,
        loading: MutableValue<Boolean>,
        message: MutableValue<String>,
        probes: MutableValue<List<DomainProbe>>,
    ) : this(4, null, client, message, probes, null, loading, null)

    /**
     * The caller supplies kind. Use 0 only with a ShareItem and 1 only with a RequestItem, because
     * each body casts subject to that type.
     */
    constructor(
        repository: Repository,
        item: Any?,
        showMessage: (String) -> Unit,
        scope: CoroutineScope,
        listState: MutableValue<*>,
        otherState: MutableValue<*>,
        kind: Int,
    ) : this(kind, repository, item, showMessage, scope, listState, otherState, null)

    constructor(
        repository: Repository,
        keyword: String,
        filter: ListFilter,
        sort: ListSort,
        results: MutableValue<List<*>>,
    ) : this(5, repository, keyword, filter, sort, null, results, null)

    /**
     * username is stored in subject, name in first, following in second and loggedIn in fourth,
     * matching the reads in checkFollowing.
     */
    constructor(
        repository: Repository,
        loggedIn: MutableValue<Boolean>,
        username: MutableValue<String?>,
        following: MutableValue<Boolean>,
        name: String,
    ) : this(6, repository, username, name, following, null, loggedIn, null)

    /**
     * The refs are stored rather than their values, so decodeResult reads whatever they hold when
     * it runs.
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

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ScaleObserver,
        changes: ReceiveChannel<*>,
        context: Context,
    ) : this(7, null, resolver, uri, observer, changes, context, null)

    suspend operator fun invoke(receiver: Any?): Any? {
        // Kind 7 is the only constructor value outside 0..6, and its receiver is a FlowCollector
        // rather than a CoroutineScope. This check must run before the CoroutineScope cast below,
        // or that cast would fail.
        if (kind !in 0..6) {
            emitAnimatorScale(receiver as FlowCollector<Float>)
            return Unit
        }
        receiver as CoroutineScope
        return when (kind) {
            0 -> deleteShare()
            1 -> deleteRequest()
            2 -> decodeResult()
            3 -> executeRequest()
            4 -> checkDomains()
            5 -> loadList()
            else -> checkFollowing()
        }
    }

    private suspend fun deleteShare() {
        val repository = owner as Repository
        val showMessage = first as (String) -> Unit
        val share = subject as ShareItem
        // runCatching also catches CancellationException, so a cancelled delete is reported
        // through showMessage as a failure. On success both lists are reloaded.
        runCatching<ActionResult> { repository.deleteShare(share.id) }
            .onSuccess {
                showMessage("\u5206\u4eab\u5df2\u5220\u9664")
                reloadLists(second as CoroutineScope, repository, third as MutableValue<*>, fourth as MutableValue<*>)
            }
            .onFailure { showMessage(errorMessage("\u5220\u9664\u5931\u8d25", it)) }
    }

    private suspend fun deleteRequest() {
        val repository = owner as Repository
        val showMessage = first as (String) -> Unit
        val request = subject as RequestItem
        runCatching<ActionResult> { repository.deleteRequest(request.id) }
            .onSuccess {
                showMessage("\u6c42\u7247\u5df2\u5220\u9664")
                reloadLists(second as CoroutineScope, repository, third as MutableValue<*>, fourth as MutableValue<*>)
            }
            .onFailure { showMessage(errorMessage("\u5220\u9664\u5931\u8d25", it)) }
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
        // Registration happens under the lock and only while application is unset, so the
        // component callbacks are registered at most once.
        synchronized(callbacks) {
            // The loader is held weakly. Once it has been collected, the callbacks are shut down
            // instead of registered.
            val loader = (callbacks.loaderRef as WeakReference<*>).get() as LoaderImpl?
            if (loader != null) {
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
        // A result is written to the memory cache only when there is a key, the request's policy
        // allows writes and the image is shareable.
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
                    // A negative size throws before anything is stored, so cached stays false.
                    if (size < 0L) {
                        throw IllegalStateException("Image size must be non-negative: $size")
                    }
                    cache.strongCache.set(cacheKey, image, frozenExtras, size)
                    cached = true
                }
            }
        }

        // The memory cache key is reported in the result only when this call actually stored the
        // image.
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

    private suspend fun checkDomains() {
        val settings = (subject as ApiClient).settings
        val message = first as MutableValue<String>
        val probes = second as MutableValue<List<DomainProbe>>
        val loading = fourth as MutableValue<Boolean>
        loading.value = true
        message.value = ""
        try {
            // The cached config is used first. fetchConfig runs only when the cached one is null
            // or throws, and its own failure goes to the catch below.
            val config: AppConfig? = runCatching { settings.cachedConfig() }.getOrNull() ?: settings.fetchConfig()
            val configured = config?.let {
                listOf(it.main_domain, it.default_domain) + it.backup_domains
            } ?: emptyList()
            // Normalizing before distinct() means entries that normalize to the same value are
            // probed once. Blank results are dropped.
            val domains = (configured + settings.customDomains())
                .map { normalizeDomain(it) }
                .filter { !it.isBlank() }
                .distinct()
            // All probes run concurrently. If any probe throws, awaitAll fails, the whole check
            // fails and the catch sets the message. The results are ordered by ascending latency.
            probes.value = coroutineScope { domains.map { async { settings.probe(it) } }.awaitAll() }
                .sortedWith(compareBy { it.latency })
            val fastest = probes.value.firstOrNull { it.available }
            if (fastest != null) {
                settings.selectDomain(fastest.domain)
                message.value = "\u5df2\u9009\u62e9\u6700\u5feb\u7ebf\u8def"
            }
            if (probes.value.none { it.available }) {
                message.value = "\u5f53\u524d\u6ca1\u6709\u53ef\u7528\u7ebf\u8def\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
            }
        } catch (e: Exception) {
            message.value = errorMessage("\u7ebf\u8def\u68c0\u6d4b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", e)
        } finally {
            // The finally block clears loading even on failure or cancellation.
            loading.value = false
        }
    }

    private suspend fun loadList() {
        val repository = owner as Repository
        val results = fourth as MutableValue<List<*>>
        val keyword = subject as String
        val filter = first as ListFilter
        val sort = second as ListSort
        // Any failure, including cancellation, leaves an empty list, so it cannot be told apart
        // from a query with no matches.
        results.value = runCatching { repository.loadList(ListQuery(keyword, filter, sort, 17)) }
            .getOrElse { emptyList<Any?>() }
    }

    private suspend fun checkFollowing() {
        val repository = owner as Repository
        val following = second as MutableValue<Boolean>
        val loggedIn = fourth as MutableValue<Boolean>
        val username = subject as MutableValue<String?>
        // If profile() fails, username becomes "" even though loggedIn stays true.
        username.value = if (loggedIn.value) {
            runCatching { repository.profile().username }.getOrDefault("")
        } else {
            ""
        }
        if (!loggedIn.value) {
            following.value = false
            return
        }
        // If accountOverview fails, following keeps its previous value. A match is a
        // case-insensitive hit on either username or title.
        runCatching { withContext(Dispatchers.IO) { repository.client.accountOverview() } }
            .onSuccess { overview: AccountOverview ->
                val name = first as String
                following.value = overview.following.any { user ->
                    user.username.equals(name, ignoreCase = true) || user.title.equals(name, ignoreCase = true)
                }
            }
    }

    // Emits the current animator duration scale each time the observed setting changes.
    private suspend fun emitAnimatorScale(collector: FlowCollector<Float>) {
        val observer = second as ScaleObserver
        val resolver = subject as ContentResolver
        // The observer is registered before the loop and always unregistered in finally, whether
        // the channel closes or the collector is cancelled.
        resolver.registerContentObserver(first as Uri, false, observer)
        try {
            for (change in third as ReceiveChannel<*>) {
                val context = fourth as Context
                // When the setting is absent, 1.0 is emitted.
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
