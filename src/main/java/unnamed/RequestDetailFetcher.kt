/*
 * Fetches one request item by trying a cached read, then each candidate base URL in turn, then a
 * second cached read, before giving up. The same endpoint string keys both cache reads and the
 * cache write. Retryable HTTP codes and I/O or parse errors move on to the next base URL. Any
 * other failure ends the whole call at once.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.RequestItem
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class RequestDetailFetcher(
  private val api: ApiClient,
  private val params: Map<String, String>,
) {
  // region Requests
  suspend fun fetchRequestDetail(): RequestItem? {
    // With no active base URL, the service is refreshed before its candidates are listed.
    if (api.service.activeBaseUrl() == null) {
      api.service.refresh()
    }
    val cacheSeconds = 60L
    // Params are appended raw in map order, so {id=7} gives "request-detail.php?id=7" as the cache
    // key.
    val endpoint = "request-detail.php" +
      params.entries.joinToString(prefix = "?", separator = "&") { "${it.key}=${it.value}" }
    // A non-null cached item returns before any network call is made.
    withContext(Dispatchers.IO) { CachedResponseReader(api, endpoint, null, 20).invokeSuspend(Unit) as RequestItem? }?.let { return it }

    var lastError: Throwable? = null

    for (baseUrl in api.service.candidateBaseUrls()) {
      val urlBuilder = baseUrl.toHttpUrlOrNull()?.newBuilder() ?: continue
      urlBuilder.addPathSegments("api/v1/" + "request-detail.php".trimStart('/'))
      params.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value) }
      val request = Request.Builder()
        .url(urlBuilder.build())
        .header("Accept", "application/json")
        .header("X-App-Platform", "android")
        .header("X-App-Version", "22")
        .build()
      try {
        api.httpClient.newCall(request).execute().use { response ->
          val body = response.body?.string() ?: ""
          if (!response.isSuccessful) {
            val fallbackMessage = runCatching {
              JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(body).message
            }.getOrNull() ?: ""
            val message = fallbackMessage.ifBlank { "请求失败 (${response.code})" }
            val error = ApiException(message, response.code)
            // A 401 clears the stored token and, since 401 is not in the retry set, still throws.
            if (response.code == 401) api.tokenStore.clearToken()
            // Temporary failures move on to the next line instead of failing the request.
            if (response.code in setOf(408, 425, 429, 500, 502, 503, 504)) {
              lastError = error
              // This leaves only the use block, so the loop goes on to the next base URL.
              return@use
            }
            throw error
          }
          val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(RequestItem.serializer()), body)
          if (!envelope.success) {
            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
          }
          val data = envelope.data ?: throw ApiException("接口缺少数据")
          // Only a successful envelope with data marks the line working and caches the raw body.
          api.service.markWorking(baseUrl)
          if (cacheSeconds > 0L) api.writeCache(endpoint, body)
          return data
        }
      } catch (error: ApiException) {
        // ApiException is rethrown so the loop stops, while other errors are only remembered.
        throw error
      } catch (error: IOException) {
        // Remember the failure and try the next line.
        lastError = error
      } catch (error: SerializationException) {
        lastError = error
      }
    }
    withContext(Dispatchers.IO) { CachedResponseReader(api, endpoint, null, 21).invokeSuspend(Unit) as RequestItem? }?.let { return it }

    // lastError stays null when no candidate URL could be parsed.
    throw networkFailure("备用线路暂时不可用", lastError)
  }
}
