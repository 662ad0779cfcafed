/*
 * Loads the comment list as a suspend function run with a coroutine scope. It returns a cached
 * result if one exists, and otherwise tries each candidate base URL of the service in turn with a
 * blocking OkHttp call. A successful response marks that base URL as working, caches the raw body
 * under the query path and returns the decoded list. If every URL fails, a second cache read is
 * tried before an ApiException built from the last recorded error is thrown.
 */
package unnamed

import android.util.Log
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.CommentItem
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response

class CommentListFetcher(
    val maxAttempts: Int,
    val client: ApiClient,
    val queryParams: Map<String, String>
) : suspend (CoroutineScope) -> Any? {
    var path: String? = null
    var errorHolder: Ref.ObjectRef<Throwable?>? = null
    var urlIterator: Iterator<Any?>? = null
    var response: Response? = null
    var cache: ApiClient? = null
    var data: Any? = null
    var body: String? = null
    var cacheTtl: Long = 0
    var state: Int = 0
    var scope: CoroutineScope? = null

    override suspend fun invoke(scope: CoroutineScope): Any? {
        this.scope = scope
        return loadComments(Unit)
    }

    private suspend fun loadComments(result: Any?): Any? {
        val service = client.service
        // Without an active base URL the service is refreshed first, so the candidate list read
        // below reflects that refresh.
        if (service.activeBaseUrl() == null) {
            service.refresh()
        }
        // The prefix is added even with no parameters, so an empty map gives "comment-list.php?".
        // With {id=5, page=2} it gives "comment-list.php?id=5&page=2", used as the cache key.
        val path = "comment-list.php" + queryParams.toList().joinToString(
            separator = "&",
            prefix = "?",
            transform = { (key, value) -> "$key=$value" }
        )
        this.path = path
        // The cache is read on the IO dispatcher before any network call; a non-null result skips
        // the network entirely.
        val cached = withContext(Dispatchers.IO, CachedEnvelopeReader(client, path, null, 22) as suspend CoroutineScope.() -> Any?)
        if (cached != null) {
            return cached
        }
        val errorHolder = Ref.ObjectRef<Throwable?>()
        this.errorHolder = errorHolder
        val iterator = service.candidateBaseUrls().iterator()
        urlIterator = iterator
        val ttl = 30L
        // Each base URL is tried in turn; network errors and transient HTTP codes move on to the next one
        while (iterator.hasNext()) {
            // The cast assumes every candidate is a String; any other element throws
            // ClassCastException.
            val baseUrl = iterator.next() as String
            var baseHttpUrl: HttpUrl? = null
            try {
                baseHttpUrl = baseUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
            }
            // Base URLs that cannot be parsed are skipped
            val baseUrlParsed = baseHttpUrl ?: continue
            val urlBuilder = baseUrlParsed.newBuilder()
            val requestBuilder = newRequestBuilder("api/v1/", "comment-list.php".trimStart('/'), urlBuilder)
            queryParams.forEach {
                // These parameters are added through the URL builder, which encodes them, unlike
                // the raw cache key above.
                urlBuilder.addQueryParameter(it.key, it.value)
            }
            requestBuilder.url(urlBuilder.build())
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("X-App-Platform", "android").header("X-App-Version", "22")
            try {
                val httpClient = client.httpClient
                val call = httpClient.newCall(requestBuilder.build())
                call.execute().use { resp ->
                    response = resp
                    val body = resp.body
                    // A missing body becomes an empty string, which fails to decode and counts as
                    // a SerializationException.
                    val bodyString = body?.string() ?: ""
                    this.body = bodyString
                    if (resp.isSuccessful) {
                        val json = JsonConfig.json
                        val decoded = json.decodeFromString(ApiEnvelope.Companion.serializer(ListSerializer(CommentItem.Companion.serializer())), bodyString)
                        if (decoded.success) {
                            // A success flag with null data throws ApiException, which ends the
                            // loop without the fallback cache read.
                            data = decoded.data ?: throw ApiException("接口缺少数据")
                            service.markWorking(baseUrl)
                            if (ttl > 0L) {
                                client.writeCache(path, bodyString)
                            }
                            return data
                        }
                        val msg = decoded.message
                        throw ApiException(if (msg.isBlank()) "接口返回失败" else msg)
                    }
                    val parsed = try {
                        val json = JsonConfig.json
                        // The error body is decoded only for its message; any failure here just
                        // gives null.
                        val decoded = json.decodeFromString(ApiEnvelope.Companion.serializer(JsonObject.Companion.serializer()), bodyString)
                        decoded.message
                    } catch (e: Throwable) {
                        null
                    }
                    // For example, a 503 with a blank or unreadable message yields the fixed text
                    // followed by "(503)".
                    val errorMessage = if (parsed == null || parsed.isBlank()) "请求失败 (${resp.code})" else parsed
                    val apiException = ApiException(errorMessage, resp.code)
                    if (resp.code == 401) {
                        // The stored token is cleared on 401, and since 401 is not retryable the
                        // exception is thrown next.
                        client.tokenStore.clearToken()
                    }
                    // Only these status codes are worth retrying on another base URL
                    val retryable = setOf(408, 425, 429, 500, 502, 503, 504)
                    if (!retryable.contains(resp.code)) throw apiException
                    // A retryable status is recorded and the loop moves to the next base URL.
                    errorHolder.element = apiException
                }
            } catch (e: ApiException) {
                // API errors stop the loop at once; only IOException and an unreadable body fall
                // through to the next base URL.
                throw e
            } catch (e: IOException) {
                errorHolder.element = e
            } catch (e: SerializationException) {
                errorHolder.element = e
            }
        }
        // This second cache read runs only after all base URLs fail with network, decoding or
        // retryable status errors.
        val fallback = withContext(Dispatchers.IO, CachedEnvelopeReader(client, path, null, 23) as suspend CoroutineScope.() -> Any?)
        if (fallback != null) {
            return fallback
        }
        // The recorded error is the last one seen, and may be null if no base URL parsed or none
        // were offered.
        val failureMessage = ErrorMessages.toUserMessage("备用线路暂时不可用", errorHolder.element)
        Log.e("CommentListFetcher", failureMessage)
        throw ApiException(failureMessage)
    }
}
