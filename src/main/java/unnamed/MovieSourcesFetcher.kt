/*
 * Loads the movie sources payload for a query map, returning ResourceGroups. A fresh cached copy
 * is tried first. Otherwise each candidate base URL is requested in order until one answers
 * successfully. A stale cached copy is the fallback before failing. The host service, HTTP client,
 * cache and token store are all reached through the shared ApiClient.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.ResourceGroups
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

object MovieSourcesFetcher {
    private const val ENDPOINT = "movie-sources.php"
    private const val CACHE_TTL = 120L
    private val RETRYABLE_STATUSES = setOf(408, 425, 429, 500, 502, 503, 504)

    // Fetch the resource groups payload: cached copy first, then every candidate host in turn,
    // then the stale cached copy as a last resort.
    suspend fun fetch(client: ApiClient, query: Map<String, String>): ResourceGroups {
        // Ensures the service has resolved hosts before candidateBaseUrls is read.
        if (client.service.activeBaseUrl() == null) client.service.refresh()
        // Cache key with unencoded values in map order, e.g. {id=5, page=2} gives
        // "movie-sources.php?id=5&page=2"; an empty map still leaves a trailing "?".
        val path = ENDPOINT + query.entries.joinToString("&", prefix = "?") { (key, value) -> "$key=$value" }
        withContext(Dispatchers.IO) { CachedResponseLoader(client, path, null, 8).invokeSuspend(Unit) as ResourceGroups? }?.let { return it }
        var lastError: Throwable? = null
        for (url in client.service.candidateBaseUrls()) {
            // Malformed base URLs are skipped rather than counted as failures.
            val httpUrl = url.toHttpUrlOrNull() ?: continue
            val builder = httpUrl.newBuilder()
            builder.addPathSegments("api/v1/" + ENDPOINT.trimStart('/'))
            // Unlike the cache key, these parameters are URL-encoded.
            query.forEach { (key, value) -> builder.addQueryParameter(key, value) }
            val request = Request.Builder()
                .url(builder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()
            try {
                client.httpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string() ?: ""
                    val status = response.code
                    if (response.isSuccessful) {
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(ResourceGroups.serializer()),
                            body,
                        )
                        if (!envelope.success) throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        client.service.markWorking(url)
                        if (CACHE_TTL > 0L) client.writeCache(path, body)
                        return data
                    }
                    // The error envelope's message is used when the body parses; otherwise e.g.
                    // status 503 yields a message ending in "(503)".
                    val message = runCatching {
                        JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(JsonObject.serializer()),
                            body,
                        ).message
                    }.getOrNull().orEmpty().ifBlank { "请求失败 ($status)" }
                    val failure = ApiException(message, status)
                    // 401 is not retryable, so the token is cleared and the request fails.
                    if (status == 401) client.tokenStore.clearToken()
                    if (status !in RETRYABLE_STATUSES) throw failure
                    lastError = failure
                }
            } catch (error: ApiException) {
                throw error
            } catch (error: IOException) {
                // Network errors and malformed 2xx bodies fall through to the next host.
                lastError = error
            } catch (error: SerializationException) {
                lastError = error
            }
        }
        withContext(Dispatchers.IO) { CachedResponseLoader(client, path, null, 9).invokeSuspend(Unit) as ResourceGroups? }?.let { return it }
        // lastError stays null when no candidate URL could be parsed.
        throw networkFailure("备用线路暂时不可用", lastError)
    }
}
