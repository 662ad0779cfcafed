package unnamed

import kotlinx.coroutines.CoroutineScope

/** ListPageContent's rows of past searches (its class is not in the source; written from that caller): each searches its word again (ListPageState.wordButton). */
class PinnedItemsRenderer(
    scope: CoroutineScope, api: MediaApi, store: HistoryStore, searchText: MutableValue<Any?>, message: MutableValue<Any?>,
    history: MutableValue<Any?>, suggestions: MutableValue<Any?>, dialog: MutableValue<Any?>, movies: MutableValue<Any?>,
    shares: MutableValue<Any?>, requests: MutableValue<Any?>, extras: MutableValue<Any?>, loading: MutableValue<Any?>,
    error: MutableValue<Any?>, tabIndex: IntState, private val words: List<*>,
) : ComposeContent {
    private val state = ListPageState(scope, api, store, searchText, message, history, suggestions, dialog, movies, shares, requests,
        extras, loading, error, tabIndex)

    override fun apply(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        state.wordButton(words[index as Int] as String, composer as Composer)
        return Unit
    }
}
