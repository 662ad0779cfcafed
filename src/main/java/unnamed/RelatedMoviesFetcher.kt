/*
 * Builds the related-movies query as an extension on ApiClient, drawing on its service for base
 * URLs, httpClient for calls and tokenStore for the token. The same parameters feed both a plain
 * cache key and each encoded request URL. The loop ends at the first decoded payload, and an
 * ApiException ends the whole call.
 */
package unnamed

import android.util.Log
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.RelatedPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

// Fetches related movies. A fresh cached copy is served when present; otherwise each candidate
// base URL is tried in turn, and if all of them fail a cached copy of any age is read
// before the failure is reported.
internal suspend fun ApiClient.fetchRelatedMovies(
    params: Map<String, String>,
): RelatedPayload? {
    if (service.activeBaseUrl() == null) {
        service.refresh()
    }
    // The cache key joins params unencoded, e.g. {id=5, page=2} gives
    // "movie-related.php?id=5&page=2"; empty params still add the prefix, giving
    // "movie-related.php?".
    val path = "movie-related.php" + params.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
    val cacheTtlSeconds = 300L
    withContext(Dispatchers.IO) { CachedResponseReader(this@fetchRelatedMovies, path, null, 16).invokeSuspend(Unit) as RelatedPayload? }?.let { return it }
    var lastError: Throwable? = null
    for (candidate in service.candidateBaseUrls()) {
        // Unparseable candidates are skipped without setting lastError.
        val base = candidate.toHttpUrlOrNull() ?: continue
        val builder = base.newBuilder()
        // Yields segments api, v1, movie-related.php, appended after the base URL's own path.
        val apiPath = "api/v1/${"movie-related.php".trim('/')}".split('/').filter { it.isNotEmpty() }
        apiPath.forEach(builder::addPathSegment)
        params.forEach { (key, value) -> builder.addQueryParameter(key, value) }
        val request = Request.Builder()
            .url(builder.build())
            .header("Accept", "application/json")
            .header("X-App-Platform", "android")
            .header("X-App-Version", "22")
        try {
            // use closes the response on every exit, including the return and throws inside.
            httpClient.newCall(request.build()).execute().use { response ->
                val raw = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    // A body that fails to decode throws SerializationException, caught below so
                    // the next candidate is tried.
                    val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(RelatedPayload.serializer()), raw)
                    // ApiException is rethrown below, so an envelope failure stops the loop
                    // instead of trying other bases.
                    if (!envelope.success) throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    // A candidate is marked working only once a payload has been decoded.
                    service.markWorking(candidate)
                    if (cacheTtlSeconds > 0L) writeCache(path, raw)
                    return data
                }
                val message = runCatching { JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(raw).message }.getOrNull()
                    ?.takeIf(String::isNotBlank)
                    ?: "请求失败 (${response.code})"
                val httpException = ApiException(message, response.code)
                // 401 is not in the retry set, so the token is cleared and the error is thrown.
                if (response.code == 401) tokenStore.clearToken()
                // Only these statuses move on to the next base URL; any other failure is thrown.
                if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw httpException
                lastError = httpException
            }
        } catch (apiException: ApiException) {
            throw apiException
        } catch (ioException: IOException) {
            lastError = ioException
        } catch (serialError: SerializationException) {
            lastError = serialError
        }
    }
    // lastError stays null when no candidate parsed as a URL.
    withContext(Dispatchers.IO) { CachedResponseReader(this@fetchRelatedMovies, path, null, 17).invokeSuspend(Unit) as RelatedPayload? }?.let { return it }
    Log.e("RelatedMovies", ErrorMessages.toUserMessage("备用线路暂时不可用", lastError))
    return null
}
