package unnamed

import android.content.Context
import io.welmenia.android.core.model.ResourceItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A download resource's open button (DownloadResourceContent's primary action): opens the link through
 * NetdiskLinkUtils.prepareAndOpenNetdiskLink in the screen's scope and hands its message to callback.
 * Only mode 2 is called in the tree.
 */
class ResourceAction(
    val scope: CoroutineScope, val callback: ValueCallback, val context: Context, val api: MediaApi,
    val item: ResourceItem, val mode: Int
) : ClickCallback {
    override fun invoke(): Any {
        scope.launch {
            callback.invoke(NetdiskLinkUtils.prepareAndOpenNetdiskLink(context, api, item.url, item.extract_code))
        }
        return Unit
    }
}
