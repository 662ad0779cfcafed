package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * ListPageContent's section items (its class is not in the source; written from that caller): given the tab labels,
 * the row of tabs; given the error message, the message with its retry (ListPageState kinds 2 and 3).
 */
class ListSection private constructor(state: ListPageState) : ComposeFunction3 by state {
    constructor(
        scope: CoroutineScope, api: MediaApi, store: HistoryStore, searchText: MutableValue<Any?>, message: MutableValue<Any?>,
        history: MutableValue<Any?>, suggestions: MutableValue<Any?>, dialog: MutableValue<Any?>, movies: MutableValue<Any?>,
        shares: MutableValue<Any?>, requests: MutableValue<Any?>, extras: MutableValue<Any?>, loading: MutableValue<Any?>,
        error: MutableValue<Any?>, tabIndex: IntState, tabs: List<*>,
    ) : this(ListPageState(2, scope, api, store, suggestions, searchText, message, history, dialog, movies, shares, requests, extras,
        loading, error, tabIndex, tabs))

    constructor(
        scope: CoroutineScope, api: MediaApi, store: HistoryStore, searchText: MutableValue<Any?>, message: MutableValue<Any?>,
        history: MutableValue<Any?>, suggestions: MutableValue<Any?>, dialog: MutableValue<Any?>, movies: MutableValue<Any?>,
        shares: MutableValue<Any?>, requests: MutableValue<Any?>, extras: MutableValue<Any?>, loading: MutableValue<Any?>,
        error: MutableValue<Any?>, tabIndex: IntState, errorMessage: String,
    ) : this(ListPageState(3, scope, api, store, suggestions, searchText, message, history, dialog, movies, shares, requests, extras,
        loading, error, tabIndex, errorMessage))
}
