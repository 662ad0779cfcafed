/*
 * Fetches the share list for the given query parameters, returning a cached copy when the first
 * cache lookup yields one and otherwise trying each candidate base URL in turn. A fully successful
 * response marks that base URL as working and is cached under a key built from the query.
 * API-level errors stop the search at once, while network, decoding and transient-status failures
 * move on to the next URL. When every URL fails, a second cache lookup is tried before a network
 * failure is thrown.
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

suspend fun ApiClient.fetchShares(queryParams: Map<String, String>): List<ShareItem> {
    // The refresh runs before the cache lookup and before the candidate base URLs are listed.
    if (service.activeBaseUrl() == null) {
        service.refresh()
    }
    // Cache key built from the unencoded parameters in map order, e.g. {page=2, size=10} gives
    // "shares?page=2&size=10"; an empty map still gets the prefix and gives "shares?".
    val fallbackPath = "shares${queryParams.entries.joinToString("&", "?") { "${it.key}=${it.value}" }}"
    // A null result is treated as a cache miss and falls through to the network.
    val cachedValue = withContext(Dispatchers.IO) { CachedResponseLoader(this@fetchShares, fallbackPath, null, 4).invokeSuspend(Unit) as List<ShareItem>? }
    if (cachedValue != null) return cachedValue

    var lastError: Throwable? = null
    for (url in service.candidateBaseUrls()) {
        // A base URL that does not parse is skipped without recording an error.
        val urlBuilder = url.toHttpUrlOrNull()?.newBuilder() ?: continue
        urlBuilder.addPathSegments("api/v1/" + "shares".trimStart('/'))
        queryParams.forEach { (name, value) -> urlBuilder.addQueryParameter(name, value) }

        val request = Request.Builder()
            .url(urlBuilder.build())
            .header("Accept", "application/json")
            .header("X-App-Platform", "android")
            .header("X-App-Version", "22")
            .build()

        try {
            httpClient.newCall(request).execute().use { response ->
                val rawBody = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    val envelope = JsonConfig.json.decodeFromString(
                        ApiEnvelope.serializer(ListSerializer(ShareItem.serializer())),
                        rawBody
                    )
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    }
                    val result = envelope.data
                        ?: throw ApiException("接口缺少数据")
                    // The URL is marked working and the raw body is cached only after the envelope
                    // reports success and carries data.
                    service.markWorking(url)
                    writeCache(fallbackPath, rawBody)
                    return result
                }

                // Uses the server's message when the error body parses and the message is not
                // blank; otherwise the text includes the status code.
                val message = runCatching {
                    JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), rawBody).message
                }.getOrNull()?.takeIf { it.isNotBlank() } ?: "请求失败 (${response.code})"
                val error = ApiException(message, response.code)
                // Clears the token but still throws; this call does not retry.
                if (response.code == 401) {
                    tokenStore.clearToken()
                }
                // Transient statuses move on to the next base URL
                if (response.code in setOf(408, 425, 429, 500, 502, 503, 504)) {
                    lastError = error
                    // Leaves only the use block, which closes the response, so the loop continues
                    // with the next URL.
                    return@use
                }
                throw error
            }
        } catch (error: ApiException) {
            // Rethrown so API errors end the whole call instead of being recorded as lastError.
            throw error
        } catch (error: IOException) {
            // Only the most recent failure is kept and becomes the cause of the final error.
            lastError = error
        } catch (error: SerializationException) {
            lastError = error
        }
    }

    // Every base URL failed: fall back to whatever is still cached
    return withContext(Dispatchers.IO) { CachedResponseLoader(this@fetchShares, fallbackPath, null, 5).invokeSuspend(Unit) as List<ShareItem>? }
        ?: throw networkFailure("备用线路暂时不可用", lastError)
}
