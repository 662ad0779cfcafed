/*
 * Loads calendar data for the fixed query parameters, first from a cache read with a 3600-second
 * TTL, then from the network, then from a cache read with no TTL passed. The relative path with
 * the parameters appended is the cache key, and only the raw body of a successful envelope with
 * data is written back under it. Candidate base URLs are tried in order. Network and JSON parse
 * failures, and HTTP statuses in the retryable set, move on to the next URL. Other statuses and
 * failed envelopes throw out of the whole call. If every route fails and no cache exists, the last
 * error is logged and null returned.
 */
package unnamed

import android.util.Log
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.CalendarPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException

/**
 * Seconds a cached calendar body counts for on the first cache read; the last fallback read passes
 * null instead.
 */
private const val CALENDAR_CACHE_TTL_SECONDS = 3600L

// Fetches the calendar: builds the calendar path from the query parameters, reads the cache,
// then walks the candidate base URLs and returns the first usable payload, falling back to the cache again.
class CalendarPhpFetcher(
    private val client: ApiClient,
    private val queryParams: Map<String, String>
) {
    suspend fun fetchCalendarWithFallback(): CalendarPayload? {
        // Routes are refreshed only when no active base URL is set, so candidateBaseUrls below has
        // something to return.
        if (client.service.activeBaseUrl() == null) {
            client.service.refresh()
        }

        // Cache key, e.g. parameters year=2024 and month=5 give calendar.php?year=2024&month=5; an
        // empty map still yields calendar.php?, and values go in as given, unlike the request URL
        // where addQueryParameter encodes them.
        val path = "calendar.php" + queryParams
            .toList()
            .joinToString(prefix = "?", separator = "&") { (key, value) ->
                "$key=$value"
            }

        val cache = withContext(Dispatchers.IO){
            client.readCache(path, CalendarPayload.serializer(), CALENDAR_CACHE_TTL_SECONDS)
        }
        if (cache != null) {
            return cache
        }

        val baseUrls = client.service.candidateBaseUrls()

        var lastError:Throwable? = null

        for (baseUrl in baseUrls) {
            // Strings that do not parse as an HTTP URL are skipped without recording any error.
            val baseHttpUrl = baseUrl.toHttpUrlOrNull() ?: continue

            val httpUrl = baseHttpUrl.newBuilder()
                .addPathSegments("api/v1/" + "calendar.php".trimStart('/'))
                .apply {
                    queryParams.forEach { (k, v) -> addQueryParameter(k, v) }
                }
                .build()

            val request = Request.Builder()
                .url(httpUrl)
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()

            try{
                val response = client.httpClient.newCall(request).execute()

                response.use {
                    // The body is read once, before the status check, because both the success and
                    // failure branches parse this same text.
                    val bodyText = response.body?.string().orEmpty()
                    if (response.isSuccessful) {
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(CalendarPayload.serializer()),
                            bodyText
                        )
                        if (!envelope.success) {
                            throw ApiException(
                                envelope.message.ifBlank { "接口返回失败" }
                            )
                        }
                        // A success flag with null data is an ApiException, which the catch below
                        // rethrows, so no further base URLs are tried.
                        val data = envelope.data ?: throw ApiException("接口缺少数据")

                        // Remember the working route, then cache the response body.
                        client.service.markWorking(baseUrl)
                        if (CALENDAR_CACHE_TTL_SECONDS > 0L) {
                            client.writeCache(path, bodyText)
                        }

                        return data
                    }

                    // HTTP failure.
                    val message = runCatching {
                        // The error body may not be a valid envelope; any parse failure or blank
                        // message falls back to the text with the status code, e.g. a 503 with an
                        // HTML body.
                        JsonConfig.json
                            .decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), bodyText)
                            .message
                    }.getOrNull().orEmpty().ifBlank {
                        "请求失败 (${response.code})"
                    }

                    val error = ApiException(message, response.code)
                    lastError = error
                    // 401 is outside the retryable set, so after the token is cleared the error is
                    // thrown and the loop ends.
                    if (response.code==401){
                        client.tokenStore.clearToken()
                    }

                    // Non-retryable status: do not continue requesting fallbacks.
                    val retryable = response.code in setOf(408, 425, 429, 500, 502, 503, 504)
                    if (!retryable) {
                        throw error
                    }
                }
            } catch (error: ApiException) {
                // Stop immediately on explicit API errors: do not continue trying fallbacks automatically.
                throw error
            } catch (error: IOException) {
                // Network failure: the error is kept for the final log and the next base URL is
                // tried.
                lastError = error
                continue
            } catch (error: SerializationException) {
                // Malformed JSON in a successful response also moves on to the next route instead
                // of ending the call.
                lastError = error
                continue
            }
        }

        val cache2 = withContext(Dispatchers.IO){
            // Second cache read, reached only after every route failed, with null in place of the
            // TTL used at the start.
            client.readCache(path, CalendarPayload.serializer(), null)
        }
        if (cache2 != null) {
            return cache2
        }
        // lastError is still null here if the candidate list was empty or every entry was skipped
        // as unparsable.
        Log.e("CalendarPhpFetcher", ErrorMessages.toUserMessage("备用线路暂时不可用", lastError))
        return null
    }
}
