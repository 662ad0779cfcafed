/*
 * Searches movies through a cache-first, multi-mirror fetch. A cached result for the query is
 * returned at once. Otherwise each candidate base URL is tried in order until one returns a
 * successful envelope, and that URL is then marked working and its raw body cached. If every URL
 * fails, a second cache read is tried before a network failure is thrown, carrying the last
 * recorded error.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.MovieListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

internal object MovieSearchFetcher {

    suspend fun searchWithFallback(
        api: ApiClient,
        queryParams: Map<String, String>
    ): List<MovieListItem> {
        if (api.service.activeBaseUrl() == null) {
            api.service.refresh()
        }

        // With ("q" to "cat", "page" to "1") the key is "search?q=cat&page=1", and an empty map
        // gives "search?"; values are not encoded and entry order changes the key.
        val cacheKey = "search" + queryParams.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
        // Only used to gate the cache write below; it is not passed to either cache read.
        val cacheTtlSeconds = 60L

        val cached = withContext(Dispatchers.IO) {
            CachedResponseReader(api, cacheKey, null, 24).invokeSuspend(Unit) as List<MovieListItem>?
        }
        if (cached != null) return cached

        var lastError: Throwable? = null

        val urls = api.service.candidateBaseUrls()

        for (urlStr in urls) {
            // Unparseable URLs are skipped without recording an error, so lastError can stay null.
            val baseUrl = urlStr.toHttpUrlOrNull() ?: continue
            val urlBuilder = baseUrl.newBuilder()
            // The segments are appended after any path the base URL already has.
            urlBuilder.addPathSegments("api/v1/" + "search".trimStart('/'))
            for ((k, v) in queryParams) {
                urlBuilder.addQueryParameter(k, v)
            }

            val request = Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()

            try {
                api.httpClient.newCall(request).execute().use { resp ->
                    val rawBody = resp.body?.string() ?: ""

                    if (resp.isSuccessful) {
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(ListSerializer(MovieListItem.serializer())),
                            rawBody
                        )
                        if (!envelope.success) {
                            val message = envelope.message
                            // Thrown inside the loop and rethrown below, so a failed envelope
                            // stops all mirrors and skips the stale cache.
                            throw ApiException(
                                if (message.isNullOrBlank()) "\u63a5\u53e3\u8fd4\u56de\u5931\u8d25" else message
                            )
                        }
                        val data = envelope.data ?: throw ApiException("\u63a5\u53e3\u7f3a\u5c11\u6570\u636e")
                        api.service.markWorking(urlStr)
                        if (cacheTtlSeconds > 0) {
                            // The raw JSON is stored, and only after the envelope and data passed
                            // the checks above.
                            api.writeCache(cacheKey, rawBody)
                        }
                        return data
                    }

                    // Non-JSON error bodies are tolerated; a 503 with an HTML body yields the
                    // fallback message ending in "(503)".
                    val parsedMessage = runCatching {
                        JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(JsonObject.serializer()),
                            rawBody
                        ).message
                    }.getOrNull() ?: ""
                    val message = if (parsedMessage.isBlank()) "\u8bf7\u6c42\u5931\u8d25 (${resp.code})" else parsedMessage
                    val error = ApiException(message, resp.code)
                    if (resp.code == 401) {
                        // A 401 clears the token, then throws, because 401 is not retryable.
                        api.tokenStore.clearToken()
                    }
                    // Only timeouts, rate limits and server errors move on to the next mirror
                    if (resp.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                        throw error
                    }
                    lastError = error
                }
            } catch (e: ApiException) {
                throw e
            } catch (e: IOException) {
                // Network errors and malformed bodies move on to the next URL, and the latest one
                // becomes the cause.
                lastError = e
            } catch (e: SerializationException) {
                lastError = e
            }
        }

        // Every mirror failed: fall back to whatever is still cached, regardless of age
        val stale = withContext(Dispatchers.IO) {
            CachedResponseReader(api, cacheKey, null, 25).invokeSuspend(Unit) as List<MovieListItem>?
        }
        if (stale != null) return stale

        // lastError is null when there were no usable URLs.
        throw networkFailure("\u5907\u7528\u7ebf\u8def\u6682\u65f6\u4e0d\u53ef\u7528", lastError)
    }
}
