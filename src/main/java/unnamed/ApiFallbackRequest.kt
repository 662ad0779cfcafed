/*
 * Fetches one API resource by path, with the payload type chosen by kind, through a cache-first,
 * multi-route fallback. The class is a suspend function taking a CoroutineScope. invoke dispatches
 * to a typed fetcher, and each fetcher calls tryCandidates with its own cache lifetime and
 * serializer. tryCandidates checks fresh cache, then walks the service's candidate base URLs,
 * marking the route that answers and caching the raw body, then falls back to stale cache before
 * reporting a network failure.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.RelatedPayload
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ResourceGroups
import io.welmenia.android.core.model.ShareDetail
import io.welmenia.android.core.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

class ApiFallbackRequest(
    private val client: ApiClient,
    private val path: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * Any kind outside 0 to 4, including negative values, takes the user profile branch.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> fetchMovieDetail()
        1 -> fetchRelated()
        2 -> fetchRequests()
        3 -> fetchShare()
        4 -> fetchResourceGroups()
        else -> fetchUserProfile()
    }

    /**
     * Freshness is 300 seconds for movie detail and related, 60 for requests and share, and 120
     * for resource groups and profile; since all are positive, each successful fetch writes the
     * cache.
     */
    private suspend fun fetchMovieDetail(): MovieDetail = tryCandidates(300L, MovieDetail.serializer())

    private suspend fun fetchRelated(): RelatedPayload = tryCandidates(300L, RelatedPayload.serializer())

    private suspend fun fetchRequests(): RequestItem = tryCandidates(60L, RequestItem.serializer())

    private suspend fun fetchShare(): ShareDetail = tryCandidates(60L, ShareDetail.serializer())

    private suspend fun fetchResourceGroups(): ResourceGroups = tryCandidates(120L, ResourceGroups.serializer())

    private suspend fun fetchUserProfile(): UserProfile = tryCandidates(120L, UserProfile.serializer())

    /**
     * Order is fresh cache (younger than ttl seconds), then each candidate route, then stale cache, then failure.
     * A positive ttl also decides on writing the cache.
     */
    private suspend fun <T : Any> tryCandidates(ttl: Long, dataSerializer: KSerializer<T>): T {
        val routes = client.service
        // A missing active base URL triggers a refresh before the candidate list is read.
        if (routes.activeBaseUrl() == null) {
            routes.refresh()
        }
        // Cache key: the path plus its (here empty) query string
        val url = path + emptyMap<String, String>().toList()
            .joinToString("&", prefix = "?") { (key, value) -> "$key=$value" }
        withContext(Dispatchers.IO) { client.readCache(url, dataSerializer, ttl) }?.let { return it }

        var lastError: Throwable? = null
        for (candidate in routes.candidateBaseUrls()) {
            // Candidates that don't parse as URLs are skipped without recording an error, so
            // lastError can remain null.
            val baseUrl = candidate.toHttpUrlOrNull() ?: continue
            // For example, a path of "/movies/7" becomes the base URL plus api/v1/movies/7;
            // trimStart keeps a leading slash from adding an empty segment.
            val requestUrl = baseUrl.newBuilder()
                .addPathSegments("api/v1/" + path.trimStart('/'))
                .build()
            val request = Request.Builder()
                .url(requestUrl)
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()
            try {
                val data = client.httpClient.newCall(request).execute().use { resp ->
                    val text = resp.body?.string() ?: ""
                    if (!resp.isSuccessful) {
                        // The envelope's message is used when the error body parses and it is
                        // non-blank; otherwise the fallback text carries the status code.
                        val message = runCatching {
                            JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), text).message
                        }.getOrNull().orEmpty().ifBlank { "请求失败 (${resp.code})" }
                        val err = ApiException(message, resp.code)
                        // A 401 clears the stored token and then throws, because 401 is not in the
                        // transient set.
                        if (resp.code == 401) client.tokenStore.clearToken()
                        // Only transient server errors fall through to the next route
                        if (resp.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw err
                        lastError = err
                        // Returning null here lets the loop move on to the next candidate.
                        null
                    } else {
                        val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(dataSerializer), text)
                        // A 2xx reply with success false or null data still throws, which ends the
                        // whole fallback.
                        if (!envelope.success) throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        // Only a fully decoded, successful envelope marks the route working and
                        // stores the raw text under the cache key.
                        routes.markWorking(candidate)
                        if (ttl > 0L) client.writeCache(url, text)
                        data
                    }
                }
                if (data != null) return data
            } catch (e: ApiException) {
                // Rethrowing skips the remaining routes and the stale cache.
                throw e
            } catch (e: IOException) {
                lastError = e
            } catch (e: SerializationException) {
                lastError = e
            }
        }

        // Stale cache is used only after every route failed with a transient status, a network
        // error or an unreadable body.
        withContext(Dispatchers.IO) { client.readCache(url, dataSerializer, null) }?.let { return it }
        // lastError is null when there were no candidates or none of them parsed.
        networkFailure("备用线路暂时不可用", lastError)
    }
}
