package unnamed

import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.SearchExtraItem
import io.welmenia.android.core.model.ShareItem

/**
 * A lazy list item's key (ListPageContent's lists, SwitchLambda2 kind 9; its class is not in the source): a movie's
 * slug, a share's, request's or resource's id with its kind, a past search's word; kinds 24 and 26 key the
 * collection's header and its empty text.
 */
class KeyLambda(private val kind: Int) : ItemCallback {
    override fun invoke(item: Any?): Any? = when (kind) {
        24 -> "header"
        26 -> "empty"
        else -> when (item) {
            is MovieListItem -> item.slug
            is ShareItem -> "share-" + item.id
            is RequestItem -> "request-" + item.id
            is SearchExtraItem -> "extra-" + item.id
            else -> item
        }
    }
}
