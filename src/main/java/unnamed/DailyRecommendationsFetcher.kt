/*
 * Fetches the daily recommendation list from a JSON API, using a disk cache keyed by the request
 * path. A fresh entry is served first. Otherwise each candidate base URL gets one GET request, and
 * the first successful envelope is cached and returned. Base URLs are refreshed first if none is
 * active, and a URL that answers is marked as working.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.MovieListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.IOException

// Loads the daily recommendations: a fresh cache entry wins, otherwise each base URL is tried in turn,
// moving on to the next one on network errors and retryable status codes; a stale cache entry is the last resort.
class DailyRecommendationsFetcher(private val queryParams: Map<String, String>, private val client: ApiClient) {

    suspend fun loadRecommendations(): List<MovieListItem> {
        val baseUrls = client.service
        if (baseUrls.activeBaseUrl() == null) {
            baseUrls.refresh()
        }
        // Cache key, e.g. {a=1, b=2} gives "daily-recommendations.php?a=1&b=2"; an empty map still
        // leaves a trailing "?".
        val path = "daily-recommendations.php" + queryParams.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
        // Entries younger than 900 seconds (15 minutes) count as fresh; the final fallback passes
        // null to accept any age.
        val cacheTtlSeconds = 900L
        withContext(Dispatchers.IO) { client.readCache(path, ListSerializer(MovieListItem.serializer()), cacheTtlSeconds) }?.let { return it }

        var lastError: Throwable? = null
        for (baseUrl in baseUrls.candidateBaseUrls()) {
            val parsedUrl = try {
                baseUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            } ?: continue
            val urlBuilder = parsedUrl.newBuilder()
            // Appends the "api/v1/" path and starts the request; the query parameters follow.
            val requestBuilder = newRequestBuilder("api/v1/", "daily-recommendations.php".trimStart('/'), urlBuilder)
            for ((key, value) in queryParams) {
                urlBuilder.addQueryParameter(key, value)
            }
            requestBuilder.url(urlBuilder.build())
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("X-App-Platform", "android").header("X-App-Version", "22")
            try {
                client.httpClient.newCall(requestBuilder.build()).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (response.isSuccessful) {
                        val payload = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(ListSerializer(MovieListItem.serializer())),
                            body,
                        )
                        if (payload.success) {
                            val data = payload.data ?: throw ApiException("接口缺少数据")
                            // Only a decoded envelope with success set and non-null data marks
                            // this URL working and rewrites the cache with the raw body.
                            baseUrls.markWorking(baseUrl)
                            if (cacheTtlSeconds > 0L) {
                                client.writeCache(path, body)
                            }
                            return data
                        }
                        throw ApiException(payload.message.ifBlank { "接口返回失败" })
                    }
                    // Takes the message from the error envelope; if that body does not parse or
                    // the message is blank, it falls back to a text carrying the status code.
                    val message = runCatching {
                        JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(JsonObject.serializer()),
                            body,
                        ).message
                    }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                    val exception = ApiException(message, response.code)

                    // A 401 clears the stored token, and since 401 is not retryable it is then
                    // thrown.
                    if (response.code == 401) client.tokenStore.clearToken()
                    // For example, 503 records the error and tries the next URL, while 404 is
                    // thrown at once.
                    val shouldFallback = response.code in setOf(408, 425, 429, 500, 502, 503, 504)
                    if (!shouldFallback) return throw exception

                    lastError = exception
                }
            } catch (e: ApiException) {
                // ApiException is rethrown here, so an API-level failure ends the whole load
                // instead of moving on to another URL.
                throw e
            } catch (e: IOException) {
                lastError = e
            } catch (e: SerializationException) {
                lastError = e
            }
        }

        // Reached only when every candidate failed with an IOException, an unreadable body or a
        // retryable status.
        withContext(Dispatchers.IO) { client.readCache(path, ListSerializer(MovieListItem.serializer()), null) }?.let { return it }
        // lastError stays null when no candidate URL could even be parsed.
        throw networkFailure("备用线路暂时不可用", lastError)
    }
}
