package unnamed

import android.content.Context
import io.welmenia.android.core.model.SearchExtraItem

/**
 * ListPageContent's resource rows (its class is not in the source; written from that caller): each found online,
 * netdisk or magnet resource in SearchResultContent's row (its default kind); an online one opens its movie through
 * onItemClick (with the slug), and what its buttons report goes to the message.
 */
class RecentRowRenderer(
    private val list: List<*>,
    private val context: Context,
    private val api: MediaApi,
    private val onItemClick: ItemCallback,
    private val message: MutableValue<Any?>,
) : ComposeContent {
    override fun apply(itemScope: Any?, index: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val item = list[index as Int] as SearchExtraItem
        val scope = HostParts.remember(composer) { Effects.rememberCoroutineScope(composer) }
        val onOpen = ItemCallback { onItemClick.invoke((it as SearchExtraItem).slug) }
        val onResult = ItemCallback { message.value = it }
        SearchResultContent(item, onOpen, scope, onResult, context, api, 3).invoke(ContentScope.INSTANCE, composer, 0)
        return Unit
    }
}
