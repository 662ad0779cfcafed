/*
 * Renders the confirm button and runs the install it triggers. A click launches install on the
 * caller's scope. install downloads on the IO dispatcher into the app cache, hashes the written
 * file and compares the hex digests. Any failure or mismatch deletes the file and shows a toast,
 * and only a match reaches the installer intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import io.welmenia.android.core.model.UpdateInfo
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The update dialog's confirm button: downloads the update's package (the first of apk_urls, else apk_url), checks
 * it against the update's SHA-256 and only then hands it to the platform's installer.
 */
class UpdateConfirmButton(
    private val scope: CoroutineScope,
    private val configState: ValueReader<*>,
    private val container: AppContainer,
    private val updateInfo: UpdateInfo,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ButtonComposables.textButton({
            scope.launch { install(container.context) }
            Unit
        }, null, { _: Any?, c: Any?, _: Any? ->
            TextComposables.text("立即更新", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142)
            Unit
        }, composer as Composer)
        return Unit
    }

    suspend fun install(context: Context) {
        // An empty apk_urls list falls back to apk_url.
        val url = updateInfo.apk_urls.firstOrNull() ?: updateInfo.apk_url
        val file = File(context.cacheDir, "update/" + updateInfo.version_code + ".apk")
        // A failed request, a non-2xx status raised by check, or a missing body all end as false,
        // the same path as a digest mismatch.
        val verified = runCatching {
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                container.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP " + response.code }
                    file.writeBytes(response.body!!.bytes())
                }
                // Each byte becomes two lowercase hex digits, so a SHA-256 digest gives 64
                // characters.
                val digest = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
                // Trimming and ignoring case let a padded or uppercase expected hash still match.
                digest.equals(updateInfo.sha256.trim(), ignoreCase = true)
            }
        }.getOrDefault(false)
        if (!verified) {
            file.delete()
            Toast.makeText(context, "安装包校验失败，请稍后重试", Toast.LENGTH_LONG).show()
            return
        }
        // The installer reads the package through the app's FileProvider: a file:// URI would throw on Android 7 and up.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // NEW_TASK allows starting an activity from a non-activity context, and the read grant
        // lets the installer open the content URI.
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
