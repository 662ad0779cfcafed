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
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class ApiRequestJob(
    private val appConfig: AppConfig,
    private val httpClient: OkHttpClient,
    private val endpointList: EndpointList,
) {

    suspend fun execute(body: JsonObject?): ActionResult = withContext(Dispatchers.IO) {
        // Endpoints are fetched only when none are cached.
        if (endpointList.cachedEndpoints() == null) {
            endpointList.fetchEndpoints()
        }
        val path = "requests"
        val requestPath = path + TextFormatter.queryPairs(emptyMap())
            .joinToString("&", "?") { (key, value) -> "$key=$value" }

        var lastException: Throwable? = null
        for (endpoint in endpointList.all()) {
            // Endpoints that are not valid URLs are skipped.
            val baseUrl = endpoint.toHttpUrlOrNull() ?: continue
            val urlBuilder = baseUrl.newBuilder()
            val requestBuilder = TextFormatter.apiUrl("api/v1/", path.trimStart('/'), urlBuilder)
            requestBuilder.url(urlBuilder.build())
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("X-App-Platform", "android")
            requestBuilder.header("X-App-Version", "22")

            val token = appConfig.getToken().takeIf { it.isNotBlank() }
            if (token != null) {
                requestBuilder.header("Authorization", "Bearer $token")
            }

            // A null body is sent as an empty JSON object.
            val requestJson = json.encodeToString(body ?: buildJsonObject {})
            requestBuilder.post(requestJson.toRequestBody("application/json; charset=utf-8".toMediaType()))

            try {
                httpClient.newCall(requestBuilder.build()).execute().use { response ->
                    val responseText = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        val errorMessage = runCatching {
                            json.decodeFromString<ApiEnvelope<JsonObject>>(responseText).message
                        }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                        val error = ApiException(errorMessage, response.code)
                        // A 401 clears the stored token before the error is thrown, so later
                        // requests go out without an Authorization header.
                        if (response.code == 401) appConfig.clearToken()
                        // Transient status codes fall through to the next endpoint.
                        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                            throw error
                        }
                        lastException = error
                        // Leaves only the use block, which closes the response, then the loop
                        // moves on to the next endpoint.
                        return@use
                    }

                    val envelope = json.decodeFromString<ApiEnvelope<ActionResult>>(responseText)
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    }
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    // Records the endpoint that gave a successful answer.
                    endpointList.rememberEndpoint(endpoint)
                    return@withContext data
                }
            } catch (error: ApiException) {
                throw error
            } catch (error: IOException) {
                lastException = error
            }
        }

        // Reached when every endpoint failed transiently or with an IOException; lastException
        // stays null if no endpoint was a valid URL.
        throw ErrorMessages.toUserMessage("备用线路暂时不可用", lastException)
    }
}
