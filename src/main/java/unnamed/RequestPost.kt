/*
 * Posts a JSON body to the api/v1/requests path on each candidate base URL in turn and returns the
 * first decoded ActionResult. If there is no active base URL, the service is refreshed first. A
 * server that answers successfully is marked as working. Transport failures and retryable HTTP
 * codes move on to the next server, while other failures are thrown at once.
 */
package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * 依次尝试各条线路提交请求，可重试的失败会切换到下一条线路。
 */
internal suspend fun ApiClient.request(
    body: JsonObject? = null
): ActionResult = withContext(Dispatchers.IO) {
    // The refresh runs before candidateBaseUrls is read, so the list is never built without an
    // active line.
    if (service.activeBaseUrl() == null) {
        service.refresh()
    }
    val endpoint = "requests" + emptyMap<String, String>().toList()
        .joinToString("&", "?") { (key, value) -> "$key=$value" }

    var pendingError: Throwable? = null
    for (server in service.candidateBaseUrls()) {
        // Candidates that do not parse as HTTP URLs are skipped and leave pendingError unchanged.
        val baseUrl = server.toHttpUrlOrNull() ?: continue
        val urlBuilder = baseUrl.newBuilder()
        urlBuilder.addPathSegments("api/v1/" + "requests".trimStart('/'))
        val requestBuilder = Request.Builder().url(urlBuilder.build())
        requestBuilder.header("Accept", "application/json")
        requestBuilder.header("X-App-Platform", "android")
        requestBuilder.header("X-App-Version", "22")
        // A blank token counts as missing, so no Authorization header is sent.
        val token = tokenStore.token().takeUnless { it.isBlank() }
        if (token != null) {
            requestBuilder.header("Authorization", "Bearer $token")
        }
        val serialized = JsonConfig.json.encodeToString(
            JsonObject.serializer(),
            body ?: buildJsonObject { }
        )
        requestBuilder.post(serialized.toRequestBody("application/json; charset=utf-8".toMediaType()))

        try {
            val data = httpClient.newCall(requestBuilder.build()).execute().use { response ->
                val text = response.body?.string() ?: ""
                if (!response.isSuccessful) {
                    // The message comes from the envelope if the error body decodes. Otherwise a
                    // 404 with an unreadable body gives "请求失败 (404)".
                    var message = runCatching {
                        JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(JsonObject.serializer()),
                            text
                        ).message
                    }.getOrNull() ?: ""
                    if (message.isBlank()) {
                        message = "请求失败 (${response.code})"
                    }
                    val error = ApiException(message, response.code)
                    // A 401 clears the stored token and is then thrown, because 401 is not in the
                    // retryable set.
                    if (response.code == 401) {
                        tokenStore.clearToken()
                    }
                    // 超时、限流和网关类错误换下一条线路重试，其余直接抛出
                    if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                        throw error
                    }
                    pendingError = error
                    // Returning null tells the code after use to keep looping instead of
                    // returning.
                    return@use null
                }

                val envelope = JsonConfig.json.decodeFromString(
                    ApiEnvelope.serializer(ActionResult.serializer()),
                    text
                )
                if (!envelope.success) {
                    throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                }
                val result = envelope.data ?: throw ApiException("接口缺少数据")
                // The server is marked as working only after the envelope has succeeded and holds
                // data.
                service.markWorking(server)
                result
            }
            if (data != null) {
                return@withContext data
            }
        } catch (e: ApiException) {
            // ApiException is caught before IOException, so it ends the loop rather than moving on
            // to another server.
            throw e
        } catch (e: IOException) {
            pendingError = e
        }
    }

    // The last recorded error is passed as the cause. It is null if no candidate could be tried.
    throw networkFailure("备用线路暂时不可用", pendingError)
}
