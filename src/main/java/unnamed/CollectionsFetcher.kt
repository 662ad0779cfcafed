/*
 * Loads collection summaries for a query, first from a cache entry with a 600-second limit, then
 * by requesting each candidate base URL of the client's service in order. A successful,
 * well-formed envelope marks that candidate as working, caches the raw body under the same path
 * key and returns the items. Transient status codes, I/O errors and unparsable bodies move to the
 * next candidate, while other API failures end the call at once.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.CollectionSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

// Fetching flow for collections: answers from the cache when possible, otherwise
// tries each candidate line in turn, parses the API envelope and falls back to the
// stale cached copy when every attempt fails.
class CollectionsFetcher(
    private val client: ApiClient,
) {
    suspend fun fetchCollections(queryParams: Map<String, String>): List<CollectionSummary> {
        // The service is refreshed before the cache lookup and candidate list when no active base
        // URL exists.
        if (client.service.activeBaseUrl() == null) {
            client.service.refresh()
        }
        // The cache key uses raw, unencoded values, and an empty map still yields the key
        // "collections?".
        val path = "collections" + queryParams.entries.joinToString(separator = "&", prefix = "?") { (key, value) -> "$key=$value" }
        val cacheTtlSeconds = 600L
        withContext(Dispatchers.IO) { client.readCache(path, ListSerializer(CollectionSummary.serializer()), cacheTtlSeconds) }?.let { return it }

        var lastError: Throwable? = null
        client.service.candidateBaseUrls().forEach { candidate ->
            val baseUrl = candidate.toHttpUrlOrNull() ?: return@forEach
            val url = baseUrl.newBuilder().apply {
                addPathSegments("api/v1/" + "collections".trimStart('/'))
                queryParams.forEach { (key, value) -> addEncodedQueryParameter(key, value) }
            }.build()

            try {
                val request = Request.Builder()
                    .url(url)
                    .header("Accept", "application/json")
                    .header("X-App-Platform", "android")
                    .header("X-App-Version", "22")
                    .build()

                // The use block closes the response on every path, including the throws inside it.
                withContext(Dispatchers.IO) { client.httpClient.newCall(request).execute() }.use { response ->
                    val body = withContext(Dispatchers.IO) { response.body?.string().orEmpty() }
                    if (response.isSuccessful) {
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(ListSerializer(CollectionSummary.serializer())),
                            body
                        )
                        // A success flag of false or missing data throws ApiException, which the
                        // catch below rethrows, so no further candidate or cache fallback is
                        // tried.
                        if (!envelope.success) {
                            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        }
                        val items = envelope.data ?: throw ApiException("接口缺少数据")
                        client.service.markWorking(candidate)
                        // The TTL is the constant 600, so every successful body is written.
                        if (cacheTtlSeconds > 0L) {
                            client.writeCache(path, body)
                        }
                        return items
                    }

                    // runCatching keeps an unreadable error body from escaping; the status-code
                    // message is used instead.
                    val message = runCatching {
                        JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(body).message
                    }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                    val failure = ApiException(message, response.code)
                    // A 401 clears the token and then throws, since 401 is not in the transient
                    // set.
                    if (response.code == 401) {
                        client.tokenStore.clearToken()
                    }
                    // Only transient status codes move on to the next line.
                    if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                        throw failure
                    }
                    lastError = failure
                }
            } catch (apiError: ApiException) {
                throw apiError
            } catch (ioError: IOException) {
                lastError = ioError
            } catch (serialError: SerializationException) {
                lastError = serialError
            }
        }

        // This is reached only when every line failed transiently, with an IOException or an
        // unreadable body, or none was usable.
        withContext(Dispatchers.IO) { client.readCache(path, ListSerializer(CollectionSummary.serializer()), null) }?.let { return it }

        // lastError stays null when no candidate could be parsed.
        throw networkFailure("备用线路暂时不可用", lastError)
    }

}
