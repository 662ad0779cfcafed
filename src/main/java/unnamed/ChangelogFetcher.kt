/*
 * Fetches the changelog list, trying a cached copy first, then each candidate base URL in turn,
 * then a cached copy again, and finally logs and returns null. The same apiPath string is the
 * cache key for both reads and for the write made after a successful response. A route is marked
 * working and its body cached only once the JSON envelope decodes and carries data.
 */
package unnamed

import android.util.Log
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.ChangelogItem
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class ChangelogFetcher(
    private val maxAttempts: Int,
    private val client: ApiClient,
    private val queryParams: Map<String, String>,
) {
    suspend fun fetchChangelog(): List<ChangelogItem>? {
        val service = client.service
        // The service is refreshed only when no base URL is active; an active one is used as is.
        if (service.activeBaseUrl() == null) service.refresh()
        // Parameters are joined without encoding, in map order: {a=1, b=2} gives
        // "changelog.php?a=1&b=2". An empty map still gives "changelog.php?", because joinToString
        // adds the prefix even when there are no entries.
        val apiPath = buildString {
            append("changelog.php")
            append(queryParams.entries.joinToString("&", "?") { "${it.key}=${it.value}" })
        }
        val cacheTtlSeconds = 300L

        // Any non-null cached result is returned before any network call is made.
        withContext(Dispatchers.IO) { CachedEnvelopeReader(client, apiPath, null, 8).invokeSuspend(Unit) as List<ChangelogItem>? }?.let { return it }

        var lastError: Throwable? = null

        for (baseUrl in service.candidateBaseUrls()) {
            // Base URLs that fail to parse are skipped without setting lastError.
            val httpUrl = baseUrl.toHttpUrlOrNull() ?: continue
            // addPathSegments splits on slashes, and addQueryParameter encodes the values, so this
            // URL can differ from the apiPath key.
            val fullUrl = httpUrl.newBuilder()
                .addPathSegments("api/v1/" + "changelog.php".trimStart('/'))
                .apply {
                    queryParams.forEach { (key, value) -> addQueryParameter(key, value) }
                }.build()
            val request = Request.Builder()
                .url(fullUrl)
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()

            try {
                client.httpClient.newCall(request).execute().use { httpResponse ->
                    val body = httpResponse.body?.string().orEmpty()
                    if (!httpResponse.isSuccessful) {
                        // The server's message is used when the body decodes and the message is
                        // not blank; otherwise the text carries the status code.
                        val msg = runCatching {
                            JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(body).message
                        }.getOrNull()?.takeIf { it.isNotBlank() } ?: "请求失败 (${httpResponse.code})"
                        val apiException = ApiException(msg, httpResponse.code)
                        // A 401 clears the token and then throws, because 401 is not in the
                        // transient set.
                        if (httpResponse.code == 401) client.tokenStore.clearToken()
                        // Transient status codes: remember the error and try the next route
                        if (httpResponse.code in setOf(408, 425, 429, 500, 502, 503, 504)) {
                            lastError = apiException; continue
                        }
                        throw apiException
                    }
                    val envelope = JsonConfig.json.decodeFromString<ApiEnvelope<List<ChangelogItem>>>(body)
                    // A false success flag or missing data throws ApiException, which the catch
                    // below rethrows.
                    if (!envelope.success) throw ApiException(envelope.message?.takeIf { it.isNotBlank() } ?: "接口返回失败")
                    val changelog = envelope.data ?: throw ApiException("接口缺少数据")
                    service.markWorking(baseUrl)
                    if (cacheTtlSeconds > 0L) client.writeCache(apiPath, body)
                    return changelog
                }
            } catch (e: ApiException) {
                // Rethrowing stops the route loop. Only IOException, an unreadable body and the
                // transient status codes move on to the next base URL.
                throw e
            } catch (e: IOException) {
                lastError = e
            } catch (e: SerializationException) {
                lastError = e
            }
        }

        // All routes failed: fall back to a cached copy regardless of its age
        withContext(Dispatchers.IO) { CachedEnvelopeReader(client, apiPath, null, 9).invokeSuspend(Unit) as List<ChangelogItem>? }?.let { return it }

        // lastError is still null if no base URL parsed or the candidate list was empty.
        Log.w("ChangelogFetcher", ErrorMessages.toUserMessage("备用线路暂时不可用", lastError))
        return null
    }
}
