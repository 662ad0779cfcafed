@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ApiRequestJob(
  private val client: ApiClient,
  private val body: JsonObject?,
  completion: Continuation<Any?>?,
  private val variant: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
    return (create(p1, p2) as ApiRequestJob).invokeSuspend(Result.success(Unit))
  }

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val job = ApiRequestJob(
      client,
      body,
      completion as Continuation<Any?>,
      when (variant) {
        // Variants 0 to 11 are kept as they are; any other value becomes 12.
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> variant
        else -> 12
      },
    )
    job.coroutineScope = value
    return job as Continuation<Unit>
  }

  private var coroutineScope: Any? = null

  private suspend fun postRequest(): Any? {
    val store = client.store
    val server = client.server
    if (server.activeLine() == null) {
      server.refreshLines()
    }
    val endpoint = "requests" + queryPairs(emptyMap<String, String?>()).joinToString("&", "?") { (key, value) -> "$key=$value" }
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
      // A blank token counts as no token, so no Authorization header is sent.
      val token = store.tokenOrNull().takeUnless { it.isBlank() }
      if (token != null) {
        request.header("Authorization", "Bearer $token")
      }
      // A null body is sent as an empty JSON object.
      val payload = apiJson.encodeToString(JsonObject.serializer(), body ?: buildJsonObject { })
      request.method("POST", payload.toRequestBody("application/json; charset=utf-8".toMediaType()))
      val response = try {
        client.httpClient.newCall(request.build()).execute()
      } catch (ex: ApiException) {
        throw ex
      } catch (ex: IOException) {
        lastError = ex
        continue
      }
      val data = try {
        response.use {
          val text = response.body?.string() ?: ""
          if (!response.isSuccessful) {
            val message = runCatching {
              apiJson.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), text).message
            }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
            val error = ApiException(message, response.code)
            // An unauthorized answer invalidates the stored token.
            if (response.code == 401) {
              store.clearToken()
            }
            // Only timeouts, 425, 429 and the listed 5xx codes fall through to the next base URL;
            // any other failure, including 401 after the token is cleared, is thrown at once.
            if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
              throw error
            }
            lastError = error
            return@use null
          }
          val envelope = apiJson.decodeFromString(ApiEnvelope.serializer(ActionResult.serializer()), text)
          if (!envelope.success) {
            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
          }
          val data = envelope.data ?: throw ApiException("接口缺少数据")
          // A base is marked working only after a successful envelope that carries data.
          server.markWorking(base)
          data
        }
      } catch (ex: ApiException) {
        throw ex
      } catch (ex: IOException) {
        lastError = ex
        continue
      }
      // A null result means a retryable HTTP failure, so the loop moves on to the next base.
      if (data != null) {
        return data
      }
    }
    // Reached when every base failed or none parsed as a URL; in the latter case lastError is
    // still null.
    error(ErrorMessages.toUserMessage("备用线路暂时不可用", lastError))
  }
}
