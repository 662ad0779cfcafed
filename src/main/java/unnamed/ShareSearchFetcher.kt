/*
 * Searches shares with the same flow as the inline branches of the fetcher above, written as plain
 * suspend code. It makes sure an active base URL exists, returns a cached list for the search key
 * if present, and otherwise requests api/v1/search on each candidate base URL in turn. The first
 * successful envelope marks that URL working, is written to the cache and returned. Retryable
 * statuses, I/O errors and unreadable bodies move on to the next URL, while other failures end the
 * search. When every URL fails, a second cache read comes before networkFailure is thrown with the
 * last error.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.ShareItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

class ShareSearchFetcher(
    private val client: ApiClient,
    private val queryParams: Map<String, String>,
    private val maxAttempts: Int,
) {

    /**
     * Throws ApiException for a non-retryable status or a failed envelope, and the exception from
     * networkFailure when neither network nor cache gives a list.
     */
    suspend fun searchCandidates(): List<ShareItem> {
        val service = client.service
        if (service.activeBaseUrl() == null) {
            service.refresh()
        }
        // Cache key with raw values; an empty map gives "search?".
        val path = "search" + queryParams.entries.joinToString("&", prefix = "?") { "${it.key}=${it.value}" }
        // Cache-first read with the number 0; the fallback read uses 1 on the same key.
        val cached = withContext(Dispatchers.IO) { CachedResponseLoader(client, path, null, 0).invokeSuspend(Unit) as List<ShareItem>? }
        if (cached != null) {
            return cached
        }
        // Fixed at 60, so every success writes the cache.
        val cacheSeconds = 60L
        var lastError: Throwable? = null
        // Try each known base URL in turn; invalid ones are skipped
        for (candidateBaseUrl in service.candidateBaseUrls()) {
            val urlBuilder = candidateBaseUrl.toHttpUrlOrNull()?.newBuilder() ?: continue
            urlBuilder.addPathSegments("api/v1/" + "search".trimStart('/'))
            queryParams.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value) }
            val httpRequest = Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()
            try {
                val response = client.httpClient.newCall(httpRequest).execute()
                // use closes the response on return, on throw and when the loop moves on.
                response.use {
                    val body = response.body?.string() ?: ""
                    if (response.isSuccessful) {
                        val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(ListSerializer(ShareItem.serializer())), body)
                        if (!envelope.success) {
                            // ifEmpty keeps a message made only of spaces.
                            throw ApiException(envelope.message.ifEmpty { "接口返回失败" })
                        }
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        // markWorking runs before writeCache; an IOException from the write is
                        // caught below and the next URL tried.
                        service.markWorking(candidateBaseUrl)
                        if (cacheSeconds > 0L) {
                            client.writeCache(path, body)
                        }
                        return data
                    }

                    val message = runCatching {
                        JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), body).message
                    }.getOrNull().orEmpty().ifEmpty { "请求失败 (${response.code})" }
                    val error = ApiException(message, response.code)
                    if (response.code == 401) {
                        client.tokenStore.clearToken()
                    }
                    // 401 is not retryable, so after clearing the token the error ends the search.
                    if (response.code !in retryableStatusCodes) {
                        throw error
                    }
                    // Retryable status: remember it and move on to the next base URL
                    lastError = error
                }
            } catch (apiError: ApiException) {
                // An ApiException ends the search at once. Only an IOException or an unreadable
                // body moves on to the next base URL.
                throw apiError
            } catch (ioError: IOException) {
                lastError = ioError
            } catch (serialError: SerializationException) {
                lastError = serialError
            }
        }
        // The stale cache is read only after every base URL has failed. lastError stays null if
        // candidateBaseUrls() is empty or every entry is invalid.
        val fallback = withContext(Dispatchers.IO) { CachedResponseLoader(client, path, null, 1).invokeSuspend(Unit) as List<ShareItem>? }
        if (fallback != null) {
            return fallback
        }
        // networkFailure builds the exception and the code here throws it.
        throw networkFailure("备用线路暂时不可用", lastError)
    }

    private companion object {
        val retryableStatusCodes = setOf(408, 425, 429, 500, 502, 503, 504)
    }
}
