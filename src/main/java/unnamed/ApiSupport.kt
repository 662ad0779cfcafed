package unnamed

import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.Request

/** The one Json of the API layer: unknown keys are skipped and a null for a defaulted field takes the default. */
object JsonConfig {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
    }
}

/** A call the server answered with an error; status is the HTTP code, 0 when the envelope failed. */
class ApiException @JvmOverloads constructor(message: String, val status: Int = 0) : java.io.IOException(message)

/** Ends a call after every line failed, with the user's message for the last error. */
fun networkFailure(message: String, cause: Throwable?): Nothing = error(ErrorMessages.toUserMessage(message, cause))

/** Adds the API path to the URL being built and starts its request. */
fun newRequestBuilder(prefix: String, path: String, url: HttpUrl.Builder): Request.Builder {
    url.addPathSegments(prefix + path)
    return Request.Builder()
}
