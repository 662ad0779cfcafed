/*
 * Wraps a single API call as a suspend function of a CoroutineScope, choosing the call by an
 * integer variant. invoke makes a copy through create, which keeps variants 0 to 11, maps any
 * other value to 12 and stores the scope; the copy then runs invokeSuspend with a successful Unit
 * result. invokeSuspend passes the body to ApiClient methods or to helper jobs. Variants 11 and 12
 * carry their own copies of the route fallback loop, for the requests and shares paths.
 */
package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlin.coroutines.Continuation
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * body is passed on unchanged to whichever call the variant selects.
 */
class ApiRequestJob(
  private val client: ApiClient,
  private val body: JsonObject?,
  completion: Continuation<Any?>?,
  private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
  /**
   * The scope is stored on the new copy that create returns, and that copy does the work.
   */
  override suspend fun invoke(p1: CoroutineScope): Any? {
    return create(p1, null).invokeSuspend(Result.success(Unit))
  }

  @Suppress("UNCHECKED_CAST")
  fun create(value: Any?, completion: Continuation<*>?): ApiRequestJob {
    val job = ApiRequestJob(
      client,
      body,
      completion as Continuation<Any?>?,
      when (variant) {
        // Values 0 to 11 are kept; any other value, such as -1 or 40, becomes 12, which
        // invokeSuspend sends to loadShares.
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> variant
        else -> 12
      },
    )
    // Stored untyped and cast back in invokeSuspend, so create has to receive a CoroutineScope, or
    // that cast throws ClassCastException.
    job.coroutineScope = value
    return job
  }

  private var coroutineScope: Any? = null

  // MediaApi's kinds: 0, 1 comments; 2, 11 requests; 3, 12 shares; 4 delete a share; 5 delete a request;
  // 6 follow; 7 login; 8 register; 9 report; 10 send the register code.
  private suspend fun invokeSuspend(result: Any?): Any? {
    (result as? Result<*>)?.getOrThrow()
    // The scope is used only by variants 6, 7 and 8, which invoke their jobs with it.
    val scope = coroutineScope as CoroutineScope
    return when (variant) {
      0, 1 -> client.postComment(body)
      2 -> client.request(body)
      3 -> client.postShare(body)
      // Variant 4 goes through a separately built SharePostClient that shares this client's token
      // store, HTTP client and service.
      4 -> SharePostClient(client.tokenStore, client.httpClient, client.service).postShare(body)
      5 -> client.execute(body)
      6 -> FollowRequestJob(client, body)(scope)
      7 -> LoginRequestJob(client, body)(scope)
      8 -> RegisterRequestJob(client, body)(scope)
      9 -> ReportRequestJob(client, body).uploadReports()
      10 -> AuthCodeRequestJob(client, body).sendAuthCodeWithFallback()
      11 -> postRequest()
      else -> loadShares()
    }
  }

  /**
   * The same fallback as ApiClient.execute for the requests path, but executing the call and
   * reading the response sit in separate try blocks.
   */
  private suspend fun postRequest(): Any? {
    val store = client.tokenStore
    val server = client.service
    if (server.activeBaseUrl() == null) {
      server.refresh()
    }
    val endpoint = "requests" + emptyMap<String, String?>().toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
    var lastError: Throwable? = null
    // Each candidate base URL is tried in turn; network errors and retryable HTTP codes move on to the next one.
    for (base in server.candidateBaseUrls()) {
      val httpUrl = base.toHttpUrlOrNull() ?: continue
      val urlBuilder = httpUrl.newBuilder()
      val request = newRequestBuilder("api/v1/", "requests".trimStart('/'), urlBuilder)
      request.url(urlBuilder.build())
      request.header("Accept", "application/json")
      request.header("X-App-Platform", "android")
      request.header("X-App-Version", "22")
      val token = store.token().takeUnless { it.isBlank() }
      if (token != null) {
        request.header("Authorization", "Bearer $token")
      }
      val payload = JsonConfig.json.encodeToString(JsonObject.serializer(), body ?: buildJsonObject { })
      request.method("POST", payload.toRequestBody("application/json; charset=utf-8".toMediaType()))
      // A network failure during execute is recorded and the next candidate is tried; there is no
      // response to close.
      val response = try {
        client.httpClient.newCall(request.build()).execute()
      } catch (ex: ApiException) {
        throw ex
      } catch (ex: IOException) {
        lastError = ex
        continue
      }
      // The use block yields null for a retryable status; any non-null value is the decoded result
      // and is returned below.
      val data = try {
        response.use {
          val text = response.body?.string() ?: ""
          if (!response.isSuccessful) {
            val message = runCatching {
              JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), text).message
            }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
            val error = ApiException(message, response.code)
            // An unauthorized answer invalidates the stored token.
            if (response.code == 401) {
              store.clearToken()
            }
            if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
              throw error
            }
            lastError = error
            // Yields null, so the response is closed, data stays null and the loop continues.
            return@use null
          }
          val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(ActionResult.serializer()), text)
          if (!envelope.success) {
            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
          }
          val data = envelope.data ?: throw ApiException("接口缺少数据")
          server.markWorking(base)
          data
        }
      } catch (ex: ApiException) {
        throw ex
      } catch (ex: IOException) {
        lastError = ex
        continue
      }
      if (data != null) {
        return data
      }
    }
    // When no candidate succeeds, networkFailure gets the last recorded error, which is null if no
    // candidate parsed.
    networkFailure("备用线路暂时不可用", lastError)
  }

  // 向分享接口提交请求
  // 当前线路不可用时，依次改用其余线路
  private suspend fun loadShares(): ActionResult {
    // 线路尚未就绪时先刷新
    if (client.service.activeBaseUrl() == null) client.service.refresh()
    // 拼接查询字符串(此处没有参数)
    val path = "shares" + emptyMap<String, String>().toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
    var lastError: Throwable? = null  // 记录最后一次错误
    // 依次尝试每条线路，遇到可恢复的错误时换下一条
    client.service.candidateBaseUrls().forEach { baseUrl ->
      val url = baseUrl.toHttpUrlOrNull()?.newBuilder()

      // A base URL that does not parse leaves url null, so that candidate is skipped with no error
      // recorded.
      if (url != null) {
        // newRequestBuilder receives the url builder before it is built, so any segments it adds
        // are part of the request URL.
        val request = newRequestBuilder("api/v1/", "shares".trimStart('/'), url)    // 构建HTTP请求
          .url(url.build())     // 目标URL
          .header("Accept", "application/json").header("X-App-Platform", "android").header("X-App-Version", "22")

        val token = client.tokenStore.token().takeIf { it.isNotBlank() } // 从存储中获取保存的登录令牌
        if (token != null) request.header("Authorization", "Bearer $token")

        val body = JsonConfig.json.encodeToString(JsonObject.serializer(), this.body ?: buildJsonObject { })
          .toRequestBody("application/json; charset=utf-8".toMediaType())
        // A new Call is made for each candidate, since an OkHttp Call can be executed only once.
        val call = client.httpClient.newCall(request.post(body).build())

        try {    // 发送HTTP请求并处理响应
          call.execute().use { response ->   // 同步执行请求
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
              val message = runCatching {
                JsonConfig.json.decodeFromString(
                  ApiEnvelope.serializer(JsonObject.serializer()),
                  text
                ).message
              }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
              val error = ApiException(message, response.code)
              if (response.code == 401) client.tokenStore.clearToken()
              if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw error
              lastError = error
              return@forEach     // 可恢复错误，继续尝试下一条
            }

            val envelope = JsonConfig.json.decodeFromString(
              ApiEnvelope.serializer(ActionResult.serializer()),
              text
            )
            if (!envelope.success) {
              throw ApiException(envelope.message.ifBlank { "接口返回失败" })
            }
            val data = envelope.data ?: throw ApiException("接口缺少数据")
            client.service.markWorking(baseUrl)
            // forEach and use are inline, so this return leaves loadShares itself with the data
            // and stops the iteration.
            return data
          }
        } catch (error: ApiException) {
          // Status and envelope failures are rethrown so they stop the loop. Only an
          // IOException or an unreadable body falls through to try the next route.
          throw error
        } catch (error: IOException) {
          lastError = error
        } catch (error: SerializationException) {
          lastError = error
        }
      }
    }

    // Reached after every candidate failed or was skipped; lastError holds the most recent
    // recorded failure, or null.
    networkFailure("备用线路暂时不可用", lastError)
  }
}
