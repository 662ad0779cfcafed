/*
 * Sends a registration POST with a JSON body to each candidate base URL from the client's service
 * in turn, and returns the decoded AuthResponse data from the first success. If the service has no
 * active base URL it is refreshed before the candidates are read, and the candidate that succeeds
 * is marked as working. Non-retryable HTTP statuses and failed envelopes end the loop with
 * ApiException. IO errors and retryable statuses move on to the next URL, and when all candidates
 * fail a network failure wrapping the last error is thrown.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.AuthResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class RegisterRequestJob(
    private val context: ApiClient,
    private val body: JsonObject?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = registerAttempt()

    private suspend fun registerAttempt(): Any? {
        val client = context
        val store = client.service
        if (store.activeBaseUrl() == null) {
            store.refresh()
        }
        val endpoints = emptyMap<String, String>()
        val path = "auth-register.php" +
            endpoints.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
        var lastError: Throwable? = null
        val candidates = store.candidateBaseUrls()
        // Try each base URL in turn; only network errors and retryable status codes move on to the next one.
        for (candidate in candidates) {
            var request: HttpUrl? = null
            try {
                // Malformed candidate strings make toHttpUrl throw, so they are skipped without
                // recording a lastError.
                request = candidate.toHttpUrl()
            } catch (e: IllegalArgumentException) {
            }
            if (request == null) {
                continue
            }
            val url = request.newBuilder()
            val requestBuilder = newRequestBuilder("api/v1/", "auth-register.php".trimStart('/'), url)
            requestBuilder.url(url.build())
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("X-App-Platform", "android")
            requestBuilder.header("X-App-Version", "22")
            val json: Json = JsonConfig.json
            // A null body is sent as an empty JSON object, "{}".
            val payload: JsonObject = body ?: buildJsonObject { }
            val encoded = json.encodeToString(
                JsonObject.serializer(),
                payload,
            )
            requestBuilder.method("POST", encoded.toRequestBody("application/json; charset=utf-8".toMediaType()))
            try {
                val http = context.httpClient
                val call = http.newCall(requestBuilder.build())
                // execute() is a blocking call, so this suspend function holds its thread until
                // the response arrives.
                val httpResponse = call.execute()
                httpResponse.use { response ->
                    val raw = response.body?.string()
                    var message = ""
                    val text = raw ?: ""
                    if (!response.isSuccessful) {
                        // The error body is parsed on a best-effort basis; for example, an HTML
                        // 503 page fails to decode, so the message falls back to the status text
                        // with 503, and 503 is retryable.
                        val parsedMessage = runCatching {
                            json.decodeFromString(
                                ApiEnvelope.serializer(JsonObject.serializer()),
                                text,
                            ).message
                        }.getOrNull()
                        if (parsedMessage != null) {
                            message = parsedMessage
                        }
                        if (message.isBlank()) {
                            message = "请求失败 (" + response.code + ")"
                        }
                        val apiError = ApiException(message, response.code)
                        // A 401 clears the stored token before the error is thrown, since 401 is
                        // not in the retryable set.
                        if (response.code == 401) {
                            context.tokenStore.clearToken()
                        }
                        val retryable = setOf(408, 425, 429, 500, 502, 503, 504)
                        if (!retryable.contains(response.code)) {
                            throw apiError
                        }
                        lastError = apiError
                        // This returns only from the use lambda, which closes the response and
                        // lets the loop continue.
                        return@use
                    }
                    // A success body that does not decode throws a serialization exception, which
                    // neither catch clause handles, so it escapes the loop.
                    val envelope = json.decodeFromString(
                        ApiEnvelope.serializer(AuthResponse.serializer()),
                        text,
                    )
                    if (!envelope.success) {
                        var failureMessage = envelope.message
                        if (failureMessage.isBlank()) {
                            failureMessage = "接口返回失败"
                        }
                        throw ApiException(failureMessage)
                    }
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    // The candidate is marked as working only after the envelope reports success
                    // and carries data.
                    store.markWorking(candidate)
                    return data
                }
            } catch (e: ApiException) {
                // ApiException is rethrown here, ahead of the IOException clause, so API errors
                // stop the loop.
                throw e
            } catch (e: IOException) {
                lastError = e
            }
        }
        // lastError stays null when there are no candidates or every one was malformed.
        throw networkFailure("备用线路暂时不可用", lastError)
    }
}
