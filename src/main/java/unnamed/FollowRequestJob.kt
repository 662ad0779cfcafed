/*
 * Sends a follow POST to candidate base URLs one by one and returns the first ActionResult decoded
 * from a successful envelope. Each candidate gets a fresh request with JSON headers, the optional
 * bearer token and the body. A transient HTTP status or an IOException records the error and moves
 * on to the next base URL, while any other failure throws at once. The endpoint that succeeds is
 * passed to markWorking on the settings, and when every candidate fails an IOException carrying
 * the last error is thrown.
 */
package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

// Posts the follow action to each known base URL in turn and returns the first
// successful result. Transient failures move on to the next base URL; any other
// API error is thrown right away.
class FollowRequestJob(
    val client: ApiClient,
    val body: JsonObject?,
) : suspend (CoroutineScope) -> ActionResult {

    override suspend fun invoke(scope: CoroutineScope): ActionResult {
        val settings = client.service
        // Settings are refreshed only when there is no active base URL, and this happens before
        // the candidate list is read.
        if (settings.activeBaseUrl() == null) {
            settings.refresh()
        }
        val path = "follow" + emptyMap<String, String>().toList().joinToString("&", "?") { "${it.first}=${it.second}" }

        var lastError: Throwable? = null
        for (endpoint in settings.candidateBaseUrls()) {
            // A candidate that does not parse as an HTTP URL is skipped without changing
            // lastError, so if every candidate is skipped or the list is empty, the final
            // IOException has a null cause.
            val baseUrl = endpoint.toHttpUrlOrNull() ?: continue
            val urlBuilder = baseUrl.newBuilder()
            val requestBuilder = newRequestBuilder("api/v1/", "follow".trimStart('/'), urlBuilder)
            requestBuilder.url(urlBuilder.build())
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("X-App-Platform", "android")
            requestBuilder.header("X-App-Version", "22")
            // 仅当 token 非空时才添加 Authorization。
            val token = client.tokenStore.token().takeUnless { it.isBlank() }
            if (token != null) {
                requestBuilder.header("Authorization", "Bearer $token")
            }
            // A null body is sent as an empty JSON object, "{}".
            val payload = body ?: buildJsonObject { }
            val json = JsonConfig.json.encodeToString(JsonObject.serializer(), payload)
            requestBuilder.post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))

            try {
                val result = client.httpClient.newCall(requestBuilder.build()).execute().use { response ->
                    val content = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        // Extract the real error message from the envelope for non-2xx responses
                        val message = (runCatching {
                            JsonConfig.json.decodeFromString(
                                ApiEnvelope.serializer(JsonObject.serializer()),
                                content
                            ).message
                        }.getOrNull() ?: "").ifBlank { "请求失败 (${response.code})" }

                        val ex = ApiException(message, response.code)
                        // A 401 clears the stored token, and because 401 is not in the transient
                        // set, the exception is thrown right after.
                        if (response.code == 401) client.tokenStore.clearToken()

                        // For transient errors, record and keep trying.
                        val isTransient = response.code in setOf(
                            408, 425, 429, 500, 502, 503, 504
                        )
                        // For example, a 503 yields null here and the loop moves to the next base
                        // URL, while a 404 ends the whole call.
                        if (!isTransient) throw ex
                        lastError = ex
                        null
                    } else {
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(ActionResult.serializer()),
                            content
                        )
                        // A 2xx response whose envelope reports failure, or has no data, throws
                        // without trying the other base URLs.
                        if (!envelope.success) {
                            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        }
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        // markWorking is reached only after the data has decoded and is non-null.
                        settings.markWorking(endpoint)
                        data
                    }
                }
                if (result != null) {
                    return result
                }
            } catch (e: ApiException) {
                throw e
            } catch (e: IOException) {
                lastError = e
            }
        }

        // If we got here, all attempts failed.
        throw IOException("备用线路暂时不可用", lastError)
    }
}
