/*
 * Runs one API request as a resumable suspend function, and the value of maxAttempts picks the
 * endpoint: 0 loads an ad list from ads.php, 1 to 22 hand off to other fetchers, and any other
 * value loads a user profile from user-profile.php. The two inline branches share one flow. First
 * it makes sure the base-URL service has an active URL and returns a cached value if one is found.
 * Otherwise it requests each candidate base URL in turn, and on the first usable answer it marks
 * that URL working, writes the body to the cache and returns the data; when every URL fails, a
 * second cache read comes before networkFailure gets the last recorded error. Before each call
 * that can suspend, the live locals are copied into the fields and state is set, so a later
 * invokeSuspend can reload them from state 1 to 6 and go on.
 */
package unnamed

import io.welmenia.android.core.model.AdItem
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.UserProfile
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response

/**
 * The mutable fields hold the progress of one run, so two runs on the same instance would
 * overwrite each other's saved locals and state.
 */
class CalendarFetcher(
    @JvmField val maxAttempts: Int,
    @JvmField val client: ApiClient,
    @JvmField val queryParams: Map<String, String>,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Request path with its query string, used as the cache key for the first read, the write and
     * the fallback read.
     */
    @JvmField var path: String? = null
    /**
     * Box for the most recent failure; each failed base URL overwrites it, and its final value is
     * passed to networkFailure when the fallback read also finds nothing.
     */
    @JvmField var errorHolder: Ref.ObjectRef<Any?>? = null
    /**
     * Position in the candidate list, kept across the suspension at markWorking so the loop does
     * not start the list over.
     */
    @JvmField var urlIterator: Iterator<*>? = null
    /**
     * Saved at state 5 so that after resuming the branch can still close the response, write body
     * under path through cache and return data.
     */
    @JvmField var response: Response? = null
    @JvmField var cache: ApiClient? = null
    @JvmField var data: Any? = null
    @JvmField var body: String? = null
    /**
     * Value recorded with the request, 120 in both inline branches; any value above zero makes the
     * success path write the cache.
     */
    @JvmField var cacheTtl: Long = 0
    /**
     * Resume point: 0 on first entry, then 1 to 6 for the call being waited on (active URL,
     * refresh, cache read, candidate list, markWorking, fallback read); any other value is
     * rejected.
     */
    @JvmField var state: Int = 0
    /**
     * Scope passed to invoke, stored untyped and cast back where it is needed.
     */
    @JvmField var scope: Any? = null

    /**
     * Stores the scope before starting, because invokeSuspend and the delegating kinds read it
     * from the field; state is not touched, so the run starts from whatever state holds.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        this.scope = scope
        return invokeSuspend(Unit)
    }

    /**
     * result is Unit on first entry; on a resume it holds the value of the call that suspended, or
     * a Result whose failure getOrThrow rethrows.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        // maxAttempts only selects a branch here; this method never uses it as a count.
        return when (maxAttempts) {
            0 -> {
                // The base-URL service supplies the active URL, refresh, the candidate list and
                // markWorking, all used in this order.
                val baseUrls = client.service
                // Read back on every entry, since the branch stores the scope again before each
                // suspension.
                val scope = this.scope as CoroutineScope?
                val resumedAt = state
                var path: String? = null
                var errorHolder: Ref.ObjectRef<Any?>? = null
                var urls: Iterator<*>? = null
                var activeUrl: Any? = null
                var cached: Any? = null
                var candidates: Any? = null
                var fallback: Any? = null
                var response: Response? = null
                var cache: ApiClient? = null
                var data: Any? = null
                var body: String? = null
                var ttl = 0L
                var finishing = false
                var pendingFailure: Throwable? = null
                // Jumps to the step after the call recorded in state and reloads from the fields
                // only the locals that later steps still read.
                when (resumedAt) {
                    0 -> {
                        (result as? Result<*>)?.getOrThrow()
                        this.scope = scope
                        // state is set before the call, so a suspension resumes at case 1 with the
                        // call's value as result.
                        state = 1
                        activeUrl = baseUrls.activeBaseUrl()
                        // When the call suspended, the marker goes straight up to the caller and
                        // nothing else runs.
                        if (activeUrl === suspended) return suspended
                    }
                    1 -> {
                        (result as? Result<*>)?.getOrThrow()
                        activeUrl = result
                    }
                    // The value of refresh is not needed; only a failure matters, and getOrThrow
                    // rethrows it.
                    2 -> (result as? Result<*>)?.getOrThrow()
                    3 -> {
                        path = this.path
                        (result as? Result<*>)?.getOrThrow()
                        // A non-null value here is returned at once by the check after the cache
                        // read.
                        cached = result
                    }
                    4 -> {
                        errorHolder = this.errorHolder
                        path = this.path
                        (result as? Result<*>)?.getOrThrow()
                        candidates = result
                    }
                    // Resuming after markWorking: all saved locals come back, and a failed
                    // markWorking is held in pendingFailure instead of thrown so the loop can
                    // close the response and sort the failure first.
                    5 -> {
                        ttl = this.cacheTtl
                        body = this.body
                        data = this.data
                        cache = this.cache
                        response = this.response
                        urls = this.urlIterator
                        errorHolder = this.errorHolder
                        path = this.path
                        try {
                            (result as? Result<*>)?.getOrThrow()
                            // finishing makes the loop skip the request and go straight to the
                            // cache write and return.
                            finishing = true
                        } catch (e: Throwable) {
                            pendingFailure = e
                        }
                    }
                    6 -> {
                        errorHolder = this.errorHolder
                        (result as? Result<*>)?.getOrThrow()
                        fallback = result
                    }
                    else -> {
                        // error throws IllegalStateException for any state outside 0 to 6.
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // No active base URL yet: resolve the list first
                if (resumedAt <= 1 && activeUrl == null) {
                    this.scope = scope
                    state = 2
                    // Only whether refresh suspended is checked; its value is dropped.
                    if (baseUrls.refresh() === suspended) return suspended
                }
                // Each block runs on first entry and on any resume at or before its step, so the
                // steps run once each and in order.
                if (resumedAt <= 2) {
                    // Cache key from the query map in iteration order with raw values: {page=2,
                    // size=20} gives "ads.php?page=2&size=20", and an empty map gives "ads.php?"
                    // because joinToString always adds the prefix.
                    path = "ads.php" + queryParams.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
                    this.scope = scope
                    this.path = path
                    this.errorHolder = null
                    this.urlIterator = null
                    this.cacheTtl = 120L
                    state = 3
                    // The cache read runs on the IO dispatcher with the number 2; the fallback
                    // read at the end uses 3 on the same path.
                    cached = withContext(Dispatchers.IO, CachedEnvelopeReader(client, path, null, 2) as suspend CoroutineScope.() -> Any?)
                    if (cached === suspended) return suspended
                }
                if (resumedAt <= 3) {
                    // Cache hit: no network request is made and the cached value is returned as it
                    // is.
                    if (cached != null) return cached
                    // A fresh box per run, so the error reported at the end comes only from this
                    // run's attempts.
                    errorHolder = Ref.ObjectRef<Any?>()
                    this.scope = scope
                    this.path = path
                    this.errorHolder = errorHolder
                    this.urlIterator = null
                    state = 4
                    // Candidates are fetched only after a cache miss, and their order decides
                    // which base URL is tried first.
                    candidates = baseUrls.candidateBaseUrls()
                    if (candidates === suspended) return suspended
                }
                if (resumedAt <= 5) {
                    if (resumedAt <= 4) {
                        // The iterator is made only on the way in; on a resume at 5 it comes back
                        // from urlIterator, so URLs already used are not tried again.
                        urls = (candidates as List<*>).iterator()
                    }
                    // Try each base URL in turn until one returns usable data
                    attempts@ while (true) {
                        // pendingFailure is set only by a failed resume at state 5; the saved
                        // response is closed and the failure sorted before the next URL is tried.
                        val failure = pendingFailure
                        if (failure != null) {
                            pendingFailure = null
                            closeAfterFailure(response, failure, errorHolder!!)
                            continue@attempts
                        }
                        // finishing is true only on the first pass after a successful resume at 5.
                        if (!finishing) {
                            val iterator = urls!!
                            // All candidates used: the loop ends and the fallback cache read
                            // follows.
                            if (!iterator.hasNext()) break@attempts
                            val url = iterator.next() as String
                            val parsed: HttpUrl? = try {
                                url.toHttpUrl()
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                            // An unparsable base URL is skipped without recording an error, so if
                            // every entry is invalid the final error stays null.
                            if (parsed == null) continue@attempts
                            val completesQueryBuilder = parsed.newBuilder()
                            // Builds the URL "api/v1/ads.php" under the base URL (the leading "/"
                            // is trimmed); the query pairs are appended next.
                            completesQueryBuilder.addPathSegments("api/v1/" + "ads.php".trimStart('/'))
                            // Query pairs go through the builder, which encodes them, unlike the
                            // cache key: a value "a b" becomes "a%20b" in the URL but stays "a b"
                            // in path.
                            val paramsIterator = queryParams.entries.iterator()
                            while (paramsIterator.hasNext()) {
                                val entry = paramsIterator.next() as Map.Entry<*, *>
                                completesQueryBuilder.addQueryParameter(entry.key as String, entry.value as String)
                            }
                            val builder = Request.Builder()
                            builder.url(completesQueryBuilder.build())
                            builder.header("Accept", "application/json")
                            // Fixed headers sent with every attempt.
                            builder.header("X-App-Platform", "android").header("X-App-Version", "22")
                            val httpCall = try {
                                // execute is a blocking call; an IOException here means no
                                // response arrived, so it is recorded and the next URL tried.
                                client.httpClient.newCall(builder.build()).execute()
                            } catch (apiError: ApiException) {
                                throw apiError
                            } catch (ioError: IOException) {
                                errorHolder!!.element = ioError
                                continue@attempts
                            }
                            // Kept so a later failure or the final return can close it.
                            response = httpCall
                            var retryable = false
                            try {
                                // The whole body is read into a string before the status is
                                // checked; a missing body counts as empty text.
                                val responseText = httpCall.body?.string() ?: ""
                                if (!httpCall.isSuccessful) {
                                    var errorMsg: Any? = try {
                                        // The error body is decoded as an envelope only to take
                                        // its message; any decoding failure becomes a Result and
                                        // then null.
                                        JsonConfig.json.decodeFromString(
                                            ApiEnvelope.serializer(JsonObject.serializer()),
                                            responseText
                                        ).message
                                    } catch (th: Throwable) {
                                        Result.failure<String>(th)
                                    }
                                    if (errorMsg is Result<*>) {
                                        errorMsg = null
                                    }
                                    var text = errorMsg as String? ?: ""
                                    if (text.isBlank()) {
                                        // With no usable message the text is a fixed prefix plus
                                        // the status in parentheses, so a 502 gives text ending in
                                        // "(502)".
                                        text = "\u8bf7\u6c42\u5931\u8d25 (" + httpCall.code + ")"
                                    }
                                    val apiError = ApiException(text, httpCall.code)
                                    // A 401 clears the stored token; 401 is not in the retry set,
                                    // so the ApiException is then thrown and ends the whole fetch.
                                    if (httpCall.code == 401) {
                                        client.tokenStore.clearToken()
                                    }
                                    // Only these statuses are worth retrying on the next base URL
                                    val retryCodes = setOf(408, 425, 429, 500, 502, 503, 504)
                                    // Example: a 404 is thrown, the catch below passes it to
                                    // closeAfterFailure, which rethrows it and the fetch fails; a
                                    // 503 is recorded and the next URL tried.
                                    if (!retryCodes.contains(httpCall.code)) {
                                        throw apiError
                                    }
                                    errorHolder!!.element = apiError
                                    // The response is closed after the try block, and the loop
                                    // then moves to the next URL.
                                    retryable = true
                                } else {
                                    val json: Json = JsonConfig.json
                                    val serializer: KSerializer<AdItem> = AdItem.serializer()
                                    // A malformed 200 body throws SerializationException, which
                                    // closeAfterFailure records so the next URL is tried;
                                    // success=false or missing data throw ApiException, which ends
                                    // the fetch.
                                    val apiEnv = json.decodeFromString(
                                        ApiEnvelope.serializer(ListSerializer(serializer)),
                                        responseText
                                    )
                                    if (!apiEnv.success) {
                                        var message = apiEnv.message
                                        if (message.isBlank()) {
                                            message = "\u63a5\u53e3\u8fd4\u56de\u5931\u8d25"
                                        }
                                        throw ApiException(message)
                                    }
                                    val data0 = apiEnv.data ?: throw ApiException("\u63a5\u53e3\u7f3a\u5c11\u6570\u636e")
                                    // Locals go into the fields and state becomes 5 before
                                    // markWorking, so a suspension there can resume with
                                    // everything needed to finish.
                                    this.scope = scope
                                    this.path = path
                                    this.errorHolder = errorHolder
                                    this.urlIterator = iterator
                                    this.response = httpCall
                                    this.cache = client
                                    this.data = data0
                                    this.body = responseText
                                    this.cacheTtl = 120L
                                    state = 5
                                    baseUrls.markWorking(url)
                                    if ((Unit as Any) === suspended) return suspended
                                    // Sets the same values as the fields, so the code after the
                                    // loop sees identical locals whether it arrives here or
                                    // through a resume at 5.
                                    body = responseText
                                    cache = client
                                    data = data0
                                    ttl = 120L
                                }
                            } catch (e: Throwable) {
                                // Any throwable from reading, decoding or the envelope checks ends
                                // up here: the response is closed, ApiException ends the fetch,
                                // and IO or decoding errors move on to the next URL.
                                closeAfterFailure(httpCall, e, errorHolder!!)
                                continue@attempts
                            }
                            if (retryable) {
                                try {
                                    // A failed close of a retryable response is recorded as an IO
                                    // error and replaces the status error stored above.
                                    httpCall.close()
                                } catch (apiError: ApiException) {
                                    throw apiError
                                } catch (ioError: IOException) {
                                    errorHolder!!.element = ioError
                                }
                                continue@attempts
                            }
                        }
                        // Reached only with data in hand, either from the success branch or from a
                        // resume at 5.
                        finishing = false
                        // ttl is 120 on both ways here, so the body text is always written under
                        // path.
                        if (ttl > 0L) {
                            try {
                                // A failed write is sorted like a request failure: an IOException
                                // or SerializationException drops the data already fetched and the
                                // next base URL is tried.
                                cache!!.writeCache(path!!, body!!)
                            } catch (e: Throwable) {
                                closeAfterFailure(response, e, errorHolder!!)
                                continue@attempts
                            }
                        }
                        try {
                            // The response is closed before returning; if close throws an
                            // IOException the data is not returned and the next base URL is tried.
                            response?.close()
                            return data
                        } catch (apiError: ApiException) {
                            throw apiError
                        } catch (ioError: IOException) {
                            errorHolder!!.element = ioError
                        }
                    }
                    // Every candidate failed: the fields are cleared except errorHolder, which is
                    // still read after a resume at state 6.
                    this.scope = null
                    this.path = null
                    this.errorHolder = errorHolder
                    this.urlIterator = null
                    this.response = null
                    this.cache = null
                    this.data = null
                    this.body = null
                    state = 6
                    // Second cache read on the same path with the number 3, done only after every
                    // base URL has failed.
                    fallback = withContext(Dispatchers.IO, CachedEnvelopeReader(client, path, null, 3) as suspend CoroutineScope.() -> Any?)
                    if (fallback === suspended) return suspended
                }
                if (fallback == null) {
                    // No fallback either: networkFailure gets the last recorded error, which is
                    // null when no URL produced one.
                    networkFailure("\u5907\u7528\u7ebf\u8def\u6682\u65f6\u4e0d\u53ef\u7528", errorHolder!!.element as Throwable?)
                }
                fallback
            }
            // Kinds 1 to 22 ignore result and run the delegate's whole call.
            1 -> invokeCase1(result)
            2 -> invokeCase2(result)
            3 -> invokeCase3(result)
            4 -> invokeCase4(result)
            5 -> invokeCase5(result)
            6 -> invokeCase6(result)
            7 -> invokeCase7(result)
            8 -> invokeCase8(result)
            9 -> invokeCase9(result)
            10 -> invokeCase10(result)
            11 -> invokeCase11(result)
            12 -> invokeCase12(result)
            13 -> invokeCase13(result)
            14 -> invokeCase14(result)
            15 -> invokeCase15(result)
            16 -> invokeCase16(result)
            17 -> invokeCase17(result)
            18 -> invokeCase18(result)
            19 -> invokeCase19(result)
            20 -> invokeCase20(result)
            21 -> invokeCase21(result)
            22 -> invokeCase22(result)
            else -> {
                val baseUrls = client.service
                val scope = this.scope as CoroutineScope?
                val resumedAt = state
                var path: String? = null
                var errorHolder: Ref.ObjectRef<Any?>? = null
                var urls: Iterator<*>? = null
                var activeUrl: Any? = null
                var cached: Any? = null
                var candidates: Any? = null
                var fallback: Any? = null
                var response: Response? = null
                var cache: ApiClient? = null
                var data: Any? = null
                var body: String? = null
                var ttl = 0L
                var finishing = false
                var pendingFailure: Throwable? = null
                when (resumedAt) {
                    0 -> {
                        (result as? Result<*>)?.getOrThrow()
                        this.scope = scope
                        state = 1
                        activeUrl = baseUrls.activeBaseUrl()
                        if (activeUrl === suspended) return suspended
                    }
                    1 -> {
                        (result as? Result<*>)?.getOrThrow()
                        activeUrl = result
                    }
                    2 -> (result as? Result<*>)?.getOrThrow()
                    3 -> {
                        path = this.path
                        (result as? Result<*>)?.getOrThrow()
                        cached = result
                    }
                    4 -> {
                        errorHolder = this.errorHolder
                        path = this.path
                        (result as? Result<*>)?.getOrThrow()
                        candidates = result
                    }
                    5 -> {
                        ttl = this.cacheTtl
                        body = this.body
                        data = this.data
                        cache = this.cache
                        response = this.response
                        urls = this.urlIterator
                        errorHolder = this.errorHolder
                        path = this.path
                        try {
                            (result as? Result<*>)?.getOrThrow()
                            finishing = true
                        } catch (e: Throwable) {
                            pendingFailure = e
                        }
                    }
                    6 -> {
                        errorHolder = this.errorHolder
                        (result as? Result<*>)?.getOrThrow()
                        fallback = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // No active base URL yet: resolve the list first
                if (resumedAt <= 1 && activeUrl == null) {
                    this.scope = scope
                    state = 2
                    if (baseUrls.refresh() === suspended) return suspended
                }
                if (resumedAt <= 2) {
                    // Same key rule as the ads branch: an empty map gives "user-profile.php?".
                    path = "user-profile.php" + queryParams.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
                    this.scope = scope
                    this.path = path
                    this.errorHolder = null
                    this.urlIterator = null
                    this.cacheTtl = 120L
                    state = 3
                    // Cache-first read on the IO dispatcher; a non-null value is returned without
                    // any request.
                    cached = withContext(Dispatchers.IO, CachedResponseLoader(client, path, null, 16) as suspend CoroutineScope.() -> Any?)
                    if (cached === suspended) return suspended
                }
                if (resumedAt <= 3) {
                    if (cached != null) return cached
                    errorHolder = Ref.ObjectRef<Any?>()
                    this.scope = scope
                    this.path = path
                    this.errorHolder = errorHolder
                    this.urlIterator = null
                    state = 4
                    candidates = baseUrls.candidateBaseUrls()
                    if (candidates === suspended) return suspended
                }
                if (resumedAt <= 5) {
                    if (resumedAt <= 4) {
                        urls = (candidates as List<*>).iterator()
                    }
                    // Try each base URL in turn until one returns usable data
                    attempts@ while (true) {
                        val failure = pendingFailure
                        if (failure != null) {
                            pendingFailure = null
                            closeAfterFailure(response, failure, errorHolder!!)
                            continue@attempts
                        }
                        if (!finishing) {
                            val iterator = urls!!
                            if (!iterator.hasNext()) break@attempts
                            val url = iterator.next() as String
                            val parsed: HttpUrl? = try {
                                url.toHttpUrl()
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                            if (parsed == null) continue@attempts
                            val completesQueryBuilder = parsed.newBuilder()
                            // For a base URL whose path is "/", the request path becomes
                            // "/api/v1/user-profile.php".
                            completesQueryBuilder.addPathSegments("api/v1/" + "user-profile.php".trimStart('/'))
                            val paramsIterator = queryParams.entries.iterator()
                            while (paramsIterator.hasNext()) {
                                val entry = paramsIterator.next() as Map.Entry<*, *>
                                completesQueryBuilder.addQueryParameter(entry.key as String, entry.value as String)
                            }
                            val builder = Request.Builder()
                            builder.url(completesQueryBuilder.build())
                            builder.header("Accept", "application/json")
                            builder.header("X-App-Platform", "android").header("X-App-Version", "22")
                            val httpCall = try {
                                client.httpClient.newCall(builder.build()).execute()
                            } catch (apiError: ApiException) {
                                throw apiError
                            } catch (ioError: IOException) {
                                errorHolder!!.element = ioError
                                continue@attempts
                            }
                            response = httpCall
                            var retryable = false
                            try {
                                val responseText = httpCall.body?.string() ?: ""
                                // The success check comes first here; each outcome is handled as
                                // in the ads branch.
                                if (httpCall.isSuccessful) {
                                    val json: Json = JsonConfig.json
                                    val apiEnv = json.decodeFromString(
                                        ApiEnvelope.serializer(UserProfile.serializer()),
                                        responseText
                                    )
                                    if (!apiEnv.success) {
                                        var message = apiEnv.message
                                        if (message.isBlank()) {
                                            message = "\u63a5\u53e3\u8fd4\u56de\u5931\u8d25"
                                        }
                                        throw ApiException(message)
                                    }
                                    val data0 = apiEnv.data ?: throw ApiException("\u63a5\u53e3\u7f3a\u5c11\u6570\u636e")
                                    this.scope = scope
                                    this.path = path
                                    this.errorHolder = errorHolder
                                    this.urlIterator = iterator
                                    this.response = httpCall
                                    this.cache = client
                                    this.data = data0
                                    this.body = responseText
                                    this.cacheTtl = 120L
                                    state = 5
                                    // Locals are already in the fields with state 5, so a
                                    // suspension here resumes to finish the write and return.
                                    baseUrls.markWorking(url)
                                    if ((Unit as Any) === suspended) return suspended
                                    data = data0
                                    cache = client
                                    ttl = 120L
                                    body = responseText
                                } else {
                                    var errorMsg: Any? = try {
                                        JsonConfig.json.decodeFromString(
                                            ApiEnvelope.serializer(JsonObject.serializer()),
                                            responseText
                                        ).message
                                    } catch (th: Throwable) {
                                        Result.failure<String>(th)
                                    }
                                    if (errorMsg is Result<*>) {
                                        errorMsg = null
                                    }
                                    var text = errorMsg as String? ?: ""
                                    if (text.isBlank()) {
                                        text = "\u8bf7\u6c42\u5931\u8d25 (" + httpCall.code + ")"
                                    }
                                    val apiError = ApiException(text, httpCall.code)
                                    // As in the ads branch, a 401 clears the token and then fails
                                    // the whole fetch.
                                    if (httpCall.code == 401) {
                                        client.tokenStore.clearToken()
                                    }
                                    // Only these statuses are worth retrying on the next base URL
                                    val retryCodes = setOf(408, 425, 429, 500, 502, 503, 504)
                                    if (!retryCodes.contains(httpCall.code)) {
                                        throw apiError
                                    }
                                    errorHolder!!.element = apiError
                                    retryable = true
                                }
                            } catch (e: Throwable) {
                                closeAfterFailure(httpCall, e, errorHolder!!)
                                continue@attempts
                            }
                            if (retryable) {
                                try {
                                    httpCall.close()
                                } catch (apiError: ApiException) {
                                    throw apiError
                                } catch (ioError: IOException) {
                                    errorHolder!!.element = ioError
                                }
                                continue@attempts
                            }
                        }
                        finishing = false
                        if (ttl > 0L) {
                            try {
                                cache!!.writeCache(path!!, body!!)
                            } catch (e: Throwable) {
                                closeAfterFailure(response, e, errorHolder!!)
                                continue@attempts
                            }
                        }
                        try {
                            response?.close()
                            return data
                        } catch (apiError: ApiException) {
                            throw apiError
                        } catch (ioError: IOException) {
                            errorHolder!!.element = ioError
                        }
                    }
                    this.scope = null
                    this.path = null
                    this.errorHolder = errorHolder
                    this.urlIterator = null
                    this.response = null
                    this.cache = null
                    this.data = null
                    this.body = null
                    state = 6
                    // The fallback read uses the number 17.
                    fallback = withContext(Dispatchers.IO, CachedResponseLoader(client, path, null, 17) as suspend CoroutineScope.() -> Any?)
                    if (fallback === suspended) return suspended
                }
                // With no fallback, networkFailure gets the last recorded error and the branch
                // returns null.
                if (fallback != null) {
                    fallback
                } else {
                    networkFailure("\u5907\u7528\u7ebf\u8def\u6682\u65f6\u4e0d\u53ef\u7528", errorHolder!!.element as Throwable?)
                    null
                }
            }
        }
    }

    // Closes the response after a failure; API errors propagate, I/O and decoding errors are kept and the next URL is tried
    private fun closeAfterFailure(response: Response?, failure: Throwable, errorHolder: Ref.ObjectRef<Any?>) {
        try {
            // If close itself throws an IOException, that exception is recorded and the original
            // failure is dropped, even when it was an ApiException.
            response?.close()
            // Rethrowing here sorts the failure by type. ApiException and any throwable that is
            // neither an IOException nor a decoding error leave this method and end the call.
            // An IOException or a SerializationException is recorded and swallowed.
            throw failure
        } catch (apiError: ApiException) {
            throw apiError
        } catch (ioError: IOException) {
            errorHolder.element = ioError
        } catch (serialError: SerializationException) {
            errorHolder.element = serialError
        }
    }

    // Kinds 1 to 22 run the body of their endpoint (see MediaApi's callers).
    private suspend fun invokeCase1(result: Any?): Any? = CalendarApiFetcher(client, queryParams).fetchCalendar()
    private suspend fun invokeCase2(result: Any?): Any? = CalendarPhpFetcher(client, queryParams).fetchCalendarWithFallback()
    /**
     * Kinds 3, 8, 18 and 19 pass maxAttempts on to their delegate.
     */
    private suspend fun invokeCase3(result: Any?): Any? = ChangelogFetcher(maxAttempts, client, queryParams).fetchChangelog()
    private suspend fun invokeCase4(result: Any?): Any? = ChangelogDetailFetcher(client, queryParams).fetch()
    private suspend fun invokeCase5(result: Any?): Any? = CollectionDetailFetcher(client).loadCollectionDetail(queryParams)
    private suspend fun invokeCase6(result: Any?): Any? = CollectionsFetcher(client).fetchCollections(queryParams)
    private suspend fun invokeCase7(result: Any?): Any? = MovieCommentsFetcher(client, queryParams).fetchComments()
    /**
     * Kinds 8, 15 and 18 cast the stored scope, so invoke must have run first; with a null scope
     * the cast fails.
     */
    private suspend fun invokeCase8(result: Any?): Any? = CommentListFetcher(maxAttempts, client, queryParams)(scope as CoroutineScope)
    private suspend fun invokeCase9(result: Any?): Any? = DailyRecommendationsFetcher(queryParams, client).loadRecommendations()
    private suspend fun invokeCase10(result: Any?): Any? = MovieDetailFetcher(client).fetchMovieDetail(queryParams)
    private suspend fun invokeCase11(result: Any?): Any? = LatestFetcher(client, queryParams).fetchWithFallback()
    private suspend fun invokeCase12(result: Any?): Any? = client.loadCalendar(queryParams)
    private suspend fun invokeCase13(result: Any?): Any? = client.fetchRelatedMovies(queryParams)
    private suspend fun invokeCase14(result: Any?): Any? = RequestDetailFetcher(client, queryParams).fetchRequestDetail()
    private suspend fun invokeCase15(result: Any?): Any? = RequestsFetcher(client, queryParams).requestWithFallback(scope as CoroutineScope)
    private suspend fun invokeCase16(result: Any?): Any? = MovieSearchFetcher.searchWithFallback(client, queryParams)
    private suspend fun invokeCase17(result: Any?): Any? = client.searchExtra(queryParams)
    private suspend fun invokeCase18(result: Any?): Any? = RequestSearchFetcher(client, queryParams, null, maxAttempts)(scope as CoroutineScope)
    private suspend fun invokeCase19(result: Any?): Any? = ShareSearchFetcher(client, queryParams, maxAttempts).searchCandidates()
    private suspend fun invokeCase20(result: Any?): Any? = client.fetchShares(queryParams)
    private suspend fun invokeCase21(result: Any?): Any? = MovieSourcesFetcher.fetch(client, queryParams)
    private suspend fun invokeCase22(result: Any?): Any? = client.fetchSuggestions(queryParams)
}
