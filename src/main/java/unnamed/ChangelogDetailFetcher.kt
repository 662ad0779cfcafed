/*
 * Fetches a changelog detail by first trying a cached copy, then each candidate base URL in turn,
 * then the cache again before giving up. The settings are refreshed only if no base URL is active.
 * A successful 2xx envelope marks that base as working, writes the raw body to the cache and
 * returns its data. Retryable statuses, I/O errors and unparsable 2xx bodies are recorded and the
 * loop moves on, while other HTTP errors and envelope failures are thrown at once.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.ChangelogDetail
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * GET api/v1/changelog-detail.php -> ChangelogDetail
 *
 * Each candidate base URL is tried in order; I/O errors, retryable HTTP
 * statuses and 2xx bodies that do not parse fail over to the next one. Field
 * errors from HTTP 2xx are definitive and are not retried on backup base URLs.
 */
internal class ChangelogDetailFetcher(
    private val client: ApiClient,
    private val queryParams: Map<String, String>,
) {
    suspend fun fetch(): ChangelogDetail {
        val settings = client.service
        if (settings.activeBaseUrl() == null) settings.refresh()
        // The cache key joins raw, unencoded pairs; {id=5} gives "changelog-detail.php?id=5", and
        // an empty map still leaves a trailing "?".
        val path = "changelog-detail.php" +
            queryParams.entries.joinToString("&", "?") { (key, value) -> "$key=$value" }
        val cacheTtlSeconds = 300L
        withContext(Dispatchers.IO) {
            // A non-null cached result returns before any network call is made.
            CachedEnvelopeReader(client, path, null, 10).invokeSuspend(Unit) as ChangelogDetail?
        }?.let { return it }
        // Holds only the most recent recorded failure, which becomes the cause of the final error.
        val errs = Ref.ObjectRef<Throwable?>()
        for (base in settings.candidateBaseUrls()) {
            // Candidates that do not parse as URLs are skipped without recording any error.
            val http = base.toHttpUrlOrNull() ?: continue
            val urlBuilder = http.newBuilder()
                .addPathSegments("api/v1/")
                .addPathSegments("changelog-detail.php".trimStart('/'))
            for ((key, value) in queryParams) {
                // Unlike the cache key, these values are URL-encoded by the builder.
                urlBuilder.addQueryParameter(key, value)
            }
            val req = Request
                .Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .build()
            try {
                val httpResp = client.httpClient.newCall(req).execute()
                httpResp.use {
                    // The body is read once because both the success branch and the error branch
                    // parse it.
                    val body = it.body?.string().orEmpty()
                    if (it.isSuccessful) {
                        val env: ApiEnvelope<ChangelogDetail> =
                            JsonConfig.json.decodeFromString(
                                ApiEnvelope.serializer(ChangelogDetail.serializer()),
                                body,
                            )
                        // A 2xx reply with success false throws an ApiException, which the catch
                        // below rethrows, so no backup base is tried.
                        if (!env.success) {
                            val m = env.message
                            throw ApiException(if (m.isBlank()) "接口返回失败" else m)
                        }
                        val detail = env.data ?: throw ApiException("接口缺少数据")
                        settings.markWorking(base)
                        if (cacheTtlSeconds > 0L) {
                            // The raw body is stored under the same path key that both cache reads
                            // use.
                            client.writeCache(path, body)
                        }
                        return detail
                    }
                    // Parsing the error message is best-effort; a 404 without a message yields
                    // "请求失败 (404)".
                    val envMsg = runCatching {
                        JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(body).message
                    }.getOrNull()
                    val msg = if (envMsg.isNullOrBlank()) "请求失败 (${it.code})" else envMsg
                    val httpErr = ApiException(msg, it.code)
                    if (it.code == 401) {
                        // The token is cleared, but 401 is not retryable, so the error is still
                        // thrown.
                        client.tokenStore.clearToken()
                    }
                    val failover = it.code == 408 || it.code == 425 || it.code == 429 ||
                        it.code == 500 || it.code == 502 || it.code == 503 || it.code == 504
                    if (failover) {
                        errs.element = httpErr
                        continue
                    }
                    throw httpErr
                }
            } catch (e: ApiException) {
                // Rethrown so that definitive API errors end the whole fetch.
                throw e
            } catch (e: IOException) {
                errs.element = e
            } catch (e: SerializationException) {
                // A 2xx body that fails to decode lands here and fails over to the next base.
                errs.element = e
            }
        }
        // 缓存兜底
        withContext(Dispatchers.IO) {
            // This fallback cache read runs only after every candidate has failed over.
            CachedEnvelopeReader(client, path, null, 11).invokeSuspend(Unit) as ChangelogDetail?
        }?.let { return it }
        // The cause is null if no candidate recorded an error, for example when none parsed as a
        // URL.
        throw networkFailure("备用线路暂时不可用", errs.element)
    }
}
