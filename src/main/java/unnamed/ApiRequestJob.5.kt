package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import java.io.IOException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import unnamed.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

// This file shows part of the class ApiRequestJob. It holds the shares request:
// preparing the routes, sending the JSON body to each route with a fallback on
// recoverable failures, and parsing the envelope of the first response that works.
class ApiRequestJob(
    val attempts: Int,            // 实例变量字段
    val context: ApiClient,      // 外部类引用(API客户端)
    val body: JsonObject?      // 函数参数字段(请求内容)
) {
    // 向分享接口提交请求
    // 当前线路不可用时，依次改用其余线路
    private suspend fun loadShares(): ActionResult {
        // 线路尚未就绪时先刷新
        if (context.routes.currentEndpoint() == null) context.routes.refresh()
        // 拼接查询字符串(此处没有参数)
        val path = "shares" + emptyMap<String, String>().toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
        var lastError: Throwable? = null  // 记录最后一次错误
        // 依次尝试每条线路，遇到可恢复的错误时换下一条
        context.routes.endpoints().forEach { baseUrl ->
            val url = baseUrl.toHttpUrlOrNull()?.newBuilder()

            // A base URL that does not parse is skipped without setting lastError.
            if (url != null) {
                val request = newRequestBuilder("api/v1/", "shares".trimStart('/'), url)    // 构建HTTP请求
                    .url(url.build())     // 目标URL
                    .header("Accept", "application/json").header("X-App-Platform", "android").header("X-App-Version", "22")

                val token = context.prefs.getToken().takeIf { it.isNotBlank() } // 从存储中获取保存的登录令牌
                if (token != null) request.header("Authorization", "Bearer $token")

                // A null body is sent as "{}".
                val body = json.encodeToString(JsonObject.serializer(), this.body ?: buildJsonObject { })
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
                val call = context.httpClient.newCall(request.post(body).build())

                try {    // 发送HTTP请求并处理响应
                    call.execute().use { response ->   // 同步执行请求
                        val text = response.body?.string().orEmpty()
                        if (!response.isSuccessful) {
                            // The server's envelope message is used when the body parses and is
                            // not blank. Otherwise the status code is shown.
                            val message = runCatching {
                                json.decodeFromString(
                                    ApiEnvelope.serializer(JsonObject.serializer()),
                                    text
                                ).message
                            }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                            val error = ApiException(message, response.code)
                            // A 401 drops the stored token. It is not in the retry set, so the
                            // error is then thrown.
                            if (response.code == 401) context.prefs.clearToken()
                            // Only timeouts, 425, 429 and these 5xx codes move on to the next
                            // route. Every other failing status stops the whole request here.
                            if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw error
                            lastError = error
                            // This leaves only the current lambda call, so forEach goes on to the
                            // next base URL rather than returning from loadShares.
                            return@forEach     // 可恢复错误，继续尝试下一条
                        }

                        val envelope = json.decodeFromString(
                            ApiEnvelope.serializer(ActionResult.serializer()),
                            text
                        )
                        if (!envelope.success) {
                            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        }
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        // Only a route that returned usable data is recorded.
                        context.routes.recordAttempt(baseUrl)
                        return data
                    }
                } catch (error: ApiException) {
                    // Status and envelope failures are rethrown so they stop the loop. Only an
                    // IOException falls through to try the next route.
                    throw error
                } catch (error: IOException) {
                    lastError = error
                }
            }
        }

        // This is reached when every route failed or none could be tried, in which case lastError
        // may be null.
        error(toUserMessage("备用线路暂时不可用", lastError))
    }

}
