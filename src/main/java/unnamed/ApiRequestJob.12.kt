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

// Posts a JSON payload to the API, trying each candidate endpoint in turn until one
// answers with a usable result.
class ApiClient(
    private val tokenStore: TokenStore,
    private val httpClient: OkHttpClient,
    private val endpointRouter: EndpointRouter
) {

    suspend fun postComment(payload: JsonObject?): ActionResult? = withContext(Dispatchers.IO) {
        postWithFallback("comments", payload)
    }

    suspend fun postShare(payload: JsonObject?): ActionResult? = withContext(Dispatchers.IO) {
        postWithFallback("shares", payload)
    }

    private suspend fun postWithFallback(path: String, payload: JsonObject?): ActionResult? {
        if (endpointRouter.currentEndpoint() == null) {
            endpointRouter.refreshEndpoints()
        }

        var lastError: Throwable? = null

        for (endpoint in endpointRouter.candidateEndpoints()) {
            val baseUrl = endpoint.toHttpUrlOrNull() ?: continue
            // Leading slashes are trimmed, so "/comments" and "comments" both give
            // "api/v1/comments".
            val url = baseUrl.newBuilder()
                .addPathSegments("api/v1/" + path.trimStart('/'))
                .build()
            val request = Request.Builder().url(url)
            request.header("Accept", "application/json")
            request.header("X-App-Platform", "android")
            request.header("X-App-Version", "22")
            // A blank token sends no Authorization header.
            val token = tokenStore.accessToken().takeUnless { it.isBlank() }
            if (token != null) {
                request.header("Authorization", "Bearer $token")
            }

            // A null payload is sent as an empty object "{}".
            val body = AppJson.json.encodeToString(payload ?: buildJsonObject {})
            request.method("POST", body.toRequestBody("application/json; charset=utf-8".toMediaType()))

            try {
                httpClient.newCall(request.build()).execute().use { response ->
                    val text = response.body?.string() ?: ""
                    if (response.isSuccessful) {
                        val envelope = AppJson.json.decodeFromString(
                            ApiEnvelope.serializer(ActionResult.serializer()),
                            text
                        )
                        // A 2xx whose envelope reports failure is final and is not retried
                        // elsewhere.
                        if (!envelope.success) {
                            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        }
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        // An endpoint is marked available only after its data decoded.
                        endpointRouter.markAvailable(endpoint)
                        return data
                    }

                    val message = runCatching {
                        AppJson.json.decodeFromString<ApiEnvelope<JsonObject>>(text).message
                    }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                    val error = ApiException(message, response.code)
                    if (response.code == 401) {
                        // The session is cleared, and since 401 is not retryable the error is
                        // thrown.
                        tokenStore.clearSession()
                    }
                    // Only timeouts, throttling and server errors move on to the next endpoint.
                    if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                        throw error
                    }
                    lastError = error
                }
            } catch (error: ApiException) {
                // Rethrown ahead of the IOException branch so a rejected request or bad envelope
                // ends the call at once instead of trying another endpoint.
                throw error
            } catch (error: IOException) {
                lastError = error
            }
        }

        // Reached only when every candidate failed with a retryable status or an IOException, or
        // none parsed as a URL; lastError is then null.
        Failures.raise(ErrorMessages.describe("备用线路暂时不可用", lastError))
        return null
    }
}
