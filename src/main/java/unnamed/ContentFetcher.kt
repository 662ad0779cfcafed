/*
 * Fetches the home payload, three dictionary lists and a hot movie list from a JSON API, returning
 * decoded data or null. Every public method funnels into fetchSingle, which first serves a cache
 * entry still within its TTL, then tries each candidate base URL in turn until one answers with a
 * successful envelope. A good response marks that base as working and stores the raw body under a
 * key built from the path. When all bases fail with a retryable status, an I/O error or an
 * unreadable body, a stored copy is returned instead. Other HTTP errors and failed envelopes are
 * thrown as ApiException.
 */
package unnamed

import android.util.Log
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.DictionaryItem
import io.welmenia.android.core.model.HomePayload
import io.welmenia.android.core.model.MovieListItem
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class ContentFetcher(
    private val apiClient: ApiClient
) {
    suspend fun fetchHome(): HomePayload? {
        return fetchSingle(
            path = "discover.php",
            ttlSeconds = HOME_TTL_SECONDS,
            serializer = HomePayload.serializer()
        )
    }

    suspend fun fetchGenres(): List<DictionaryItem>? {
        return fetchList(
            path = "genres",
            ttlSeconds = DICTIONARY_TTL_SECONDS,
            itemSerializer = DictionaryItem.serializer()
        )
    }

    suspend fun fetchRegions(): List<DictionaryItem>? {
        return fetchList(
            path = "regions",
            ttlSeconds = DICTIONARY_TTL_SECONDS,
            itemSerializer = DictionaryItem.serializer()
        )
    }

    suspend fun fetchTypes(): List<DictionaryItem>? {
        return fetchList(
            path = "types",
            ttlSeconds = DICTIONARY_TTL_SECONDS,
            itemSerializer = DictionaryItem.serializer()
        )
    }

    suspend fun fetchHot(): List<MovieListItem>? {
        return fetchList(
            path = "hot",
            ttlSeconds = HOT_TTL_SECONDS,
            itemSerializer = MovieListItem.serializer()
        )
    }

    /**
     * Returns null only when no base produced data and no cached copy exists.
     */
    private suspend fun <T> fetchSingle(
        path: String,
        ttlSeconds: Long,
        serializer: KSerializer<T>
    ): T? {
        val baseUrlStore = apiClient.service
        // The store is refreshed only when it has no active base URL yet, which happens before the
        // candidate list is read below.
        if (baseUrlStore.activeBaseUrl() == null) {
            baseUrlStore.refresh()
        }

        // With an empty query the key still gets the prefix, so "genres" becomes "genres?".
        val cacheKey = buildCacheKey(path, emptyMap())
        val cached = withContext(Dispatchers.IO) {
            apiClient.readCache(cacheKey, serializer, ttlSeconds)
        }
        if (cached != null) {
            return cached
        }

        var lastError: Throwable? = null
        for (baseUrl in baseUrlStore.candidateBaseUrls()) {
            // Base URLs that OkHttp cannot parse are skipped without touching lastError.
            val baseHttpUrl = baseUrl.toHttpUrlOrNull() ?: continue
            // Trimming the leading slash keeps a path like "/hot" from adding an empty segment,
            // giving ".../api/v1/hot".
            val url = baseHttpUrl.newBuilder()
                .addPathSegments("api/v1/" + path.trimStart('/'))
                .build()
            val request = Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()
            try {
                withContext(Dispatchers.IO) { apiClient.httpClient.newCall(request).execute() }.use { response ->
                    val body = withContext(Dispatchers.IO) { response.body?.string().orEmpty() }
                    if (!response.isSuccessful) {
                        // The server's envelope message is used when it parses and is not blank;
                        // otherwise a fixed text carrying the status code, for example 503, is
                        // used.
                        val message = runCatching {
                            JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(body).message
                        }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                        val error = ApiException(message, response.code)
                        // A 401 clears the stored token. Because 401 is not in the retry set, the
                        // error is then thrown.
                        if (response.code == 401) {
                            apiClient.tokenStore.clearToken()
                        }
                        // Only these status codes move on to the next base URL.
                        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                            throw error
                        }
                        lastError = error
                    } else {
                        // The body is decoded as an envelope wrapping the requested serializer, so
                        // lists use ListSerializer here.
                        val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(serializer), body)
                        if (!envelope.success) {
                            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        }
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        // A base is marked working only after the envelope succeeded and carried
                        // data.
                        baseUrlStore.markWorking(baseUrl)
                        if (ttlSeconds > 0) {
                            // The whole raw body is cached, not just data. A TTL of zero or less
                            // disables writing.
                            apiClient.writeCache(cacheKey, body)
                        }
                        return data
                    }
                }
            } catch (throwable: ApiException) {
                // ApiException ends the loop at once, so no further bases are tried and the stale
                // cache is not consulted.
                throw throwable
            } catch (throwable: IOException) {
                // Network failures and the decoding failures below record the error and move on to
                // the next base.
                lastError = throwable
            } catch (throwable: SerializationException) {
                lastError = throwable
            }
        }

        // Every base URL failed: fall back to a cached copy regardless of its age.
        val stale = withContext(Dispatchers.IO) {
            apiClient.readCache(cacheKey, serializer, null)
        }
        if (stale != null) {
            return stale
        }

        // Reached when every base failed with a retryable status, an I/O error or an unreadable
        // body and no cached copy exists; the caller gets null.
        Log.e("ContentFetcher", ErrorMessages.toUserMessage("备用线路暂时不可用", lastError))
        return null
    }

    private suspend fun <T> fetchList(
        path: String,
        ttlSeconds: Long,
        itemSerializer: KSerializer<T>
    ): List<T>? {
        return fetchSingle(
            path = path,
            ttlSeconds = ttlSeconds,
            serializer = ListSerializer(itemSerializer)
        )
    }

    private fun buildCacheKey(path: String, query: Map<String, String>): String {
        // The pairs are joined in map order, so {"page" to "2"} with path "hot" gives
        // "hot?page=2".
        val queryString = query.toList()
            .joinToString(separator = "&", prefix = "?") { (key, value) -> "$key=$value" }
        return path + queryString
    }

    private companion object {
        /**
         * 1800 s is 30 minutes for home, 86400 s is 24 hours for dictionaries and 300 s is 5
         * minutes for hot items.
         */
        const val HOME_TTL_SECONDS = 1800L
        const val DICTIONARY_TTL_SECONDS = 86400L
        const val HOT_TTL_SECONDS = 300L
    }
}
