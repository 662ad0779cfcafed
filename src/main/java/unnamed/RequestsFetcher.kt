/*
 * Builds the cache key, then hands control to the candidate base URLs through OkHttp, which
 * returns on the first valid response, and falls back to a second cache read if none succeeds. The
 * ApiClient supplies shared state: the HTTP client, the cache, the token store, and a service that
 * records which base URL works. A success envelope with data both marks its base URL as working
 * and overwrites the cached body. API-level failures abort at once, while network and parsing
 * failures only record the error and try the next URL.
 */
package unnamed

import android.util.Log
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.RequestItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

// Loads the request list: the fresh cache first, then every known base URL in turn,
// and finally the stale cache when no server could be reached.
class RequestsFetcher(
    private val client: ApiClient,
    private val query: Map<String, String>,
) {
    suspend fun requestWithFallback(scope: CoroutineScope): List<RequestItem>? {
        // Refreshes the service only when no base URL is active, before the candidates are read.
        if (client.service.activeBaseUrl() == null) {
            client.service.refresh()
        }
        // The cache key uses raw, unencoded query text, so {status=open, page=2} gives
        // "requests?status=open&page=2", and an empty map still gives "requests?".
        val path = "requests" + query.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
        val cacheSeconds = 120L
        val cached = withContext(Dispatchers.IO) { CachedResponseReader(client, path, null, 22).invokeSuspend(Unit) as List<RequestItem>? }
        if (cached != null) {
            return cached
        }

        var lastError: Throwable? = null
        for (baseUrl in client.service.candidateBaseUrls()) {
            // An unparseable base URL is skipped without setting lastError.
            val base = baseUrl.toHttpUrlOrNull() ?: continue
            val urlBuilder = base.newBuilder()
            urlBuilder.addPathSegments("api/v1/" + "requests".trimStart('/'))
            for ((key, value) in query) {
                urlBuilder.addQueryParameter(key, value)
            }
            val requestBuilder = Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
            try {
                client.httpClient.newCall(requestBuilder.build()).execute().use { response ->
                    val body = response.body?.string() ?: ""
                    if (response.isSuccessful) {
                        // Malformed JSON throws SerializationException, which is caught below and
                        // moves on to the next base URL.
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(ListSerializer(RequestItem.serializer())),
                            body,
                        )
                        if (!envelope.success) {
                            val message = envelope.message
                            throw ApiException(if (message.isBlank()) "接口返回失败" else message)
                        }
                        // A successful envelope with null data ends the whole call, not just this
                        // URL.
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        // The base URL is marked working only after the envelope passes both
                        // checks.
                        client.service.markWorking(baseUrl)
                        if (cacheSeconds > 0L) {
                            client.writeCache(path, body)
                        }
                        return data
                    }

                    var message = runCatching {
                        JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), body).message
                    }.getOrNull() ?: ""
                    if (message.isBlank()) {
                        message = "请求失败 (${response.code})"
                    }
                    val error = ApiException(message, response.code)
                    // A 401 clears the stored token, then throws below, because 401 is not in the
                    // retry set.
                    if (response.code == 401) {
                        client.tokenStore.clearToken()
                    }
                    // Only timeouts, throttling and server errors move on to the next base URL.
                    if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                        throw error
                    }
                    lastError = error
                }
            } catch (e: ApiException) {
                // Rethrown so that API errors from any branch end the search instead of trying
                // another URL.
                throw e
            } catch (e: IOException) {
                lastError = e
            } catch (e: SerializationException) {
                lastError = e
            }
        }

        val stale = withContext(Dispatchers.IO) { CachedResponseReader(client, path, null, 23).invokeSuspend(Unit) as List<RequestItem>? }
        if (stale != null) {
            return stale
        }
        // lastError is null here if every candidate was skipped or none were listed.
        Log.e("RequestsFetcher", ErrorMessages.toUserMessage("备用线路暂时不可用", lastError))
        return null
    }
}
