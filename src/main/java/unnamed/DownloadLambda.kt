package unnamed

import android.content.Context
import io.welmenia.android.core.model.SearchExtraItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A found netdisk resource's button (SearchResultContent's default kind; its class is not in the source): says it is
 * opening, opens the link through NetdiskLinkUtils (the site prepares Quark, Baidu and Xunlei links first), then
 * reports the outcome, as MultiStepCoroutine's kind 8 does.
 */
class DownloadLambda(
    private val scope: CoroutineScope,
    private val onResult: ItemCallback,
    private val context: Context,
    private val api: MediaApi,
    private val item: SearchExtraItem,
    kind: Int,
) : ClickCallback {
    override fun invoke(): Any? {
        scope.launch {
            onResult.invoke("正在打开…")
            val message = NetdiskLinkUtils.prepareAndOpenNetdiskLink(context, api, item.url, item.extract_code)
            onResult.invoke(message ?: "已打开")
        }
        return Unit
    }
}
