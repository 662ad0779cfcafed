/*
 * Sends a login POST to each candidate base URL in turn and returns the decoded AuthResponse data
 * from the first that succeeds, or logs and returns null once no candidates remain.
 * LoginRequestJob is a suspending function object: invoke resets the resume label and runs
 * invokeSuspend. invokeSuspend uses label to pick where to continue after a suspension, and it
 * keeps its live locals in instance fields so that a later resume can restore them. Before the
 * loop it checks for an active base URL, refreshing the endpoint store if there is none, and then
 * fetches the candidates. Network IOExceptions and retryable HTTP statuses move on to the next
 * candidate and record the failure, while other API errors end the job by throwing ApiException.
 */
package unnamed

import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.AuthResponse
import android.util.Log
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * Takes the client, whose service, httpClient and tokenStore it uses, and an optional JSON payload
 * that is sent as the request body.
 */
class LoginRequestJob(
    val client: ApiClient,
    val payload: JsonObject?
) : suspend (CoroutineScope) -> Any? {
    /**
     * These fields hold the locals that must survive a suspension; each suspension point writes
     * them first, and the matching resume branch reads them back.
     */
    var path: String? = null
    var holder: Ref.ObjectRef<Throwable?>? = null
    var candidates: Iterator<*>? = null
    var response: Response? = null
    var data: Any? = null
    /**
     * Resume point: it is 0 on a fresh invoke and is set to 1, 2, 4 or 5 just before a call whose
     * result is awaited.
     */
    var label: Int = 0
    var scope: Any? = null

    /**
     * This is the entry point. It stores the scope and resets label to 0, so any saved progress is
     * ignored and the job starts again from the endpoint check.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        this.scope = scope
        this.label = 0
        return invokeSuspend(Unit)
    }

    /**
     * On resume, result is the value the awaited call produced or a Result wrapping its failure,
     * which getOrThrow rethrows in each branch.
     */
    private suspend fun invokeSuspend(result: Any?): Any? {
        val client = this.client
        val endpointStore = client.service
        val scope = this.scope as CoroutineScope
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        var holder: Ref.ObjectRef<Throwable?>? = null
        var data: Any? = null
        var response: Response? = null
        var candidates: Iterator<*>? = null
        var path: String? = null
        var failure: Throwable? = null
        var loaded: Any? = null
        var listed: Any? = null
        // Where to go on after resuming: 0 = check endpoints, 1 = build path,
        // 2 = list candidates, 3 = start iterating, 4 = already inside the loop
        var stage: Int
        // Loop step: 0 = close after a failure, 1 = try the next base URL, 2 = close and return the data
        var step = 1

        when (label) {
            0 -> {
                (result as? Result<*>)?.getOrThrow()
                this.scope = scope
                this.label = 1
                // A non-null active base URL skips the refresh; null leads to a refresh before the
                // candidates are read.
                loaded = endpointStore.activeBaseUrl()
                if (loaded === suspended) return suspended
                stage = 0
            }
            1 -> {
                (result as? Result<*>)?.getOrThrow()
                loaded = result
                stage = 0
            }
            2 -> {
                (result as? Result<*>)?.getOrThrow()
                stage = 1
            }
            3 -> {
                path = this.path
                (result as? Result<*>)?.getOrThrow()
                if (result != null) return result
                stage = 2
            }
            4 -> {
                holder = this.holder
                path = this.path
                (result as? Result<*>)?.getOrThrow()
                // The candidate list delivered on resume goes straight to iteration.
                listed = result
                stage = 3
            }
            5 -> {
                data = this.data
                response = this.response
                candidates = this.candidates
                holder = this.holder
                path = this.path
                // A failure delivered here takes the close-and-rethrow path; otherwise the saved
                // data is returned after the response is closed.
                try {
                    (result as? Result<*>)?.getOrThrow()
                    step = 2
                } catch (e: Throwable) {
                    failure = e
                    step = 0
                }
                stage = 4
            }
            6 -> {
                holder = this.holder
                (result as? Result<*>)?.getOrThrow()
                if (result != null) return result
                Log.e("LoginRequestJob", 
                    ErrorMessages.toUserMessage(
                        "\u5907\u7528\u7ebf\u8def\u6682\u65f6\u4e0d\u53ef\u7528",
                        holder!!.element
                    )
                )
                return null
            }
            else -> {
                Log.w("LoginRequestJob", "call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 0) {
            // Only a missing active base URL triggers refresh, and its return value is not read
            // beyond the suspension check.
            if (loaded == null) {
                this.scope = scope
                this.label = 2
                if (endpointStore.refresh() === suspended) return suspended
            }
            stage = 1
        }
        if (stage == 1) {
            // With no query entries joinToString still adds its prefix, so path becomes
            // auth-login.php? and is saved in the fields for later resumes.
            path = "auth-login.php" + emptyMap<String, String>().toList().joinToString("&", "?") { (key, value) -> "$key=$value" }
            stage = 2
        }
        if (stage == 2) {
            // A fresh holder for each run keeps the most recent failure so the final log can
            // report it; it stays empty if every candidate was skipped as unparseable.
            holder = Ref.ObjectRef<Throwable?>()
            this.scope = scope
            this.path = path
            this.holder = holder
            this.candidates = null
            this.label = 4
            listed = endpointStore.candidateBaseUrls()
            if (listed === suspended) return suspended
            stage = 3
        }
        if (stage == 3) {
            candidates = (listed as List<*>).iterator()
        }

        while (true) {
            when (step) {
                1 -> {
                    val iterator = candidates!!
                    // Running out of candidates ends the job with null rather than an exception,
                    // after logging the fixed message combined with the last recorded failure
                    // through ErrorMessages.toUserMessage.
                    if (!iterator.hasNext()) {
                        Log.e("LoginRequestJob", 
                            ErrorMessages.toUserMessage(
                                "\u5907\u7528\u7ebf\u8def\u6682\u65f6\u4e0d\u53ef\u7528",
                                holder!!.element
                            )
                        )
                        return null
                    }
                    val baseUrl = iterator.next() as String
                    var url: HttpUrl? = null
                    try {
                        url = baseUrl.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        // not a valid base URL, skip it
                    }
                    // Unparseable entries are dropped without recording anything in holder.
                    if (url == null) continue
                    val urlBuilder = url.newBuilder()
                    val requestBuilder = newRequestBuilder(
                        "api/v1/", "auth-login.php".trimStart('/'), urlBuilder
                    )
                    requestBuilder.url(urlBuilder.build())
                    requestBuilder.header("Accept", "application/json")
                    requestBuilder.header("X-App-Platform", "android")
                    requestBuilder.header("X-App-Version", "22")
                    val json: Json = JsonConfig.json
                    var requestPayload: JsonObject? = this.payload
                    // A null payload is sent as the empty object {}.
                    if (requestPayload == null) {
                        requestPayload = buildJsonObject { }
                    }
                    val encoded = json.encodeToString(JsonObject.serializer(), requestPayload)
                    requestBuilder.method(
                        "POST",
                        encoded.toRequestBody("application/json; charset=utf-8".toMediaType())
                    )
                    val call: Response
                    try {
                        // execute runs the call synchronously. An IOException marks this candidate
                        // as failed and moves on, while ApiException is rethrown unchanged.
                        call = client.httpClient.newCall(requestBuilder.build()).execute()
                    } catch (e: ApiException) {
                        throw e
                    } catch (e: IOException) {
                        holder!!.element = e
                        continue
                    }
                    response = call
                    var retry = false
                    try {
                        // A missing body is treated as empty text, so the decoding below never
                        // receives null.
                        var text: String? = call.body?.string()
                        var reason = ""
                        if (text == null) text = ""
                        if (!call.isSuccessful) {
                            var message: Any?
                            try {
                                // The error body is parsed as an envelope only to pull out its
                                // message; any decoding failure becomes a Result that is then
                                // discarded, leaving reason empty.
                                message = JsonConfig.json.decodeFromString(
                                    ApiEnvelope.serializer(JsonObject.serializer()), text
                                ).message
                            } catch (e: Throwable) {
                                message = Result.failure<String>(e)
                            }
                            if (message is Result<*>) message = null
                            val decodedMessage = message as String?
                            if (decodedMessage != null) reason = decodedMessage
                            if (reason.isBlank()) {
                                // Example: a blank message with status 503 yields the fixed text
                                // followed by (503).
                                reason = "\u8bf7\u6c42\u5931\u8d25 (" + call.code + ")"
                            }
                            val error = ApiException(reason, call.code)
                            // A 401 clears the stored token, and since 401 is not in the retryable
                            // set, the error is then thrown.
                            if (call.code == 401) {
                                client.tokenStore.clearToken()
                            }
                            val requestTimeout = 408
                            val tooEarly = 425
                            val tooManyRequests = 429
                            val serverError = 500
                            val badGateway = 502
                            // Only these statuses move on to the next base URL
                            val retryable = setOf(
                                requestTimeout, tooEarly, tooManyRequests, serverError, badGateway, 503, 504
                            )
                            // A non-retryable status throws here; the outer catch sends it to step
                            // 0, which closes the response and rethrows the ApiException to the
                            // caller.
                            if (!retryable.contains(call.code)) {
                                throw error
                            }
                            // Retryable statuses such as 429 or 503 are recorded as the last
                            // failure, and the loop tries the next base URL after closing this
                            // response.
                            holder!!.element = error
                            retry = true
                        } else {
                            val envelope = JsonConfig.json.decodeFromString(
                                ApiEnvelope.serializer(AuthResponse.serializer()), text
                            )
                            // A successful HTTP reply can still fail: a false success flag or
                            // missing data both throw ApiException, and these are not retried.
                            if (!envelope.success) {
                                var message = envelope.message
                                if (message.isBlank()) {
                                    message = "\u63a5\u53e3\u8fd4\u56de\u5931\u8d25"
                                }
                                throw ApiException(message)
                            }
                            val responseData = envelope.data
                                ?: throw ApiException("\u63a5\u53e3\u7f3a\u5c11\u6570\u636e")
                            this.scope = scope
                            this.path = path
                            this.holder = holder
                            this.candidates = iterator
                            this.response = call
                            this.data = responseData
                            // The state is saved and label is set to 5 so that a resume through
                            // branch 5 finds the same data and response; the base URL that
                            // answered is then reported to markWorking.
                            this.label = 5
                            endpointStore.markWorking(baseUrl)
                            data = responseData
                            step = 2
                        }
                    } catch (e: Throwable) {
                        // Every throwable from reading or decoding lands here, including the
                        // ApiExceptions thrown above, and is handled by step 0.
                        failure = e
                        step = 0
                    }
                    if (retry) {
                        try {
                            // Closing can fail too; an IOException here only replaces the recorded
                            // failure before the next candidate is tried.
                            call.close()
                        } catch (e: ApiException) {
                            throw e
                        } catch (e: IOException) {
                            holder!!.element = e
                        }
                        continue
                    }
                }
                0 -> {
                    val cause = failure!!
                    // The response is closed and the cause is rethrown. ApiException leaves the
                    // job, an IOException is recorded and the next candidate is tried, and any
                    // other throwable propagates out uncaught.
                    try {
                        response?.close()
                        throw cause
                    } catch (e: ApiException) {
                        throw e
                    } catch (e: IOException) {
                        holder!!.element = e
                        step = 1
                    }
                }
                else -> {
                    // On success the response is closed before the data is returned; an
                    // IOException while closing discards the data and tries the next candidate.
                    try {
                        response?.close()
                        return data
                    } catch (e: ApiException) {
                        throw e
                    } catch (e: IOException) {
                        holder!!.element = e
                        step = 1
                    }
                }
            }
        }
    }
}
