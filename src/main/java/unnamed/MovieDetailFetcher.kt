/*
 * Loads a movie detail through the client's proxy, trying each candidate base URL in turn on the
 * IO dispatcher. A cached copy younger than 300 seconds is returned before any request. A
 * successful response marks its base as working and stores the raw body under the same key.
 * Timeouts, rate limits, 5xx, IO and parse errors move on to the next base, while other failures
 * throw at once. Once every base has failed, the cache is read again without the age limit before
 * a network failure is thrown.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.MovieDetail
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class MovieDetailFetcher(private val client: ApiClient) {
    /**
     * 通过代理拉取电影详情：依次请求候选线路的
     *  - GET {base}/api/v1/movie-detail.php?<params>  → ApiEnvelope<MovieDetail>
     *
     * 请求前先查缓存，成功后写入缓存；所有线路都失败时再查一次缓存，仍没有则抛出异常。
     */
    suspend fun fetchMovieDetail(
        params: Map<String, String>,
    ): MovieDetail = withContext(Dispatchers.IO) {
        // Refreshes the routes only when no base URL is active yet, before the candidate bases are
        // read.
        if (client.service.activeBaseUrl() == null) client.service.refresh()
        // The key keeps params in map order: {id=7, lang=en} gives
        // "movie-detail.php?id=7&lang=en", and an empty map gives "movie-detail.php?".
        val cacheKey = "movie-detail.php" + params.toList()
            .joinToString(separator = "&", prefix = "?") { (name, value) -> "$name=$value" }
        val cacheTtlSeconds = 300L
        // 缓存命中直接返回。
        withContext(Dispatchers.IO) {
            client.readCache<MovieDetail>(
                key = cacheKey,
                serializer = MovieDetail.serializer(),
                maxAgeSeconds = cacheTtlSeconds,
            )
        }?.let { return@withContext it }
        var lastError: Throwable? = null
        for (base in client.service.candidateBaseUrls()) {
            // Bases that do not parse as URLs are skipped without setting lastError.
            val target = base.toHttpUrlOrNull() ?: continue
            val url = target.newBuilder()
                .addPathSegments("api/v1/" + "movie-detail.php".trimStart('/'))
                .apply { for ((name, value) in params) addQueryParameter(name, value) }
                .build()
            // ApiException 直接抛出；IO 异常记下后换下一条线路。
            val response = try {
                client.httpClient.newCall(
                    Request.Builder()
                        .url(url)
                        .header("Accept", "application/json")
                        .header("X-App-Platform", "android")
                        .header("X-App-Version", "22")
                        .build(),
                ).execute()
            } catch (error: ApiException) {
                throw error
            } catch (error: IOException) {
                lastError = error; continue
            }
            try {
                response.use {
                    val body = it.body?.string().orEmpty()
                    if (!it.isSuccessful) {
                        val message = runCatching {
                            JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), body).message
                        }.getOrNull()
                        // A blank or undecodable error envelope falls back to the status code, so
                        // a 503 gives "请求失败 (503)".
                        val friendly = message?.takeIf { it.isNotBlank() } ?: "请求失败 (${it.code})"
                        val ex = ApiException(friendly, it.code)
                        // After the token is cleared on a 401, the request still throws, because
                        // 401 is not in the retry set.
                        if (it.code == 401) client.tokenStore.clearToken()
                        // 超时、限流和 5xx 换下一条线路，其余状态码直接抛出。
                        if (it.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw ex
                        lastError = ex; continue
                    }
                    val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(MovieDetail.serializer()), body)
                    if (!envelope.success) {
                        throw ApiException(envelope.message.takeIf { it.isNotBlank() } ?: "接口返回失败")
                    }
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    // 记下可用的线路，然后写入缓存。
                    client.service.markWorking(base)
                    if (cacheTtlSeconds > 0) {
                        client.writeCache(
                            key = cacheKey,
                            body = body,
                        )
                    }
                    return@withContext data
                }
            } catch (error: ApiException) {
                // Rethrowing here ends the loop for non-retryable statuses and failed envelopes
                // instead of trying another base.
                throw error
            } catch (error: IOException) {
                lastError = error
            } catch (error: SerializationException) {
                // An unreadable body or malformed JSON counts like a network error, so the next
                // base is tried.
                lastError = error
            }
        }
        withContext(Dispatchers.IO) {
            // maxAgeSeconds is passed as null here rather than the 300-second limit used before
            // the requests.
            client.readCache<MovieDetail>(
                key = cacheKey,
                maxAgeSeconds = null,
                serializer = MovieDetail.serializer(),
            )
        }?.let { return@withContext it }
        // lastError stays null when no candidate base could be parsed.
        throw networkFailure("备用线路暂时不可用", lastError)
    }
}
