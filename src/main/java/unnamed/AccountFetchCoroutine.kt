package unnamed

import io.welmenia.android.core.model.AccountOverview
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.UserProfile
import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ErrorMessages.toUserMessage

suspend fun fetchAccountOverview(client: ApiClient): AccountOverview? {
  return client.fetchFirstAvailable("account.php", AccountOverview.serializer())
}

suspend fun fetchUserProfile(client: ApiClient): UserProfile? {
  return client.fetchFirstAvailable("me", UserProfile.serializer())
}

private suspend fun <T : Any> ApiClient.fetchFirstAvailable(
  endpoint: String,
  serializer: KSerializer<T>,
): T? {
  val service = service
  val activeBase = service.activeBaseUrl()
  if (activeBase == null) {
    service.refresh()
  }
  val endpointLabel = endpoint + emptyMap<String, String>().toList().joinToString("&", "?") { (k, v) -> "$k=$v" }
  var lastError: Throwable? = null
  for (base in service.candidateBaseUrls()) {
    val baseUrl =
      (try {
        base.toHttpUrl()
      } catch (error: IllegalArgumentException) {
        null
      }) ?: continue
    val urlBuilder = baseUrl.newBuilder()
    val request =
      newRequestBuilder("api/v1/", endpoint.trim('/'), urlBuilder)
        .url(urlBuilder.build())
        .apply {
          header("Accept", "application/json")
          header("X-App-Platform", "android")
          header("X-App-Version", "22")
          tokenStore.token().takeIf { it.isNotBlank() }?.let {
            header("Authorization", "Bearer $it")
          }
        }
        .get()
        .build()
    try {
      httpClient.newCall(request).execute().use { response ->
        val body = response.body?.string().orEmpty()
        if (response.isSuccessful) {
          val parsed =
            JsonConfig.json.decodeFromString(ApiEnvelope.serializer(serializer), body)
          if (!parsed.success) {
            throw ApiException(parsed.message.ifBlank { "接口返回失败" })
          }
          val data = parsed.data ?: throw ApiException("接口缺少数据")
          // The base is remembered only after the envelope reports success and carries data.
          service.markWorking(base)
          return data
        }
        val message =
          runCatching {
              JsonConfig.json
                .decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), body)
                .message
            }
            .getOrNull()
            .orEmpty()
            .ifBlank { "请求失败 (${response.code})" }
        val exception = ApiException(message, response.code)
        if (response.code == 401) {
          // A 401 clears the stored token and then throws, since 401 is not transient.
          tokenStore.clearToken()
        }
        // Only transient status codes move on to the next endpoint.
        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
          throw exception
        }
        lastError = exception
      }
    } catch (error: ApiException) {
      // An ApiException, whether from a failed envelope or a non-transient status, ends the whole
      // call at once. Only I/O failures and unreadable bodies move on to the next base.
      throw error
    } catch (error: IOException) {
      lastError = error
    } catch (error: SerializationException) {
      lastError = error
    }
  }
  // Reached when every base failed with a transient status, an I/O error or an unreadable body. If
  // the list was empty or every base was malformed, lastError is null.
  error(toUserMessage("备用线路暂时不可用", lastError))
}
