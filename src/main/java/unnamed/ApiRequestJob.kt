package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import unnamed.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import unnamed.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class ApiClient(
    private val config: AppConfig,
    private val httpClient: OkHttpClient,
    private val service: ApiConnectionService
) {
    suspend fun postComment(body: JsonObject?): ActionResult = withContext(Dispatchers.IO) {
        requestJson(
            method = "POST",
            path = "comments",
            body = body
        )
    }

    private suspend inline fun requestJson(
        method: String,
        path: String,
        body: JsonObject?,
        query: Map<String, String> = emptyMap()
    ): ActionResult {
        if (service.warmUp() == null) {
            service.refreshSession()
        }

        // The query part is assembled, but the request URL is built from the bare path.
        val pathWithQuery = path + query.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }

        var lastError: Throwable? = null
        val candidates = service.fetchEndpoints()

        for (baseUrl in candidates) {
            val base = baseUrl.toHttpUrlOrNull() ?: continue
            val urlBuilder = base.newBuilder()
            urlBuilder.addPathSegments("api/v1/" + path.trimStart('/'))
            // A null body is sent as an empty JSON object.
            val request = Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .apply {
                    config.token().takeIf { it.isNotBlank() }?.let {
                        header("Authorization", "Bearer $it")
                    }
                }
                .method(
                    method,
                    apiJson.encodeToString(body ?: buildJsonObject { })
                        .toRequestBody("application/json; charset=utf-8".toMediaType())
                )
                .build()

            try {
                httpClient.newCall(request).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        val message = runCatching {
                            apiJson.decodeFromString<ApiEnvelope<JsonObject>>(text).message
                        }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                        val apiError = ApiException(message, response.code)
                        // The cleared token means later calls send no Authorization header; 401 is
                        // not in the retry set, so this call throws.
                        if (response.code == 401) {
                            config.clearToken()
                        }
                        // Only these status codes move on to the next endpoint.
                        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                            throw apiError
                        }
                        lastError = apiError
                        // Leaves only the use block, which closes the response, and the loop moves
                        // on to the next candidate.
                        return@use
                    }
                    // A malformed body raises a serialization error, which is not an IOException,
                    // so it propagates without trying other endpoints.
                    val envelope = apiJson.decodeFromString(
                        ApiEnvelope.serializer(ActionResult.serializer()),
                        text
                    )
                    if (!envelope.success) {
                        throw ApiException(
                            envelope.message.ifBlank { "接口返回失败" }
                        )
                    }
                    val payload = envelope.data ?: throw ApiException("接口缺少数据")
                    service.markHealthy(baseUrl)
                    return payload
                }
            } catch (error: ApiException) {
                // Only ApiException and IOException are caught, and ApiException is rethrown, so a
                // non-retryable status, a failed envelope or missing data ends the whole call
                // instead of trying the next endpoint.
                throw error
            } catch (error: IOException) {
                lastError = error
            }
        }

        // Reached when every candidate failed or was skipped; lastError stays null if none parsed
        // as a URL.
        throw networkFailure("备用线路暂时不可用", lastError)
    }
}
