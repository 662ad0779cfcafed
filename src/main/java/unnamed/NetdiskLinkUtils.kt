/*
 * Opens netdisk share links on Android by routing them to an installed provider app, to a generic
 * link handler, or to the clipboard. prepareAndOpenNetdiskLink is the suspend entry point: for a
 * few host families it first asks MediaApi for a prepared link and password, then hands the result
 * to openNetdiskLink. openNetdiskLink picks target packages from the provider key that
 * ProviderUtils resolves, tries view intents, then launch intents, and finally copies the link.
 * Both methods report their outcome as a user-facing string, with null meaning an app was opened
 * and there is nothing to tell the user.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.SQLException
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.view.inputmethod.ExtractedText

import io.welmenia.android.core.model.PreparedNetdiskLink

import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.regex.Matcher

abstract class NetdiskLinkUtils{
    companion object {
        /**
         * Opens a share link in a matching netdisk app, falling back to copying it.
         * Returns a message for the user, or null when the link was opened without anything to report.
         */
        @JvmStatic
        fun openNetdiskLink(context: Context, url: String, extractCode: String?): String? {
            val trimmedUrl = url.trim().toString()
            if (trimmedUrl.isBlank()) {
                // Blank input stops here with a fixed message, before any parsing or clipboard
                // work.
                return "\u8d44\u6e90\u94fe\u63a5\u4e3a\u7a7a"
            }
            val empty = ""
            // A null code is treated as blank; clipText then holds only the URL, otherwise the URL
            // followed by a fixed label and the trimmed code.
            val trimmedCode = (extractCode ?: "").trim().toString()
            val clipText: String
            if (trimmedCode.isBlank()) {
                clipText = trimmedUrl
            } else {
                clipText = trimmedUrl + " \u63d0\u53d6\u7801\uff1a" + trimmedCode
            }
            // A parse failure is caught as a Result.failure marker instead of being thrown; the
            // next statement turns that marker into null, so the method returns the invalid-link
            // message.
            val parsed: Any = try {
                Uri.parse(trimmedUrl)
            } catch (e: Throwable) {
                Result.failure<Any>(e)
            }
            val uri = (if (parsed is Result<*>) null else parsed) as Uri?
                ?: return "\u8d44\u6e90\u94fe\u63a5\u65e0\u6548"
            val scheme = uri.scheme ?: ""
            val locale = Locale.ROOT
            val lowerScheme = scheme.lowercase(locale)
            val isMagnet = lowerScheme == "magnet"
            val unit: Any = Unit
            // magnet and ed2k links skip the provider logic and go to the generic ACTION_VIEW
            // attempt at the end; the scheme is lower-cased with Locale.ROOT, so "MAGNET:" also
            // matches.
            if (!isMagnet && lowerScheme != "ed2k") {
                val host = (uri.host ?: empty).lowercase(locale)
                val providerKey = ProviderUtils.resolveProviderKey(null, trimmedUrl)
                // The provider key maps to candidate package names in preference order; an
                // unrecognised key yields an empty list, so both loops below do nothing and the
                // link is only copied.
                val packages: List<String> = when (providerKey) {
                    "terabox" -> listOf("com.dubox.drive", "com.terabox.android", "com.terabox.app")
                    "aliyun" -> listOf("com.alicloud.databox", "com.alipan.android")
                    "mobile" -> listOf("com.chinamobile.mcloud")
                    "pikpak" -> listOf("com.pikcloud.pikpak")
                    "tianyi" -> listOf("com.cn21.ecloud")
                    "xunlei" -> listOf("com.xunlei.downloadprovider")
                    "uc" -> listOf("com.UCMobile")
                    "115" -> listOf("com.ylmf.androidclient", "com.n115")
                    "123" -> listOf("com.a123pan")
                    "mega" -> listOf("mega.privacy.android.app")
                    "baidu" -> listOf("com.baidu.netdisk")
                    "quark" -> listOf("com.quark.browser")
                    else -> emptyList()
                }
                // For three host families the original URL is percent-encoded with Uri.encode and
                // placed in the url query parameter of an app-specific scheme link; other hosts
                // get no app link. The test uses contains, so any host containing the domain text
                // matches.
                val appLink: String?
                if (host.contains("baidu.com", false)) {
                    appLink = "bdnetdisk://n/action.SHOW_WEB?url=" + (Uri.encode(trimmedUrl))
                } else if (host.contains("xunlei.com", false)) {
                    appLink = "xunlei://open?url=" + (Uri.encode(trimmedUrl))
                } else if (!host.contains("aliyundrive.com", false) &&
                    !host.contains("alipan.com", false)
                ) {
                    appLink = null
                } else {
                    appLink = "alipansdk://share?url=" + (Uri.encode(trimmedUrl))
                }
                val appUri: Uri?
                if (appLink != null) {
                    appUri = Uri.parse(appLink)
                } else {
                    appUri = null
                }
                val providerName = ProviderUtils.getProviderName(null, trimmedUrl)
                // First try app-specific and plain links targeted at each known package.
                for (packageName in packages) {
                    // Candidates are rebuilt for each package, with the app-specific URI first
                    // when present and then the original URI, so each package is tried with both
                    // before the next package.
                    val candidates = ArrayList<Uri>()
                    if (appUri != null) {
                        candidates.add(appUri)
                    }
                    candidates.add(uri)
                    val iterator = candidates.toList().listIterator(0)
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val target = iterator.next() as Uri
                        val intent = Intent("android.intent.action.VIEW", target).setPackage(packageName)
                        // resolveActivity skips targets the package cannot handle; startActivity
                        // can still throw, and the failure marker then lets the loop move on to
                        // the next candidate.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            val started: Any = try {
                                context.startActivity(intent)
                                unit
                            } catch (e: Throwable) {
                                Result.failure<Any>(e)
                            }
                            if (started !is Result<*>) {
                                // On success, a non-blank extraction code is copied together with
                                // the URL and a message is returned; with no code the method
                                // returns null.
                                if (!trimmedCode.isBlank()) {
                                    copyToClipboard(context, clipText)
                                    return "\u5df2\u6253\u5f00" + providerName + " App\uff0c\u63d0\u53d6\u7801\u5df2\u590d\u5236"
                                }
                                return null
                            }
                        }
                    }
                }
                // Then just launch an installed app with the link on the clipboard.
                for (packageName in packages) {
                    // Second pass: any listed package that has a launcher intent is started
                    // plainly. The clipboard is written before startActivity, so it holds clipText
                    // even if the launch throws and the loop continues.
                    val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                    if (launchIntent != null) {
                        val started: Any = try {
                            copyToClipboard(context, clipText)
                            context.startActivity(launchIntent)
                            unit
                        } catch (e: Throwable) {
                            Result.failure<Any>(e)
                        }
                        if (started !is Result<*>) {
                            return (
                                "\u5df2\u6253\u5f00" +
                                providerName +
                                " App\uff0c\u8d44\u6e90\u94fe\u63a5\u5df2\u590d\u5236"
                            )
                        }
                    }
                }
                // Reached when no package could be opened, including when the package list is
                // empty.
                copyToClipboard(context, clipText)
                return "\u672a\u5b89\u88c5" + providerName + " App\uff0c\u94fe\u63a5\u5df2\u590d\u5236"
            }
            // Only magnet and ed2k links reach here; any app registered for the scheme may handle
            // them, otherwise the link is copied.
            val intent = Intent("android.intent.action.VIEW", uri)
            if (intent.resolveActivity(context.packageManager) != null) {
                val started: Any = try {
                    context.startActivity(intent)
                    unit
                } catch (e: Throwable) {
                    Result.failure<Any>(e)
                }
                if (started !is Result<*>) {
                    return null
                }
            }
            copyToClipboard(context, clipText)
            return "\u624b\u673a\u6ca1\u6709\u53ef\u5904\u7406\u8be5\u94fe\u63a5\u7684\u5e94\u7528\uff0c\u94fe\u63a5\u5df2\u590d\u5236"
        }


        /** Quark, Baidu and Xunlei links are first resolved through the repository. */
        @JvmStatic
        suspend fun prepareAndOpenNetdiskLink(
            context: Context,
            repository: MediaApi,
            url: String,
            extractCode: String?,
            retryCount: Int = 0,
            prepareFirst: Boolean = true
        ): String? {
            val trimmedUrl = url.trim().toString()
            if (trimmedUrl.isBlank()) {
                return "\u8d44\u6e90\u94fe\u63a5\u4e3a\u7a7a"
            }
            // Retries and callers that opt out of preparation go straight to openNetdiskLink, so
            // the repository is only called when retryCount is 0 and prepareFirst is true.
            if (!prepareFirst || retryCount > 0) {
                return openNetdiskLink(context, trimmedUrl, extractCode)
            }
            // The host is lower-cased with Locale.ROOT; a parse failure leaves an empty host,
            // which matches none of the checks below and so falls through to direct opening.
            val parsedHost: Any = try {
                val host = Uri.parse(trimmedUrl.trim().toString()).host
                (host ?: "").lowercase(Locale.ROOT)
            } catch (e: Throwable) {
                Result.failure<Any>(e)
            }
            val host = (if (parsedHost is Result<*>) "" else parsedHost) as String
            if (host != "pan.quark.cn" && !host.endsWith(".quark.cn", false) && host != "pan.baidu.com" &&
                !host.endsWith(".baidu.com", false) && host != "pan.xunlei.com" &&
                !host.endsWith(".xunlei.com", false)
            ) {
                return openNetdiskLink(context, trimmedUrl, extractCode)
            }
            val password = extractCode ?: ""
            // retryCount is always 0 at this point because positive values returned earlier; a
            // null extractCode is sent as an empty password.
            val link: PreparedNetdiskLink? = repository.obtainDownloadLink(retryCount, trimmedUrl, password)
            // A null result ends with a fixed message, and nothing is copied or opened.
            if (link == null) {
                return "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
            }
            val linkUrl = link.url
            val linkPassword = link.password
            // The prepared link replaces the original URL; a blank returned password becomes null,
            // so openNetdiskLink neither appends a code nor reports one as copied.
            return openNetdiskLink(context, linkUrl, if (!linkPassword.isBlank()) linkPassword else null)
        }


        /**
         * Does nothing when the ClipboardManager service is unavailable; otherwise it replaces the
         * primary clip with the text as plain text under a fixed label.
         */
        @JvmStatic
        fun copyToClipboard(context: Context, text: String) {
            val clipboard = context.getSystemService(ClipboardManager::class.java)
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("\u8d44\u6e90\u94fe\u63a5", text))
            }
        }
    }
}
