/*
 * Runs a search request through a list of mirror base URLs, returning a cached list of RequestItem
 * when one exists before any network call. Otherwise each mirror gets an api/v1/search request. A
 * successful envelope is cached and returned. Transient HTTP statuses and I/O or parse failures
 * move on to the next mirror, and any other failure is thrown at once. When every mirror fails, a
 * second cache read is tried before a network failure is raised. invoke builds a fresh instance
 * through create and runs the search on it.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.RequestItem
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

// Suspending search routine that tries each mirror base URL in turn and falls back to a
// second lookup when none of them answers, plus the coroutine factory and invoke glue
// that create and run it.
class RequestSearchFetcher(
    val client: ApiClient,
    val queryParams: Map<String, String>,
    completion: Continuation<Any?>?,
    val maxAttempts: Int,
) : suspend (CoroutineScope) -> Any? {
    // Receiver scope handed over by create()
    var scope: Any? = null

    private suspend fun searchWithFallback2(o: Any?): Any? {
        val api = client.service
        val query = queryParams
        // Refreshing first when no mirror is active gives candidateBaseUrls something to offer.
        if (api.activeBaseUrl() == null) {
            api.refresh()
        }
        // The cache key is built from raw, unencoded pairs: {q=tea, page=2} gives
        // "search?q=tea&page=2", and an empty map still gives "search?".
        val query2 =
            query.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
        val path = "search$query2"
        val cacheTtl = 60L

        // The cache is read before any mirror is contacted, so a hit makes no network call; the
        // same path key is written by writeCache and read by the stale read.
        val cached = withContext(Dispatchers.IO) { CachedResponseReader(client, path, null, 28).invokeSuspend(Unit) as List<RequestItem>? }
        if (cached != null) return cached

        val lastError = Ref.ObjectRef<Throwable?>()

        // If no candidate is usable, lastError stays null and the search goes straight to the
        // second cache read.
        for (baseUrl in api.candidateBaseUrls()) {
            val builder = try {
                // toHttpUrl throws on a malformed string, so that mirror is skipped instead of
                // ending the search.
                baseUrl.toHttpUrl()
            } catch (error: IllegalArgumentException) {
                null
            }
            if (builder == null) continue

            val url = builder.newBuilder()
            // also runs once before the loop, appending api/v1/search after any path the base URL
            // already has; parameters here are encoded by addQueryParameter.
            val params = queryParams.entries.iterator().also { url.addPathSegments("api/v1/" + "search".trim('/')) }
            while (params.hasNext()) {
                val (key, value) = params.next()
                url.addQueryParameter(key, value)
            }

            val r = Request.Builder()
            r.url(url.build())
            r.header("Accept", "application/json")
            r.header("X-App-Platform", "android").header("X-App-Version", "22")

            try {
                client.httpClient.newCall(r.build()).execute().use { resp ->
                    val responseText = resp.body?.string().orEmpty()
                    if (resp.isSuccessful) {
                        val siteResponse = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(
                                ListSerializer(RequestItem.serializer()),
                            ),
                            responseText,
                        )
                        if (siteResponse.success) {
                            val payload = siteResponse.data
                                ?: throw ApiException("接口缺少数据")
                            api.markWorking(baseUrl)
                            if (cacheTtl > 0L) {
                                client.writeCache(path, responseText)
                            }
                            return payload
                        }
                        throw ApiException(siteResponse.message.ifBlank { "接口返回失败" })
                    }
                    // The error envelope is decoded with a JsonObject payload only to read its
                    // message; a parse failure or blank message falls back to text with the status
                    // code.
                    val message = runCatching {
                        JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(JsonObject.serializer()),
                            responseText,
                        ).message
                    }.getOrNull().orEmpty().ifBlank { "请求失败 (${resp.code})" }
                    val error = ApiException(message, resp.code)
                    // 401 is not in the transient set, so after the token is cleared the error is
                    // thrown.
                    if (resp.code == 401) client.tokenStore.clearToken()
                    // Transient statuses are remembered and the next mirror is tried; others are thrown.
                    if (resp.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                        throw error
                    }
                    lastError.element = error
                }
            } catch (e: ApiException) {
                throw e
            } catch (e: IOException) {
                lastError.element = e
            } catch (e: SerializationException) {
                lastError.element = e
            }
        }
        // This read passes a different flag from the first cache read; the thrown failure carries
        // the last recorded error as its cause.
        return withContext(Dispatchers.IO) { CachedResponseReader(client, path, null, 29).invokeSuspend(Unit) as List<RequestItem>? }
            ?: throw networkFailure("备用线路暂时不可用", lastError.element)
    }

    /**
     * Copies client, queryParams and maxAttempts into a new instance and stores the receiver in
     * its scope.
     */
    fun create(v: Any?, completion: Continuation<*>?): RequestSearchFetcher {
        val tb = RequestSearchFetcher(client, queryParams, completion as Continuation<Any?>?, maxAttempts)
        tb.scope = v
        return tb
    }

    override suspend fun invoke(o: CoroutineScope): Any? {
        val t = o
        val completion: Continuation<Any?>? = null
        // Each invocation works on its own new instance; the Unit argument is not used by the
        // search.
        return (create(t, completion) as RequestSearchFetcher).searchWithFallback2(Unit)
    }
}
