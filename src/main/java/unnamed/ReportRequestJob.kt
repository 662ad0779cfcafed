/*
 * Posts a JSON body to the report endpoint, trying each candidate base URL from the service in
 * order until one returns a usable ActionResult. Every attempt shares the token store, the HTTP
 * client and one ErrorHolder that keeps the last transient failure. Transient HTTP statuses and
 * IOExceptions move on to the next base, while other failures throw at once. A success marks that
 * base as working, and if no base succeeds a network failure wrapping the last recorded error is
 * thrown.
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

public class ReportRequestJob(
    public val context: ApiClient,
    public val body: JsonObject?,
) {
    public suspend fun uploadReports(): ActionResult {
        val config = context.tokenStore
        val service = context.service
        val client = context.httpClient

        // refresh is called only when no active base URL is set.
        service.activeBaseUrl() ?: service.refresh()
        val path = "report" + emptyMap<String, String>().toList().joinToString("&", "?")

        val holder = ErrorHolder()

        service.candidateBaseUrls().forEach { base ->
            val url = base.toHttpUrlOrNull() ?: return@forEach
            val urlBuilder = url.newBuilder()

            val request = newRequestBuilder("api/v1/", "report".trimStart('/'), urlBuilder).apply {
                url(urlBuilder.build())
                header("Accept", "application/json")
                header("X-App-Platform", "android")
                header("X-App-Version", "22")
                // The Authorization header is sent only for a non-blank token.
                config.token()
                    .takeIf { it.isNotBlank() }
                    ?.let { token ->
                        header("Authorization", "Bearer ${token}")
                    }
                method(
                    "POST",
                    JsonConfig.json.encodeToString(
                        JsonObject.serializer(),
                        body ?: buildJsonObject { },
                    ).toRequestBody("application/json; charset=utf-8".toMediaType()),
                )
            }.build()

            try {
                client.newCall(request).execute().use { response ->
                    val string = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        // If the error body does not parse, the message falls back to one carrying
                        // the status code.
                        val envelope = runCatching {
                            JsonConfig.json.decodeFromString(
                                ApiEnvelope.serializer(JsonObject.serializer()),
                                string,
                            )
                        }.getOrNull()
                        val message =
                            envelope?.message?.takeIf { it.isNotBlank() } ?: "请求失败 (${response.code})"
                        val error = ApiException(message, response.code)
                        if (response.code == 401) {
                            config.clearToken()
                        }
                        // Only transient status codes move on to the next base URL.
                        if (response.code !in setOf<Any>(408, 425, 429, 500, 502, 503, 504)) {
                            // 401 and other non-transient codes end the request here, after
                            // clearToken has run for 401.
                            throw error
                        }
                        // For example, a 503 from the first base is stored here and the second
                        // base is tried, whereas a 404 would already have thrown.
                        holder.error = error
                        return@forEach
                    }

                    val parsed = JsonConfig.json.decodeFromString(
                        ApiEnvelope.serializer(ActionResult.serializer()),
                        string,
                    )
                    // A 2xx reply with success false throws without trying other bases.
                    if (!parsed.success) {
                        throw ApiException(parsed.message.ifBlank { "接口返回失败" })
                    }
                    val result = parsed.data ?: throw ApiException("接口缺少数据")
                    service.markWorking(base)

                    return result
                }
            } catch (thrown: ApiException) {
                throw thrown
            } catch (thrown: IOException) {
                holder.error = thrown
            }
        }

        // holder.error stays null when no candidate URL parses.
        throw networkFailure("备用线路暂时不可用", holder.error)
    }

    private class ErrorHolder(
        var error: Throwable? = null,
    )
}
