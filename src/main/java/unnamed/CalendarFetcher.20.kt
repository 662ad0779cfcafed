package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.RequestItem
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject

// Suspending search routine that tries each mirror base URL in turn and falls back to a
// second lookup when none of them answers, plus the coroutine factory and invoke glue
// that create and run it.
class CalendarFetcher(
    val client: ApiClient,
    val queryParams: Map<String, String>,
    completion: Continuation<Any?>?,
    val maxAttempts: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Receiver scope handed over by create()
    var scope: Any? = null

    private suspend fun searchWithFallback2(o: Any?): Any? {
        val api = client.mirrors
        val query = queryParams
        if (api.active() == null) {
            api.refresh()
        }
        val query2 =
            TextFormatter.queryEntries(query).joinToString("&", "?", transform = JoinSeparator.formatEntry)
        // The path doubles as the cache key, so identical query maps map to the same entry.
        val path = "search$query2"
        val cacheTtl = 60L

        // The cache is read before any mirror is contacted, so a hit makes no network call; the
        // same path key is written by putCache and read by readFallback.
        val cached = withContext(Dispatchers.IO) { client.readCache(path) }
        if (cached != null) return cached

        val lastError = Ref.ObjectRef<Throwable?>()

        for (baseUrl in api.candidates()) {
            val builder = try {
                val builder = HttpUrlBuilder()

                builder.parse(null, baseUrl)

                builder.build()
            } catch (error: IllegalArgumentException) {
                null
            }
            // A base URL that fails to parse is skipped instead of ending the search.
            if (builder == null) continue

            val url = builder.newBuilder()
            val params = TextFormatter.appendApiPath("api/v1/", "search".trim('/'), url, queryParams)
            while (params.hasNext()) {
                val (key, value) = params.next()
                url.addQueryParameter(key, value)
            }

            val r = HttpRequestBuilder(10)
            r.url = url.build()
            r.header("Accept", "application/json")
            TextFormatter.addHeaders(r, "X-App-Platform", "android", "X-App-Version", "22")

            try {
                HttpCall(client.httpClient, Request(r)).execute().use { resp ->
                    val responseText = resp.body?.string().orEmpty()
                    if (resp.isSuccessful) {
                        val siteResponse = JsonHolder.json.decodeFromString(
                            ApiEnvelope.serializer(
                                ListSerializer(RequestItem.serializer()),
                            ),
                            responseText,
                        )
                        if (siteResponse.success) {
                            val payload = siteResponse.data
                                ?: throw ApiException("接口缺少数据")
                            // Only a mirror that returned usable data is marked working.
                            api.markWorking(baseUrl)
                            if (cacheTtl > 0L) {
                                client.putCache(path, responseText)
                            }
                            return payload
                        }
                        throw ApiException(siteResponse.message.ifBlank { "接口返回失败" })
                    }
                    // The message comes from the error body when it parses as an envelope,
                    // otherwise from the status code, for example 503.
                    val message = runCatching {
                        JsonHolder.json.decodeFromString(
                            ApiEnvelope.serializer(JsonObject.serializer()),
                            responseText,
                        ).message
                    }.getOrNull().orEmpty().ifBlank { "请求失败 (${resp.code})" }
                    val error = ApiException(message, resp.code)
                    // A 401 clears stored tokens, then is thrown because it is not in the
                    // transient set.
                    if (resp.code == 401) client.tokenStore.clear()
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
            }
        }
        // This is reached only when every candidate failed or none existed; lastError may then be
        // null.
        return withContext(Dispatchers.IO) { client.readFallback(path) }
            ?: throw ErrorMessages.withCause("备用线路暂时不可用", lastError.element)
    }

    override fun create(v: Any?, completion: Continuation<*>?): Continuation<*> {
        val tb = CalendarFetcher(client, queryParams, completion as Continuation<Any?>?, maxAttempts)
        tb.scope = v
        return tb
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val t = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        // Each invoke runs a fresh instance, so state never carries over between calls.
        return (create(t, completion) as CalendarFetcher).invokeSuspend(Unit)
    }
}
