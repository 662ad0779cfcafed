package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.CommentItem
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject

class CalendarFetcher(
    val maxAttempts: Int,
    val client: ApiClient,
    val queryParams: Map<String, String>
) : SuspendLambda(2), SuspendFunction2<CoroutineScope, Any?, Any?> {
    var path: String? = null
    var errorHolder: ErrorHolder? = null
    var urlIterator: Iterator<Any?>? = null
    var response: HttpResponse? = null
    var cache: ApiClient? = null
    var data: Any? = null
    var body: String? = null
    var cacheTtl: Long = 0
    var state: Int = 0
    var scope: CoroutineScope? = null

    private suspend fun loadComments(result: Any?): Any? {
        val service = client.service
        if (service.currentBaseUrl() == null) {
            service.refreshBaseUrls()
        }
        val path = "comment-list.php" + TextFormatter.toPairs(queryParams).joinToString(
            separator = "&",
            prefix = "?",
            transform = QueryFormatter.INSTANCE
        )
        this.path = path
        // A cached envelope for this exact path and query is returned before any network request
        // is made.
        val cached = withContext(Dispatchers.IO, CachedEnvelopeReader(client, path, null, 22))
        if (cached != null) {
            return cached
        }
        val errorHolder = ErrorHolder()
        this.errorHolder = errorHolder
        val iterator = service.baseUrls().iterator()
        urlIterator = iterator
        val ttl = 30L
        // Each base URL is tried in turn; network errors and transient HTTP codes move on to the next one
        while (iterator.hasNext()) {
            val baseUrl = iterator.next() as String
            var baseHttpUrl: HttpRequest? = null
            try {
                val builder = HttpUrlBuilder()
                builder.parse(null, baseUrl)
                baseHttpUrl = builder.build()
            } catch (e: IllegalArgumentException) {
            }
            // Base URLs that cannot be parsed are skipped
            val baseUrlParsed = baseHttpUrl ?: continue
            val urlBuilder = baseUrlParsed.newBuilder()
            TextFormatter.appendPath("api/v1/", StringUtils.trimChar("comment-list.php", '/'), urlBuilder, queryParams).forEach {
                urlBuilder.addQueryParameter(it.key, it.value)
            }
            val requestBuilder = RequestBuilder(10)
            requestBuilder.url = urlBuilder.build()
            requestBuilder.header("Accept", "application/json")
            TextFormatter.addHeaders(requestBuilder, "X-App-Platform", "android", "X-App-Version", "22")
            try {
                val httpClient = client.httpClient
                val call = HttpCall(httpClient, Request(requestBuilder))
                call.execute().use { resp ->
                    response = resp
                    val body = resp.body
                    val bodyString = body?.string() ?: ""
                    this.body = bodyString
                    if (resp.isSuccessful) {
                        val json = AppJson.json
                        val decoded = json.decodeFromString(ApiEnvelope.Companion.serializer(ListSerializer(CommentItem.Companion.serializer())), bodyString)
                        if (decoded.success) {
                            // A successful envelope without data throws, which ends the call
                            // without trying the remaining base URLs.
                            data = decoded.data ?: throw ApiException("接口缺少数据")
                            service.markWorking(baseUrl)
                            if (ttl > 0L) {
                                // The raw body is cached only after it decoded as a success with
                                // data, so a failed response never replaces a good cached copy.
                                client.saveCache(path, bodyString)
                            }
                            return data
                        }
                        val msg = decoded.message
                        throw ApiException(if (StringUtils.isBlank(msg)) "接口返回失败" else msg)
                    }
                    val parsed = try {
                        val json = AppJson.json
                        val decoded = json.decodeFromString(ApiEnvelope.Companion.serializer(JsonObject.Companion.serializer()), bodyString)
                        decoded.message
                    } catch (e: Throwable) {
                        null
                    }
                    // An empty or undecodable error body falls back to the status code, e.g. "请求失败
                    // (503)".
                    val errorMessage = if (parsed == null || StringUtils.isBlank(parsed)) "请求失败 (${resp.code})" else parsed
                    val apiException = ApiException(errorMessage, resp.code)
                    if (resp.code == 401) {
                        // The session is cleared before throwing because 401 is not in the
                        // retryable set.
                        client.session.clear()
                    }
                    // Only these status codes are worth retrying on another base URL
                    val retryable = setOf(408, 425, 429, 500, 502, 503, 504)
                    if (!retryable.contains(resp.code)) throw apiException
                    // The last retryable failure is kept so the final report can carry it.
                    errorHolder.error = apiException
                }
            } catch (e: ApiException) {
                // API errors stop the loop at once; only IOException falls through to the next
                // base URL.
                throw e
            } catch (e: IOException) {
                errorHolder.error = e
            }
        }
        // Once every base URL has failed, the cache is read again as a fallback.
        val fallback = withContext(Dispatchers.IO, CachedEnvelopeReader(client, path, null, 23))
        if (fallback != null) {
            return fallback
        }
        // If no base URL parsed, no error was ever recorded and the report carries null.
        Logger.report(ErrorMessages.create("备用线路暂时不可用", errorHolder.error as Throwable?))
        return null
    }
}
