/*
 * Runs one API call, either a GET or a DELETE, trying each candidate base URL in turn until one
 * gives a usable reply. invoke picks the path, the HTTP method and the serializer for the response
 * data from variant. runRequest builds each request with the bearer token from the client's token
 * store, decodes the JSON envelope and returns its data, then marks that base URL as working. A
 * transient status code or an IOException moves on to the next URL, while any other failure is
 * thrown at once.
 */
package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import java.io.IOException
import kotlin.coroutines.Continuation
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.internal.EMPTY_REQUEST

class ApiCallLambda(
    private val client: ApiClient,
    private val params: Map<String, String>,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {

    private suspend fun <T> runRequest(
        scope: CoroutineScope,
        path: String,
        delete: Boolean,
        dataSerializer: KSerializer<T>
    ): T {
        val config = client.tokenStore
        val service = client.service

        // With no active base URL, the service is refreshed before its candidate list is read.
        if (service.activeBaseUrl() == null) {
            service.refresh()
        }

        val endpoint = path + params.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
        var lastError: Throwable? = null

        // Try each candidate base URL until one of them answers.
        for (url in service.candidateBaseUrls()) {
            // A candidate that is not a valid HTTP URL makes toHttpUrl throw
            // IllegalArgumentException, which becomes null and skips to the next candidate.
            val httpUrl = try {
                url.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            } ?: continue
            val newBuilder = httpUrl.newBuilder()
            // Leading slashes are trimmed, so "/x.php" and "x.php" both end in "api/v1/x.php".
            newBuilder.addPathSegments("api/v1/" + path.trimStart('/'))
            for ((key, value) in params) {
                newBuilder.addQueryParameter(key, value)
            }
            val finalUrl = newBuilder.build()
            val requestBuilder = Request.Builder()
            requestBuilder.url(finalUrl)
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("X-App-Platform", "android")
            requestBuilder.header("X-App-Version", "22")
            // A blank token is treated as no token, and no Authorization header is sent.
            val token = config.token().takeIf { !it.isBlank() }
            if (token != null) {
                requestBuilder.header("Authorization", "Bearer $token")
            }
            if (delete) {
                requestBuilder.method("DELETE", EMPTY_REQUEST)
            } else {
                requestBuilder.get()
            }

            try {
                client.httpClient.newCall(requestBuilder.build()).execute().use { resp ->
                    val bodyText = resp.body?.string() ?: ""
                    if (resp.isSuccessful) {
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(dataSerializer),
                            bodyText)
                        // A false success flag or null data throws ApiException, which is rethrown
                        // below, so no other base URL is tried.
                        if (!envelope.success) {
                            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        }
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        // The URL is marked as working only after its data has decoded.
                        service.markWorking(url)
                        return data
                    } else {
                        // Any failure to parse the error body yields an empty message, so a 503
                        // with a plain-text body falls back to the status-code text containing
                        // "(503)".
                        val message = runCatching {
                            JsonConfig.json
                                .decodeFromString(
                                    ApiEnvelope.serializer(JsonObject.serializer()),
                                    bodyText)
                                .message
                        }.getOrNull() ?: ""
                        val resolved = message.ifBlank { "请求失败 (${resp.code})" }
                        val apiException = ApiException(resolved, resp.code)
                        // On a 401 the stored token is cleared and the exception is thrown, since
                        // 401 is not in the transient set.
                        if (resp.code == 401) {
                            config.clearToken()
                        }
                        // Only transient status codes move on to the next base URL.
                        if (!setOf(408, 425, 429, 500, 502, 503, 504).contains(resp.code)) {
                            throw apiException
                        }
                        lastError = apiException
                    }
                }
            } catch (e: ApiException) {
                // ApiException leaves the loop at once. An IOException, such as a refused
                // connection or a timeout, is kept as lastError and the next URL is tried.
                throw e
            } catch (e: IOException) {
                lastError = e
            }
        }

        // Reached when every candidate failed transiently or was skipped; lastError is null if
        // none was tried.
        throw networkFailure("备用线路暂时不可用", lastError)
    }

    /**
     * Variant 0 sends a DELETE to comment-delete.php. Variant 1 and every other value send a GET
     * to account.php, decoding a list of RequestItem for 1 and a list of ShareItem otherwise.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> runRequest(scope, "comment-delete.php", true, ActionResult.serializer())
        1 -> runRequest(scope, "account.php", false, ListSerializer(RequestItem.serializer()))
        else -> runRequest(scope, "account.php", false, ListSerializer(ShareItem.serializer()))
    }
}
