/*
 * Fetches a movie's comment list with a cache and endpoint failover. It tries a cached copy first,
 * then calls each candidate base URL in turn, and last reads the cache with no TTL. A failed
 * envelope or a non-retryable HTTP status throws at once. Network errors, parse errors and
 * retryable statuses move on to the next endpoint. The first endpoint that answers well is marked
 * as working.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.CommentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

class MovieCommentsFetcher(
    private val client: ApiClient,
    private val queryParams: Map<String, String>,
) {
    /**
     * HTTP codes that send the loop on to the next endpoint instead of throwing.
     */
    private val retryableStatuses = setOf(408, 425, 429, 500, 502, 503, 504)
    suspend fun fetchComments(): List<CommentItem> {
        // Make sure an endpoint is selected before the first request.
        if (client.service.activeBaseUrl() == null) {
            client.service.refresh()
        }
        // Cache key is built from the raw, unencoded params: {movieId=7, page=2} gives
        // "?movieId=7&page=2", and an empty map still gives "?".
        val query = queryParams.entries.joinToString("&", "?") { "${it.key}=${it.value}" }
        val path = "movie-comments.php" + query
        val cacheTtl = 30L
        // A cache hit within the 30 TTL returns before any network call.
        val cached = withContext(Dispatchers.IO) { client.readCache(path, ListSerializer(CommentItem.serializer()), cacheTtl) }
        if (cached != null) return cached
        var lastThrowable: Throwable? = null
        // Payload is placed inside the envelope's `data` field as a list.
        val serializer = ApiEnvelope.serializer(ListSerializer(CommentItem.serializer()))
        for (url in client.service.candidateBaseUrls()) {
            val baseUrl = url.toHttpUrlOrNull() ?: continue
            val urlBuilder = baseUrl.newBuilder()
            // Query values are added through addQueryParameter, so they are URL-encoded here,
            // unlike in the cache key.
            urlBuilder.addPathSegments("api/v1/" + "movie-comments.php".trimStart('/'))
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
                // `use` closes each response, and `return@use` leaves only this lambda, so the for
                // loop goes on.
                client.httpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        val errMessage = runCatching {
                            // Error responses are deserialized as an envelope with a JsonObject payload.
                            val errSerializer =
                                ApiEnvelope.serializer(JsonObject.serializer())
                            JsonConfig.json.decodeFromString(errSerializer, body).message
                        }.getOrNull()
                        val message = if (errMessage.isNullOrBlank()) "请求失败 (${response.code})" else errMessage
                        val error = ApiException(message, status = response.code)
                        // A 401 clears the stored token; 401 is not in retryableStatuses, so the
                        // next line then throws.
                        if (response.code == 401) client.tokenStore.clearToken()
                        if (response.code !in retryableStatuses) throw error
                        // Retryable status: remember it and try the next endpoint.
                        lastThrowable = error
                        return@use
                    }
                    // A SerializationException from here is caught below and the next endpoint is
                    // tried.
                    val envelope = JsonConfig.json.decodeFromString(serializer, body)
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    }
                    val items = envelope.data
                    if (items == null) throw ApiException("接口缺少数据")
                    client.service.markWorking(url)
                    if (cacheTtl > 0L) {
                        // The whole envelope body text is cached under the unencoded key.
                        client.writeCache(path, body)
                    }
                    return items
                }
            } catch (thrown: ApiException) {
                // ApiException is caught first and rethrown, so it ends the fetch instead of being
                // recorded like the two cases below.
                throw thrown
            } catch (thrown: IOException) {
                lastThrowable = thrown
            } catch (thrown: SerializationException) {
                lastThrowable = thrown
            }
        }
        // Last resort after every endpoint failed.
        val fallback = withContext(Dispatchers.IO) { client.readCache(path, ListSerializer(CommentItem.serializer()), null) }
        if (fallback != null) return fallback
        // lastThrowable is null if no candidate URL parsed.
        throw networkFailure("备用线路暂时不可用", lastThrowable)
    }
}
