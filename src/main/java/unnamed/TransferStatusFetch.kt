/*
 * Fetches the netdisk transfer status with a GET, trying each candidate base URL in order and
 * returning the first decoded task. It shares the client's token store and service state: the
 * token becomes a bearer header and is cleared on a 401, and the base URL that answers is marked
 * working. Only I/O errors, undecodable bodies and a fixed set of retryable statuses move on to
 * the next host, while other failures are thrown at once.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.NetdiskTransferTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class TransferStatusFetch(
    private val apiClient: ApiClient,
    private val timeoutMillis: Long,
    private val headers: LinkedHashMap<String, String>,
) {
    suspend operator fun invoke(scope: CoroutineScope): NetdiskTransferTask {
        val currentConfig = apiClient.tokenStore
        val service = apiClient.service
        // Refreshes the service first if no base URL is active.
        service.activeBaseUrl() ?: service.refresh()
        var lastError: Throwable? = null
        // Only timeouts above 35 seconds get a derived client; for example, 60_000 gives a 60 s
        // call timeout and a 65 s read timeout.
        val currentClient = if (timeoutMillis > 35_000L) {
            apiClient.httpClient.newBuilder()
                .callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis + 5_000L, TimeUnit.MILLISECONDS)
                .build()
        } else {
            apiClient.httpClient
        }
        val hosts = service.candidateBaseUrls()

        // Try each base URL in turn; retryable failures move on to the next one
        hosts.forEach { apiBase ->
            val baseUrl = apiBase.toHttpUrlOrNull() ?: return@forEach
            val url = baseUrl
                .newBuilder()
                .addPathSegments("api/${"netdisk-transfer-status".trimStart('/')}")
                .apply {
                    // Entries become query parameters, not HTTP headers, in the map's insertion
                    // order.
                    headers.forEach { (k, v) -> addQueryParameter(k, v) }
                }
                .build()

            val request = okhttp3.Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "24")
                .apply {
                    // A blank token sends no Authorization header.
                    currentConfig.token()
                        .takeIf { it.isNotBlank() }
                        ?.let { token -> header("Authorization", "Bearer $token") }
                }
                .get()
                .build()

            try {
                // The response is closed on every exit, including the return and the throws.
                currentClient.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (response.isSuccessful) {
                        // A 2xx body that fails to decode raises SerializationException, which is
                        // caught below so the next host is tried.
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(NetdiskTransferTask.serializer()),
                            body,
                        )
                        // An unsuccessful envelope becomes an ApiException, which is rethrown with
                        // no failover.
                        if (!envelope.success) {
                            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        }
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        // Marked working only once the envelope decoded, reported success and
                        // carried data.
                        service.markWorking(apiBase)
                        return data
                    }

                    // Uses the envelope's message if the error body parses, otherwise a message
                    // with the status code.
                    val message = runCatching {
                        JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), body).message
                    }.getOrNull().orEmpty()
                        .ifBlank { "请求失败 (${response.code})" }
                    val error = ApiException(message, response.code)
                    // The token is cleared only if one was sent; 401 is not retryable, so the
                    // error is then thrown.
                    if (response.code == 401 && currentConfig.token().isNotBlank()) {
                        currentConfig.clearToken()
                    }
                    // For example, a 503 is recorded and the next host is tried, while a 404 is
                    // thrown at once.
                    if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw error
                    lastError = error
                }
            } catch (error: ApiException) {
                // Envelope failures and non-retryable statuses are thrown from inside the try.
                // They are rethrown so only IOException and an unreadable body move on to the next host.
                throw error
            } catch (error: IOException) {
                // Connection and timeout failures are recorded and the loop continues.
                lastError = error
            } catch (error: SerializationException) {
                lastError = error
            }
        }

        // Reached only if no host returned data; lastError stays null when there are no hosts or
        // no URL parsed.
        networkFailure("备用线路暂时不可用", lastError)
    }
}
