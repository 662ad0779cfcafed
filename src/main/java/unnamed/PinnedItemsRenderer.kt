package unnamed

import kotlinx.coroutines.CoroutineScope

/** ListPageContent's rows of past searches (its class is not in the source; written from that caller): each searches its word again. */
@Suppress("UNCHECKED_CAST")
class PinnedItemsRenderer(
    private val scope: CoroutineScope,
    private val api: MediaApi,
    private val store: HistoryStore,
    private val searchText: MutableValue<Any?>,
    message: MutableValue<Any?>,
    private val history: MutableValue<Any?>,
    private val suggestions: MutableValue<Any?>,
    dialog: MutableValue<Any?>,
    private val movies: MutableValue<Any?>,
    private val shares: MutableValue<Any?>,
    private val requests: MutableValue<Any?>,
    private val extras: MutableValue<Any?>,
    private val loading: MutableValue<Any?>,
    private val error: MutableValue<Any?>,
    tabIndex: IntState,
    private val words: List<*>,
) : ComposeContent {
    override fun apply(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val word = words[index as Int] as String
        HostParts.button(word, composer as Composer) {
            searchText.value = word
            SearchScreen.search(word, scope, api, store, history, suggestions, movies, shares, requests, extras, loading, error)
        }
        return Unit
    }
}
