/*
 * Sends the JSON body, or an empty object when it is null, as a POST to the auth send-code
 * endpoint, trying each candidate base URL from the client's service in turn. A successful
 * response is decoded as an ApiEnvelope of ActionResult, and the first one that succeeds marks its
 * base URL as working and returns the data. IOExceptions and the listed retryable status codes
 * move on to the next candidate, and any other failure throws an ApiException at once.
 */
package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class AuthCodeRequestJob(
    val context: ApiClient,
    val body: JsonObject?,
) {

    suspend fun sendAuthCodeWithFallback(): ActionResult {
        val client = context.service
        // The refresh runs only when no base URL is active, and it runs before candidateBaseUrls
        // is read.
        if (client.activeBaseUrl() == null) {
            client.refresh()
        }
        val endpoint = "auth-send-code.php" + emptyMap<String, String>().toList()
            .joinToString(separator = "&", prefix = "?") { (key, value) -> "$key=$value" }
        var lastFailure: Throwable? = null
        // Try each candidate base URL until one answers successfully
        for (baseUrlCandidate in client.candidateBaseUrls()) {
            // A candidate that does not parse as an HTTP URL is skipped without setting
            // lastFailure.
            val normalized = baseUrlCandidate.toHttpUrlOrNull() ?: continue
            val urlBuilder = normalized.newBuilder()
            val request = newRequestBuilder("api/v1/", "auth-send-code.php".trimStart('/'), urlBuilder)
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .method("POST", JsonConfig.json.encodeToString(JsonObject.serializer(), body ?: buildJsonObject {})
                    .toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()

            val data = try {
                context.httpClient.newCall(request).execute().use { rawResponse ->
                    val raw = rawResponse.body?.string().orEmpty()
                    if (!rawResponse.isSuccessful) {
                        val serverMessage = runCatching {
                            JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), raw).message
                        }.getOrNull().orEmpty()
                        val apiError = ApiException(serverMessage.ifBlank { "请求失败 (${rawResponse.code})" }, rawResponse.code)
                        // A 401 clears the stored token and then throws, because 401 is not in the
                        // retry set.
                        if (rawResponse.code == 401) {
                            context.tokenStore.clearToken()
                        }
                        // Only timeouts, rate limits and server errors move on to the next base URL
                        if (rawResponse.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                            throw apiError
                        }
                        lastFailure = apiError
                        // Returning null from use closes the response and leaves data null, so the
                        // loop goes on to the next candidate.
                        return@use null
                    }

                    val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(ActionResult.serializer()), raw)
                    // A 2xx response that reports failure or has no data throws and is never
                    // retried on another URL.
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    }
                    val value = envelope.data ?: throw ApiException("接口缺少数据")
                    client.markWorking(baseUrlCandidate)
                    value
                }
            } catch (error: ApiException) {
                throw error
            } catch (error: IOException) {
                lastFailure = error
                continue
            }
            if (data != null) {
                return data
            }
        }
        // lastFailure is still null here when there were no candidates or none of them parsed.
        throw networkFailure("备用线路暂时不可用", lastFailure)
    }

}
