package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.MovieListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

// Suggestion lookup: serves a cached copy when there is one, otherwise tries each candidate
// base URL in turn, parses the API envelope and falls back to a stale copy when every line fails.
suspend fun ApiClient.fetchSuggestions(queryParams: Map<String, String>): List<MovieListItem> {
    if (service.activeBaseUrl() == null) service.refresh()
    // This string is the cache key; values are not encoded, and the same parameters in a different
    // map order give a different key.
    val path = "suggest" + queryParams.entries.joinToString("&", "?") { (name, value) -> "$name=$value" }
    val cacheSeconds = 60L
    val cached = withContext(Dispatchers.IO) { CachedResponseLoader(this@fetchSuggestions, path, null, 10).invokeSuspend(Unit) as List<MovieListItem>? }
    if (cached != null) return cached
    var last: Throwable? = null
    for (base in service.candidateBaseUrls()) {
        val httpUrl = base.toHttpUrlOrNull() ?: continue
        val url = httpUrl.newBuilder()
            .addPathSegments("api/v1/suggest")
            .apply { queryParams.forEach { (name, value) -> addQueryParameter(name, value) } }
            .build()
        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("X-App-Platform", "android")
            .header("X-App-Version", "22")
            .build()
        try {
            httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(ListSerializer(MovieListItem.serializer())), text)
                    if (!envelope.success) throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    // A base is marked working only after its envelope parsed and carried data.
                    service.markWorking(base)
                    if (cacheSeconds > 0) writeCache(path, text)
                    return data
                }
                val message = runCatching { JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), text).message }.getOrNull()
                val exception = ApiException(message.orEmpty().ifBlank { "请求失败 (${response.code})" }, response.code)
                // A 401 clears the session, then falls through to the throw below because 401 is
                // not retryable.
                if (response.code == 401) tokenStore.clearToken()
                // Only timeouts, rate limits and server errors move on to the next line
                if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw exception
                last = exception
            }
        } catch (e: ApiException) {
            // ApiException is rethrown so that a failed envelope, missing data or a non-retryable
            // status ends the whole lookup instead of trying the next base; only IOException and a
            // body that does not parse as an envelope move on.
            throw e
        } catch (e: IOException) {
            last = e
        } catch (e: SerializationException) {
            last = e
        }
    }
    val stale = withContext(Dispatchers.IO) { CachedResponseLoader(this@fetchSuggestions, path, null, 11).invokeSuspend(Unit) as List<MovieListItem>? }
    if (stale != null) return stale
    // last stays null when no candidate parsed as a URL.
    throw networkFailure("备用线路暂时不可用", last)
}
