/*
 * Sends JSON POST requests to the base URLs that the service lists as candidates, and keeps a disk
 * cache of raw response bodies under SHA-1 file names. Each POST method first calls refresh when
 * the service has no active base URL, then tries candidateBaseUrls in order, adding a bearer token
 * when the stored one is not blank. A 401 clears the stored token. Status codes 408, 425, 429,
 * 500, 502, 503 and 504, and any IOException, record the error and move on to the next candidate;
 * every other failure throws ApiException at once. The base URL that answers is passed to
 * markWorking, and networkFailure with the last error is thrown when no candidate succeeds.
 */
package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.NetdiskTransferTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.KSerializer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.security.MessageDigest

// Posts a JSON payload to the API, trying each candidate endpoint in turn until one
// answers with a usable result.
class ApiClient(
    val tokenStore: TokenStore,
    val httpClient: OkHttpClient,
    val service: ApiService,
    private val cacheDir: File
) {
    /** The disk cache file of a response, by its key "<endpoint>?k=v&...". */
    fun cacheFile(key: String): File {
        // SHA-1 of the key's UTF-8 bytes, written as two lowercase hex digits per byte, so any key
        // becomes a 40-character file name.
        val digest = MessageDigest.getInstance("SHA-1").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
        // Cache files sit in the api subdirectory of cacheDir; writeCache creates that directory,
        // and readCache only reads from it.
        return File(cacheDir, "api/$digest.json")
    }

    /** The cached envelope's data: fresh within maxAgeSeconds, or at any age when that is null. */
    fun <T> readCache(key: String, serializer: KSerializer<T>, maxAgeSeconds: Long?): T? = runCatching {
        // runCatching is inline, so the return null below leaves readCache itself rather than only
        // the lambda.
        val file = cacheFile(key)
        // A missing file is a miss, and so is a file whose lastModified is more than maxAgeSeconds
        // in the past: with 300 seconds, a file written 301000 ms ago is rejected and one written
        // 299000 ms ago is read.
        if (!file.exists() || (maxAgeSeconds != null && System.currentTimeMillis() - file.lastModified() > maxAgeSeconds * 1000)) {
            return null
        }
        // A read or decode failure is caught by runCatching and gives null; an envelope whose
        // success is false also gives null.
        val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(serializer), file.readText())
        if (envelope.success) envelope.data else null
    }.getOrNull()

    /**
     * Stores the body text verbatim. Rewriting the file resets its age, because readCache measures
     * freshness from lastModified.
     */
    fun writeCache(key: String, body: String) {
        val file = cacheFile(key)
        // Creates the api directory on first use; without it, writeText would fail because the
        // parent is missing.
        file.parentFile?.mkdirs()
        file.writeText(body)
    }

    /**
     * Moves the blocking OkHttp call onto the IO dispatcher and posts to api/v1/comments through
     * requestJson.
     */
    suspend fun postComment(body: JsonObject?): ActionResult = withContext(Dispatchers.IO) {
        requestJson(
            method = "POST",
            path = "comments",
            body = body
        )
    }

    /**
     * Being inline, the return payload inside the inline use block returns from requestJson
     * directly with the decoded data.
     */
    private suspend inline fun requestJson(
        method: String,
        path: String,
        body: JsonObject?,
        query: Map<String, String> = emptyMap()
    ): ActionResult {
        // Lets the service load its routes before candidateBaseUrls is read.
        if (service.activeBaseUrl() == null) {
            service.refresh()
        }

        // The query part is assembled, but the request URL is built from the bare path.
        val pathWithQuery = path + query.toList().joinToString("&", "?") { (key, value) -> "$key=$value" }

        var lastError: Throwable? = null
        val candidates = service.candidateBaseUrls()

        for (baseUrl in candidates) {
            // A candidate that does not parse as an HttpUrl is skipped, and no error is recorded
            // for it.
            val base = baseUrl.toHttpUrlOrNull() ?: continue
            val urlBuilder = base.newBuilder()
            // addPathSegments splits on slashes, so after the leading slash is trimmed,
            // "/comments" and "comments" both give <base>/api/v1/comments.
            urlBuilder.addPathSegments("api/v1/" + path.trimStart('/'))
            val request = Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "22")
                .apply {
                    // With a blank token, no Authorization header is sent.
                    tokenStore.token().takeIf { it.isNotBlank() }?.let {
                        header("Authorization", "Bearer $it")
                    }
                }
                .method(
                    method,
                    JsonConfig.json.encodeToString(body ?: buildJsonObject { })
                        .toRequestBody("application/json; charset=utf-8".toMediaType())
                )
                .build()

            try {
                httpClient.newCall(request).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        // The envelope's message is used when the body decodes and the message is
                        // not blank; otherwise the text falls back to the status code, so a 503
                        // with an HTML page gives 请求失败 (503).
                        val message = runCatching {
                            JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(text).message
                        }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                        val apiError = ApiException(message, response.code)
                        if (response.code == 401) {
                            // 401 is not in the retry set, so after the token is cleared the error
                            // is thrown below.
                            tokenStore.clearToken()
                        }
                        // Only these status codes move on to the next endpoint.
                        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                            throw apiError
                        }
                        lastError = apiError
                        // return@use ends only the use block, which closes the response, and the
                        // loop moves on to the next candidate.
                        return@use
                    }
                    // A 2xx body that is not a valid envelope throws a serialization exception;
                    // neither catch below handles it, so it ends the loop.
                    val envelope = JsonConfig.json.decodeFromString(
                        ApiEnvelope.serializer(ActionResult.serializer()),
                        text
                    )
                    // A 2xx answer with success false counts as an application error and is thrown
                    // without trying the other routes.
                    if (!envelope.success) {
                        throw ApiException(
                            envelope.message.ifBlank { "接口返回失败" }
                        )
                    }
                    val payload = envelope.data ?: throw ApiException("接口缺少数据")
                    // The base URL is marked as working only after the envelope decodes, its
                    // success is true and its data is present.
                    service.markWorking(baseUrl)
                    return payload
                }
            } catch (error: ApiException) {
                // Because this branch comes before the IOException branch, an ApiException always
                // propagates and is never recorded as lastError.
                throw error
            } catch (error: IOException) {
                lastError = error
            }
        }

        // Reached only when every candidate was skipped or failed in a retryable way; lastError is
        // still null if the list was empty or no entry parsed.
        throw networkFailure("备用线路暂时不可用", lastError)
    }

    /**
     * The declared type is nullable, but postWithFallback only returns data or throws.
     */
    suspend fun postShare(payload: JsonObject?): ActionResult? = withContext(Dispatchers.IO) {
        postWithFallback("shares", payload)
    }

    /**
     * The same fallback loop as requestJson with the success branch checked first; for path
     * "shares" the URL is <base>/api/v1/shares.
     */
    private suspend fun postWithFallback(path: String, payload: JsonObject?): ActionResult? {
        if (service.activeBaseUrl() == null) {
            service.refresh()
        }

        var lastError: Throwable? = null

        for (endpoint in service.candidateBaseUrls()) {
            val baseUrl = endpoint.toHttpUrlOrNull() ?: continue
            val url = baseUrl.newBuilder()
                .addPathSegments("api/v1/" + path.trimStart('/'))
                .build()
            val request = Request.Builder().url(url)
            request.header("Accept", "application/json")
            request.header("X-App-Platform", "android")
            request.header("X-App-Version", "22")
            val token = tokenStore.token().takeUnless { it.isBlank() }
            if (token != null) {
                request.header("Authorization", "Bearer $token")
            }

            // The payload is encoded again for each candidate; null becomes {}.
            val body = JsonConfig.json.encodeToString(payload ?: buildJsonObject {})
            request.method("POST", body.toRequestBody("application/json; charset=utf-8".toMediaType()))

            try {
                httpClient.newCall(request.build()).execute().use { response ->
                    val text = response.body?.string() ?: ""
                    if (response.isSuccessful) {
                        val envelope = JsonConfig.json.decodeFromString(
                            ApiEnvelope.serializer(ActionResult.serializer()),
                            text
                        )
                        if (!envelope.success) {
                            throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        }
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        service.markWorking(endpoint)
                        return data
                    }

                    val message = runCatching {
                        JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(text).message
                    }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                    val error = ApiException(message, response.code)
                    if (response.code == 401) {
                        tokenStore.clearToken()
                    }
                    // Only timeouts, throttling and server errors move on to the next endpoint.
                    if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                        throw error
                    }
                    // The retryable error is recorded and the use block ends normally, closing the
                    // response before the next candidate is tried.
                    lastError = error
                }
            } catch (error: ApiException) {
                throw error
            } catch (error: IOException) {
                lastError = error
            }
        }

        throw networkFailure("备用线路暂时不可用", lastError)
    }

    /**
     * Posts to the requests path with the same route fallback, written out inline instead of
     * calling a helper.
     */
    suspend fun execute(body: JsonObject?): ActionResult = withContext(Dispatchers.IO) {
        if (service.activeBaseUrl() == null) {
            service.refresh()
        }
        val path = "requests"
        val requestPath = path + emptyMap<String, String>().toList()
            .joinToString("&", "?") { (key, value) -> "$key=$value" }

        var lastException: Throwable? = null
        for (endpoint in service.candidateBaseUrls()) {
            // Endpoints that are not valid URLs are skipped.
            val baseUrl = endpoint.toHttpUrlOrNull() ?: continue
            val urlBuilder = baseUrl.newBuilder()
            // newRequestBuilder gets urlBuilder before url() is called, so any segments it adds to
            // urlBuilder end up in the URL built on the next line.
            val requestBuilder = newRequestBuilder("api/v1/", path.trimStart('/'), urlBuilder)
            requestBuilder.url(urlBuilder.build())
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("X-App-Platform", "android")
            requestBuilder.header("X-App-Version", "22")

            val token = tokenStore.token().takeIf { it.isNotBlank() }
            if (token != null) {
                requestBuilder.header("Authorization", "Bearer $token")
            }

            val requestJson = JsonConfig.json.encodeToString(body ?: buildJsonObject {})
            // post() sets the POST method together with the JSON body.
            requestBuilder.post(requestJson.toRequestBody("application/json; charset=utf-8".toMediaType()))

            try {
                httpClient.newCall(requestBuilder.build()).execute().use { response ->
                    val responseText = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        val errorMessage = runCatching {
                            JsonConfig.json.decodeFromString<ApiEnvelope<JsonObject>>(responseText).message
                        }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                        val error = ApiException(errorMessage, response.code)
                        if (response.code == 401) tokenStore.clearToken()
                        // Transient status codes fall through to the next endpoint.
                        if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) {
                            throw error
                        }
                        lastException = error
                        return@use
                    }

                    // The reified decodeFromString builds the same ApiEnvelope<ActionResult>
                    // serializer that the other methods pass in explicitly.
                    val envelope = JsonConfig.json.decodeFromString<ApiEnvelope<ActionResult>>(responseText)
                    if (!envelope.success) {
                        throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                    }
                    val data = envelope.data ?: throw ApiException("接口缺少数据")
                    service.markWorking(endpoint)
                    // return@withContext hands data out of the IO block as the result of execute.
                    return@withContext data
                }
            } catch (error: ApiException) {
                throw error
            } catch (error: IOException) {
                lastException = error
            }
        }

        throw networkFailure("备用线路暂时不可用", lastException)
    }

    /** A netdisk transfer task's state (TransferStatusFetch); the check right after creating it may wait longer. */
    suspend fun getTransferTask(taskId: Int, token: String, first: Boolean): NetdiskTransferTask = withContext(Dispatchers.IO) {
        // Passes 60000L on the first check and 15000L on later ones, with task_id and token in
        // insertion order, then invokes the resulting object with this coroutine scope.
        TransferStatusFetch(this@ApiClient, if (first) 60_000L else 15_000L, linkedMapOf("task_id" to taskId.toString(), "token" to token))(this)
    }

    /** Starts a netdisk transfer of a share link: POST api/netdisk-transfer {url, password, id}, as TransferStatusFetch. */
    suspend fun createTransferTask(url: String, password: String, id: Int): NetdiskTransferTask = withContext(Dispatchers.IO) {
        // The elvis form calls refresh only when activeBaseUrl is null, like the if checks in the
        // other methods.
        service.activeBaseUrl() ?: service.refresh()
        val payload = buildJsonObject {
            put("url", url)
            put("password", password)
            put("id", id)
        }
        var lastError: Throwable? = null
        // This request goes to api/netdisk-transfer without the api/v1 prefix and sends
        // X-App-Version 24 instead of 22.
        for (apiBase in service.candidateBaseUrls()) {
            val baseUrl = apiBase.toHttpUrlOrNull() ?: continue
            val request = Request.Builder()
                .url(baseUrl.newBuilder().addPathSegments("api/netdisk-transfer").build())
                .header("Accept", "application/json")
                .header("X-App-Platform", "android")
                .header("X-App-Version", "24")
                .apply { tokenStore.token().takeIf { it.isNotBlank() }?.let { header("Authorization", "Bearer $it") } }
                .post(JsonConfig.json.encodeToString(payload).toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            try {
                httpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (response.isSuccessful) {
                        // On a 2xx status the data is decoded as a NetdiskTransferTask rather than
                        // an ActionResult.
                        val envelope = JsonConfig.json.decodeFromString(ApiEnvelope.serializer(NetdiskTransferTask.serializer()), body)
                        if (!envelope.success) throw ApiException(envelope.message.ifBlank { "接口返回失败" })
                        val data = envelope.data ?: throw ApiException("接口缺少数据")
                        service.markWorking(apiBase)
                        return@withContext data
                    }
                    val message = runCatching {
                        JsonConfig.json.decodeFromString(ApiEnvelope.serializer(JsonObject.serializer()), body).message
                    }.getOrNull().orEmpty().ifBlank { "请求失败 (${response.code})" }
                    if (response.code == 401) tokenStore.clearToken()
                    // A status code outside the listed seven throws at once; a listed code stores
                    // a new ApiException as lastError and the loop goes on.
                    if (response.code !in setOf(408, 425, 429, 500, 502, 503, 504)) throw ApiException(message, response.code)
                    lastError = ApiException(message, response.code)
                }
            } catch (error: ApiException) {
                throw error
            } catch (error: IOException) {
                lastError = error
            }
        }
        throw networkFailure("备用线路暂时不可用", lastError)
    }
}
