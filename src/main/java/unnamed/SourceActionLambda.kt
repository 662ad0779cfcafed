package unnamed

import android.content.Context
import io.welmenia.android.core.model.SearchExtraItem

/**
 * A found resource's link buttons (SearchResultContent's default kind; its class is not in the source): kind 0 opens a
 * magnet link, kind 1 copies it, kind 2 opens any other link; what happened goes to onResult.
 */
class SourceActionLambda(
    private val context: Context,
    private val item: SearchExtraItem,
    private val onResult: ItemCallback,
    private val kind: Int,
) : ClickCallback {
    override fun invoke(): Any? {
        if (kind == 1) {
            NetdiskLinkUtils.copyToClipboard(context, item.url)
            onResult.invoke("链接已复制")
        } else {
            onResult.invoke(NetdiskLinkUtils.openNetdiskLink(context, item.url, item.extract_code) ?: "已打开")
        }
        return Unit
    }
}
