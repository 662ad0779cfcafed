/*
 * Fetches search-extra items over HTTP by trying each candidate base URL in turn and decoding an
 * ApiEnvelope of SearchExtraItem lists. A cached list, looked up under a key built from the path
 * and params, is returned before any request is made. A successful body is written to that cache
 * and its base URL is marked working. When every line fails with a retriable error, the cache is
 * consulted once more before a network failure is thrown.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.SearchExtraItem
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

suspend fun ApiClient.searchExtra(params: Map<String, String>): List<SearchExtraItem> = coroutineScope {
    // The service is refreshed only when it reports no active base URL.
    if (service.activeBaseUrl() == null) {
        service.refresh()
    }
    val path = "search-extra.php"
    val cacheTtlSeconds = 60L
    // The key is the path plus the raw params in map order, e.g. {q=tea, page=2} gives
    // search-extra.php?q=tea&page=2, and empty params give search-extra.php?.
    val cacheKey = path + params.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
    // A non-null cached list ends the call before any network request.
    withContext(Dispatchers.IO) { CachedResponseReader(this@searchExtra, cacheKey, null, 26).invokeSuspend(Unit) as List<SearchExtraItem>? }?.let { return@coroutineScope it }

    var lastError: Throwable? = null
    for (baseUrl in service.candidateBaseUrls()) {
        // Lines whose address does not parse are skipped.
        val base = baseUrl.toHttpUrlOrNull() ?: continue
        val urlBuilder = base.newBuilder()
        urlBuilder.addPathSegments("api/v1/" + path.trimStart('/'))
        for ((name, value) in params) {
            urlBuilder.addQueryParameter(name, value)
        }
        val request = Request.Builder()
            .url(urlBuilder.build())
            .header("Accept", "application/json")
            .header("X-App-Platform", "android")
            .header("X-App-Version", "22")
            .build()
        try {
            val response = httpClient.newCall(request).execute()
            response.use {
                // The body is read once inside use, so the response is closed on every path, and a
                // null body becomes empty text.
                val body = response.body?.string() ?: ""
                if (response.isSuccessful) {
                    val envelope = JsonConfig.json.decodeFromString(
                        ApiEnvelope.serializer(ListSerializer(SearchExtraItem.serializer())),
                        body,
                    )
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "\u63a5\u53e3\u8fd4\u56de\u5931\u8d25" })
                    }
                    val data = envelope.data ?: throw ApiException("\u63a5\u53e3\u7f3a\u5c11\u6570\u636e")
                    service.markWorking(baseUrl)
                    if (cacheTtlSeconds > 0L) {
                        // The raw body is cached only after decoding and the success check have
                        // passed.
                        writeCache(cacheKey, body)
                    }
                    return@coroutineScope data
                }
                // Error bodies may still carry the server's message; otherwise the status code is shown.
                val serverMessage = runCatching {
                    JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(body).message
                }.getOrNull() ?: ""
                val message = serverMessage.ifBlank { "\u8bf7\u6c42\u5931\u8d25 (${response.code})" }
                val error = ApiException(message, response.code)
                // A 401 clears the stored token and then, not being in the retry set, throws at
                // once.
                if (response.code == 401) {
                    tokenStore.clearToken()
                }
                // Timeouts, rate limits and server errors move on to the next line.
                if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                    throw error
                }
                lastError = error
            }
        } catch (e: ApiException) {
            // ApiException is rethrown, so envelope failures and non-retriable statuses stop the
            // loop, while I/O and decoding errors move on to the next line.
            throw e
        } catch (e: IOException) {
            lastError = e
        } catch (e: SerializationException) {
            lastError = e
        }
    }
    // Once every line has failed, a second cache lookup serves as the fallback; otherwise the last
    // error becomes the cause, and it is null if no candidate was tried.
    withContext(Dispatchers.IO) { CachedResponseReader(this@searchExtra, cacheKey, null, 27).invokeSuspend(Unit) as List<SearchExtraItem>? }
        ?: throw networkFailure("\u5907\u7528\u7ebf\u8def\u6682\u65f6\u4e0d\u53ef\u7528", lastError)
}
