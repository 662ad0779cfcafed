/*
 * Fetches the calendar payload cache-first, trying several base URLs in turn. A fresh cache entry
 * keyed by the query parameters is returned first. Otherwise each candidate base URL is tried
 * until one succeeds, moving on only after I/O errors, parse errors or transient HTTP statuses. A
 * successful envelope marks its base URL as working and caches the raw body. If every candidate
 * fails, a cache entry of any age is accepted before a network failure is thrown.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.CalendarPayload
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class CalendarApiFetcher(private val client: ApiClient, private val queryParams: Map<String, String>) {
    /**
     * The key follows the map's iteration order and leaves values unencoded. For example,
     * {month=5, year=2024} gives "calendar?month=5&year=2024", and an empty map gives "calendar?".
     */
    val cacheKey: String
        get() = "calendar" + queryParams.entries.joinToString(separator = "&", prefix = "?", postfix = "") { (key, value) ->
            "$key=$value"
        }

    val ttlSeconds: Long
        get() = 3600L

    suspend fun fetchCalendar(): CalendarPayload {
        // With no active base URL, the service is refreshed before the candidate list is read.
        if (client.service.activeBaseUrl() == null) {
            client.service.refresh()
        }
        val key = cacheKey
        // The 3600-second TTL is passed here, while the fallback read below passes null.
        val cached = withContext(Dispatchers.IO) { client.readCache(key, CalendarPayload.serializer(), ttlSeconds) }
        if (cached != null) {
            return cached
        }
        var lastError: Throwable? = null
        for (baseUrl in client.service.candidateBaseUrls()) {
            // An unparseable base URL is skipped without recording any error.
            val parsedUrl = baseUrl.toHttpUrlOrNull() ?: continue
            val urlBuilder = parsedUrl.newBuilder()
            urlBuilder.addPathSegments("api/v1/")
            urlBuilder.addPathSegments("calendar".trimStart('/'))
            for ((name, value) in queryParams) {
                urlBuilder.addQueryParameter(name, value)
            }
            val request = Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()
            try {
                val response = client.httpClient.newCall(request).execute()
                response.use {
                    val body = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        val errorMessage = runCatching {
                            JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), body).message
                        }.getOrNull()
                        var message = errorMessage ?: ""
                        if (message.isBlank()) {
                            message = "请求失败 (${response.code})"
                        }
                        val error = ApiException(message, response.code)
                        // The token is cleared on a 401, and the error is then thrown because 401
                        // is not in the transient set.
                        if (response.code == 401) {
                            client.tokenStore.clearToken()
                        }
                        // Only transient HTTP errors fall through to the next base URL
                        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                            throw error
                        }
                        lastError = error
                        // This leaves only the use block, so the response is closed and the loop
                        // moves on to the next base URL.
                        return@use
                    }
                    val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(CalendarPayload.serializer()), body)
                    if (!envelope.success) {
                        var message = envelope.message
                        if (message.isBlank()) {
                            message = "接口返回失败"
                        }
                        throw ApiException(message)
                    }
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    client.service.markWorking(baseUrl)
                    if (ttlSeconds > 0L) {
                        client.writeCache(key, body)
                    }
                    return data
                }
            } catch (e: ApiException) {
                throw e
            } catch (e: IOException) {
                lastError = e
            } catch (e: SerializationException) {
                lastError = e
            }
        }
        // lastError is still null here when there were no candidates or all of them were
        // unparseable.
        val stale = withContext(Dispatchers.IO) { client.readCache(key, CalendarPayload.serializer(), null) }
        if (stale != null) {
            return stale
        }
        throw networkFailure("备用线路暂时不可用", lastError)
    }
}
