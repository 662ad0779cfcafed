/*
 * Loads the latest movie list: it tries a cached response first, then each candidate base URL in
 * turn, then a second cache read before giving up. The ApiClient supplies the shared pieces: the
 * service that lists base URLs, the HTTP client, the token store and the cache. A valid envelope
 * marks its base URL as working and stores the raw body under the same path key the cache reads
 * use.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.MovieListItem
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class LatestFetcher(
    private val client: ApiClient,
    private val queryParams: Map<String, String>,
) {
    suspend fun fetchWithFallback(): List<MovieListItem> {
        val service = client.service
        // When the service reports no active base URL, refresh runs before the cache read and the
        // URL loop.
        if (service.activeBaseUrl() == null) {
            service.refresh()
        }

        // Cache key: endpoint name plus its query string
        val path = "latest" + queryParams.entries.joinToString("&", "?") { "${it.key}=${it.value}" }
        val cacheTtl = 300L
        val cached = withContext(Dispatchers.IO) {
            // A null result means no usable cached entry, so the network path runs.
            CachedResponseReader(client, path, null, 6).invokeSuspend(Unit) as List<MovieListItem>?
        }
        if (cached != null) return cached

        var lastError: Throwable? = null

        for (url in service.candidateBaseUrls()) {
            // Strings that do not parse as HTTP URLs are skipped without setting lastError.
            val rawUrl = url.toHttpUrlOrNull() ?: continue

            val urlBuilder = rawUrl.newBuilder()
            // addPathSegments appends to the base path, so a base path of / becomes
            // /api/v1/latest.
            urlBuilder.addPathSegments("api/v1/" + "latest".trimStart('/'))
            for ((key, value) in queryParams) {
                urlBuilder.addQueryParameter(key, value)
            }

            val request = Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()

            try {
                client.httpClient.newCall(request).execute().use { response ->
                    val bodyText = response.body?.string().orEmpty()

                    if (response.isSuccessful) {
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(ListSerializer(MovieListItem.serializer())),
                            bodyText,
                        )
                        if (!envelope.success) {
                            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        }
                        val payload = envelope.data ?: throw ApiException("接口缺少数据")
                        // markWorking runs only after success and data are both confirmed.
                        service.markWorking(url)
                        if (cacheTtl > 0) {
                            client.writeCache(path, bodyText)
                        }
                        return payload
                    }

                    // The error body is parsed only for its message. Any parse failure gives an
                    // empty message, so a 503 falls back to the text ending in "(503)".
                    val responseMessage = runCatching {
                        JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(JsonObject.serializer()),
                            bodyText,
                        ).message
                    }.getOrNull().orEmpty()
                    val finalMessage = if (responseMessage.isBlank()) "请求失败 (${response.code})" else responseMessage
                    val apiError = ApiException(finalMessage, response.code)
                    // 401 is not in the retry set, so the token is cleared and the call ends.
                    if (response.code == 401) client.tokenStore.clearToken()
                    // Only these statuses move on to the next line; any other failure is final
                    if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                        throw apiError
                    }
                    lastError = apiError
                }
            } catch (error: ApiException) {
                // An ApiException from any base URL ends the whole call at once; only an
                // IOException or an unreadable body lets the loop try the next URL.
                throw error
            } catch (error: IOException) {
                lastError = error
            } catch (error: SerializationException) {
                lastError = error
            }
        }

        // Reached only when every base URL failed with a retryable status, an IOException or an
        // unreadable body, was unparsable, or none were listed.
        val fallback = withContext(Dispatchers.IO) {
            // After every URL failed, the cache is read again with a different last argument.
            CachedResponseReader(client, path, null, 7).invokeSuspend(Unit) as List<MovieListItem>?
        }
        if (fallback != null) return fallback

        // lastError stays null when no URL was listed or none parsed.
        throw networkFailure(
            "备用线路暂时不可用", lastError,
        )
    }
}
