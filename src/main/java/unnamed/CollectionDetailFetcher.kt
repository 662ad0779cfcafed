/*
 * Loads a collection detail from the API: a cache hit returns at once, otherwise each candidate
 * base URL is tried in order, and if all fail a second cache read with a null TTL is attempted
 * before failing. A successful response marks its base URL as working and caches the raw body
 * under a key built from the params.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.CollectionDetail
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class CollectionDetailFetcher(private val client: ApiClient) {
    suspend fun loadCollectionDetail(params: Map<String, String>): CollectionDetail = withContext(Dispatchers.IO) {
        // Refreshes the service when no base URL is active, before candidates are listed.
        if (client.service.activeBaseUrl() == null) client.service.refresh()
        val endpoint = "collection-detail.php"
        // Cache key: {id=7, page=2} gives "collection-detail.php?id=7&page=2", with values
        // unencoded; an empty map still gets the "?" prefix.
        val path = endpoint + params.entries.joinToString("&", "?") { "${it.key}=${it.value}" }
        val cacheTtl = 600L
        withContext(Dispatchers.IO) { client.readCache(path, CollectionDetail.serializer(), cacheTtl) }?.let { return@withContext it }

        var lastError: Throwable? = null
        // Try each candidate base URL in turn; retryable failures move on to the next one.
        for (baseUrl in client.service.candidateBaseUrls()) {
            // Base URLs that do not parse are skipped without recording an error.
            val url = baseUrl.toHttpUrlOrNull() ?: continue
            val urlBuilder = url.newBuilder()
            urlBuilder.addPathSegments("api/v1/" + endpoint.trimStart('/'))
            for ((key, value) in params) urlBuilder.addQueryParameter(key, value)
            val request = Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()
            try {
                client.httpClient.newCall(request).execute().use { response ->
                    val text = response.body?.string() ?: ""
                    if (response.isSuccessful) {
                        val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(CollectionDetail.serializer()), text)
                        // This ApiException is rethrown by the catch below, so an unsuccessful
                        // envelope ends the loop instead of trying the next URL.
                        if (!envelope.success) throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        val detail = envelope.data ?: throw ApiException("接口缺少数据")
                        client.service.markWorking(baseUrl)
                        if (cacheTtl > 0) client.writeCache(path, text)
                        return@withContext detail
                    }
                    val message = (runCatching { JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), text).message }
                        .getOrNull() ?: "").ifBlank { "请求失败 (${response.code})" }
                    val error = ApiException(message, response.code)
                    if (response.code == 401) client.tokenStore.clearToken()
                    // Only these statuses move on to the next URL; a 404 throws at once, while a
                    // 503 is recorded and retried elsewhere.
                    if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw error
                    lastError = error
                }
            } catch (e: ApiException) {
                throw e
            } catch (e: IOException) {
                // Network and JSON decoding failures are retryable.
                lastError = e
            } catch (e: SerializationException) {
                lastError = e
            }
        }

        withContext(Dispatchers.IO) { client.readCache(path, CollectionDetail.serializer(), null) }?.let { return@withContext it }
        // lastError stays null if no candidate URL parsed.
        throw networkFailure("备用线路暂时不可用", lastError)
    }
}
