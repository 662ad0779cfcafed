/*
 * Fetches the movie calendar payload over HTTP on the IO dispatcher, checking a cache first and
 * falling back to a stale cache entry when every server fails. The query map drives both the cache
 * key and the request's query parameters. Each candidate base URL from service is tried in order.
 * The first success envelope marks that URL working, is cached as raw JSON and is returned.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.MovieCalendarPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

suspend fun ApiClient.loadCalendar(query: Map<String, String>): MovieCalendarPayload = withContext(Dispatchers.IO) {
    // When no base URL is active, service is refreshed before the cache lookup and the candidate
    // loop.
    if (service.activeBaseUrl() == null) {
        service.refresh()
    }
    val path = "movie-calendar.php"
    // The key follows the map's iteration order, so {month=5, city=1} gives
    // "movie-calendar.php?month=5&city=1"; an empty map still yields a trailing "?".
    val cacheKey = path + query.toList().joinToString("&", prefix = "?") { (key, value) -> "$key=$value" }
    val ttlSeconds = 30 * 60L
    val cached = withContext(Dispatchers.IO) { CachedResponseReader(this@loadCalendar, cacheKey, null, 8).invokeSuspend(Unit) as MovieCalendarPayload? }
    if (cached != null) return@withContext cached

    var lastError: Throwable? = null
    for (baseUrl in service.candidateBaseUrls()) {
        // Base URLs that fail to parse are skipped without recording an error.
        val base = baseUrl.toHttpUrlOrNull() ?: continue
        val urlBuilder = base.newBuilder()
        urlBuilder.addPathSegments("api/v1/" + path.trimStart('/'))
        for ((key, value) in query) {
            urlBuilder.addQueryParameter(key, value)
        }
        val request = Request.Builder()
            .url(urlBuilder.build())
            .header("Accept", "application/json")
            .header("X-App-Platform", "android")
            .header("X-App-Version", "22")
            .build()
        try {
            httpClient.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    val envelope = JsonConfig.json.decodeFromString(
                        ApiEnvelope.serializer(MovieCalendarPayload.serializer()),
                        body,
                    )
                    // The catch below rethrows ApiException, so a well-formed failure envelope
                    // stops the loop instead of trying another base URL.
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    }
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    service.markWorking(baseUrl)
                    if (ttlSeconds > 0) {
                        // The raw body is stored, not the decoded data.
                        writeCache(cacheKey, body)
                    }
                    return@withContext data
                }
                // Error bodies that aren't an envelope, or that carry a blank message, fall back
                // to a message containing the status code.
                val message = runCatching {
                    JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), body).message
                }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                val error = ApiException(message, response.code)
                // 401 also ends the loop, since it isn't in the transient set below.
                if (response.code == 401) {
                    tokenStore.clearToken()
                }
                // Transient statuses move on to the next base URL; anything else fails right away
                if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                    throw error
                }
                lastError = error
            }
        } catch (e: ApiException) {
            throw e
        } catch (e: IOException) {
            // Network failures are kept and the next base URL is tried.
            lastError = e
        } catch (e: SerializationException) {
            // Decoding failures, including a malformed 2xx body, are kept the same way and the
            // next base URL is tried.
            lastError = e
        }
    }

    // Every base URL failed: fall back to an expired cache entry if there is one
    val stale = withContext(Dispatchers.IO) { CachedResponseReader(this@loadCalendar, cacheKey, null, 9).invokeSuspend(Unit) as MovieCalendarPayload? }
    if (stale != null) return@withContext stale
    // lastError stays null when no candidate URL parsed.
    throw networkFailure("备用线路暂时不可用", lastError)
}
