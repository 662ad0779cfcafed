package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.CollectionDetail
import io.welmenia.android.core.model.CommentItem
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import okhttp3.Response

/**
 * Acts as a suspending function that takes a scope; mode 0 loads a CollectionDetail and every
 * other value loads a list of CommentItem, both keyed by the same request string.
 */
class ApiListLoader(
    private val api: ApiClient,
    private val path: String,
    private val params: Map<String, String>,
    completion: Continuation<Any?>?,
    private val mode: Int, // 0 = collection detail, 1 = comments
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val routes = api.service
        // When no base URL is active, the route list is refreshed before the cache key or any
        // request is built.
        if (routes.activeBaseUrl() == null) {
            routes.refresh()
        }
        // Cache key: the path followed by the joined query parameters
        val requestUrl = path + params.toList().joinToString("&", "?") { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }

        return when (mode) {
            0 -> loadMovies(requestUrl)
            else -> loadComments(requestUrl)
        }
    }

    private suspend fun loadMovies(requestUrl: String): Any? {
        // A cache hit answers without touching the network; readCache runs on the IO dispatcher
        // with a limit of 600 here, while the comment list uses 30.
        val cached = withContext(Dispatchers.IO) { api.readCache(requestUrl, CollectionDetail.serializer(), 600L) }
        if (cached != null) {
            return cached
        }
        var lastError: Throwable? = null
        // Routes are tried in the order candidateBaseUrls returns them, and the first route whose
        // envelope reports success ends the method.
        for (urlString in api.service.candidateBaseUrls()) {
            val request = buildRequest(urlString) ?: continue
            try {
                api.httpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        // A retryable status is recorded, and return@use leaves only the use
                        // block, which closes the response and moves on to the next route; a
                        // non-retryable status throws from requireRetryable instead.
                        lastError = requireRetryable(response, body)
                        return@use
                    }
                    val envelope = JsonConfig.json.decodeFromString(
                        ApiEnvelope.serializer(CollectionDetail.serializer()),
                        body,
                    )
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    }
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    // The route is marked and the raw body cached only after the envelope reports
                    // success with data, so a failing route is never marked.
                    api.service.markWorking(urlString)
                    api.writeCache(requestUrl, body)
                    // This return leaves loadMovies itself, not just the use block.
                    return data
                }
            } catch (e: ApiException) {
                // API errors end the loop; only IOException and an unreadable body move on to the
                // next route.
                throw e
            } catch (e: IOException) {
                lastError = e
            } catch (e: SerializationException) {
                lastError = e
            }
        }
        // After every route has failed, the same key is read again with null as the limit; only if
        // that also yields nothing does networkFailure receive the last recorded error.
        return withContext(Dispatchers.IO) { api.readCache(requestUrl, CollectionDetail.serializer(), null) }
            ?: networkFailure("备用线路暂时不可用", lastError)
    }

    private suspend fun loadComments(requestUrl: String): Any? {
        // Follows the same flow as loadMovies, decoding a list of CommentItem with a cache limit
        // of 30.
        val cached = withContext(Dispatchers.IO) { api.readCache(requestUrl, ListSerializer(CommentItem.serializer()), 30L) }
        if (cached != null) {
            return cached
        }
        var lastError: Throwable? = null
        for (urlString in api.service.candidateBaseUrls()) {
            val request = buildRequest(urlString) ?: continue
            try {
                api.httpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        lastError = requireRetryable(response, body)
                        return@use
                    }
                    val envelope = JsonConfig.json.decodeFromString(
                        ApiEnvelope.serializer(
                            ListSerializer(CommentItem.serializer()),
                        ),
                        body,
                    )
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    }
                    val comments = envelope.data ?: throw ApiException("接口缺少数据")
                    api.service.markWorking(urlString)
                    api.writeCache(requestUrl, body)
                    return comments
                }
            } catch (e: ApiException) {
                throw e
            } catch (e: IOException) {
                lastError = e
            } catch (e: SerializationException) {
                lastError = e
            }
        }
        return withContext(Dispatchers.IO) { api.readCache(requestUrl, ListSerializer(CommentItem.serializer()), null) }
            ?: networkFailure("备用线路暂时不可用", lastError)
    }

    // Returns null when the route is not a valid URL, so the route is skipped.
    private fun buildRequest(urlString: String): Request? {
        val urlBuilder = urlString.toHttpUrlOrNull()?.newBuilder() ?: return null
        // Trimming leading slashes keeps "/comments" from adding an empty segment after "api/v1/";
        // query values go through addQueryParameter, which encodes them itself.
        urlBuilder.addPathSegments("api/v1/" + path.trimStart('/'))
        for ((key, value) in params) {
            urlBuilder.addQueryParameter(key, value)
        }
        return Request.Builder()
            .url(urlBuilder.build())
            .header("Accept", "application/json")
            .header("X-App-Platform", "android")
            .header("X-App-Version", "22")
            .build()
    }

    // Throws for non-transient HTTP errors; transient ones are returned so the next route is tried.
    private fun requireRetryable(response: Response, body: String): ApiException {
        // The error body is parsed as an envelope only for its message; when it is not JSON or the
        // message is blank, the text falls back to the status code, for example "请求失败 (404)".
        val message = runCatching {
            JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), body).message
        }.getOrNull() ?: ""
        val exception = ApiException(message.ifBlank { "请求失败 (${response.code})" }, response.code)
        // The token is cleared on 401 before the check below, which then throws because 401 is not
        // in the retryable set.
        if (response.code == 401) {
            api.tokenStore.clearToken()
        }
        // For example, 503 returns the exception so the caller tries the next route, while 404
        // throws at once.
        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
            throw exception
        }
        return exception
    }
}
