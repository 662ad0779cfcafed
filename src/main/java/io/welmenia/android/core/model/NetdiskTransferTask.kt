/*
 * Models a netdisk transfer task whose fields all have defaults, so JSON with missing keys still
 * decodes. readyLink turns a succeeded task into a PreparedNetdiskLink, preferring output fields
 * over input ones, and uses sameNetdiskUrl to reject results that repeat the source share.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class NetdiskTransferTask(
    val task_id: Int = 0,
    val status: String = "",
    val url: String? = null,
    val source_url: String? = null,
    val output_url: String? = null,
    val password: String? = null,
    val output_password: String? = null,
    val token: String? = null,
    val message: String? = null,
) {
    fun readyLink(): PreparedNetdiskLink? {
        if (status != "succeeded") {
            return null
        }

        val preparedUrl = (output_url?.trim().orEmpty().ifBlank { url?.trim().orEmpty() })
        if (preparedUrl.isBlank()) {
            return null
        }

        // A result that points back at the source link is not a usable transfer.
        val sourceLink = source_url?.trim().orEmpty()
        if (sourceLink.isNotEmpty() && sameNetdiskUrl(preparedUrl, sourceLink)) {
            return null
        }

        return PreparedNetdiskLink(
            url = preparedUrl,
            password = (output_password?.trim().orEmpty().ifBlank { password?.trim().orEmpty() })
        )
    }
}

/** The same share: host without case, path without a trailing slash; query and fragment aside. */
internal fun sameNetdiskUrl(a: String, b: String): Boolean {
    fun key(url: String): String {
        val rest = url.trim().substringAfter("://")
        val host = rest.substringBefore('/').substringBefore('?').lowercase()
        return host + "/" + rest.substringAfter('/', "").substringBefore('#').substringBefore('?').trimEnd('/')
    }
    return key(a) == key(b)
}
