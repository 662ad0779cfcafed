/*
 * Loads one of two list endpoints through ApiService's lines and ApiClient's disk cache. One cache
 * key serves the first lookup, the write after a success and the last lookup, so all three agree.
 * A success records its base URL with markWorking, which puts it first in candidateBaseUrls next
 * time. Server refusals end the call at once, while transport, parse and retryable status failures
 * move on to the next line.
 */
package unnamed

import io.welmenia.android.core.model.ActivityItem
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.MovieListItem
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * The activity feed (kind 0, GET activity) and the movie browse list (kind 1, GET movies): fresh cache, then each
 * line, then stale cache, as the other cached GETs do.
 */
class ApiClient_readyLinkPrepareTask(
    private val client: ApiClient,
    private val params: Map<String, String>,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 0 gives activity with a ttl of 60; every other kind gives movies with 300.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> load("activity", 60L, ListSerializer(ActivityItem.serializer()))
        else -> load("movies", 300L, ListSerializer(MovieListItem.serializer()))
    }

    private suspend fun <T : Any> load(path: String, ttl: Long, serializer: KSerializer<T>): T {
        val service = client.service
        // With no line remembered yet, refresh fetches the config first, so the candidates include
        // its domains and not only the custom ones.
        if (service.activeBaseUrl() == null) {
            service.refresh()
        }
        // Params are joined raw in map order: movies with type=1 and page=2 gives
        // movies?type=1&page=2, and empty params give movies? since the prefix is always added.
        val key = path + params.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
        withContext(Dispatchers.IO) { client.readCache(key, serializer, ttl) }?.let { return it }
        var lastError: Throwable? = null
        for (base in service.candidateBaseUrls()) {
            val url = base.toHttpUrlOrNull()?.newBuilder() ?: continue
            url.addPathSegments("api/v1/$path")
            params.forEach { (key, value) -> url.addQueryParameter(key, value) }
            val request = Request.Builder().url(url.build()).header("Accept", "application/json")
                .header("X-App-Platform", "android").header("X-App-Version", "22").build()
            try {
                client.httpClient.newCall(request).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        val message = runCatching {
                            JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), text).message
                        }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                        if (response.code == 401) client.tokenStore.clearToken()
                        // A 401 clears the token and then throws here, since 401 is not in the
                        // retry set; retryable codes only record the error and leave use, so the
                        // loop tries the next line.
                        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw ApiException(message, response.code)
                        lastError = ApiException(message, response.code)
                        return@use
                    }
                    val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(serializer), text)
                    if (!envelope.success) throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    service.markWorking(base)
                    client.writeCache(key, text)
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
        // The last lookup passes null for the ttl, taking cache of any age; lastError stays null
        // if no line parsed as a URL.
        return withContext(Dispatchers.IO) { client.readCache(key, serializer, null) }
            ?: networkFailure("备用线路暂时不可用", lastError)
    }
}
