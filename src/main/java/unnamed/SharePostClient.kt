/*
 * Posts a JSON body to the shares endpoint under api/v1/ and returns the ActionResult decoded from
 * the response envelope. SharePostClient asks ApiService for candidate base URLs, refreshing first
 * when none is active, and tries them in order, calling markWorking on the one that succeeds.
 * TokenStore supplies the bearer token and has it cleared on a 401. IOExceptions and the listed
 * status codes move on to the next base, other ApiExceptions end the call, and running out of
 * bases throws a network failure carrying the last error.
 */
package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Posts a share request, trying each known base URL in turn. Network failures and
 * retryable status codes move on to the next base URL; other failures are thrown.
 */
internal class SharePostClient(
    private val tokenStore: TokenStore,
    private val httpClient: OkHttpClient,
    private val service: ApiService,
) {
    suspend fun postShare(body: JsonObject?): ActionResult = withContext(Dispatchers.IO) {
        if (service.activeBaseUrl() == null) {
            service.refresh()
        }
        val path = "shares" + emptyMap<String, String>().toList()
            .joinToString("&", "?") { (key, value) -> "$key=$value" }
        var lastError: Throwable? = null

        for (base in service.candidateBaseUrls()) {
            // A base that does not parse as an HTTP URL is skipped without setting lastError.
            val baseUrl = base.toHttpUrlOrNull() ?: continue
            val urlBuilder = baseUrl.newBuilder()
                .addPathSegments("api/v1/")
            "shares".split('/').forEach { urlBuilder.addPathSegment(it) }
            val requestBuilder = Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
            // A blank token sends the request with no Authorization header.
            tokenStore.token()
                .takeIf { it.isNotBlank() }
                ?.let { requestBuilder.header("Authorization", "Bearer $it") }
            // A null body is sent as an empty JSON object.
            val payload = JsonConfig.json.encodeToString(body ?: buildJsonObject {})
            requestBuilder.method("POST", payload.toRequestBody("application/json; charset=utf-8".toMediaType()))

            try {
                httpClient.newCall(requestBuilder.build()).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        // The server's envelope message is used when the error body parses and has
                        // one; otherwise the fallback text includes the status code, for example
                        // 503.
                        val message = runCatching {
                            JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(text).message
                        }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                        val error = ApiException(message, response.code)
                        // The token is cleared before the retry check, and 401 is not in the set,
                        // so the error is then thrown.
                        if (response.code == 401) {
                            tokenStore.clearToken()
                        }
                        // Only these status codes fall through to the next base URL.
                        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                            throw error
                        }
                        lastError = error
                        continue
                    }

                    val envelope = JsonConfig.json.decodeFromString(
                        ApiEnvelope.serializer(ActionResult.serializer()),
                        text,
                    )
                    // A 2xx response with success false is thrown at once and not retried on
                    // another base.
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    }

                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    service.markWorking(base)
                    return@withContext data
                }
            } catch (error: ApiException) {
                throw error
            } catch (error: IOException) {
                lastError = error
            }
        }

        // lastError is still null here when there were no candidates or none of them parsed.
        throw networkFailure("备用线路暂时不可用", lastError)
    }
}
