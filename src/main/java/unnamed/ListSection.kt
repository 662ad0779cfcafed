package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * ListPageContent's section items (its class is not in the source; written from that caller): given the tab labels,
 * the row of tabs (the chosen one marked) that picks which results show; given the error message, the message
 * with a retry that runs the search again.
 */
@Suppress("UNCHECKED_CAST")
class ListSection private constructor(
    private val scope: CoroutineScope,
    private val api: MediaApi,
    private val store: HistoryStore,
    private val searchText: MutableValue<Any?>,
    private val history: MutableValue<Any?>,
    private val suggestions: MutableValue<Any?>,
    private val movies: MutableValue<Any?>,
    private val shares: MutableValue<Any?>,
    private val requests: MutableValue<Any?>,
    private val extras: MutableValue<Any?>,
    private val loading: MutableValue<Any?>,
    private val error: MutableValue<Any?>,
    private val tabIndex: IntState,
    private val tabs: List<String>?,
    private val errorMessage: String?,
) : ComposeFunction3 {
    constructor(
        scope: CoroutineScope, api: MediaApi, store: HistoryStore, searchText: MutableValue<Any?>, message: MutableValue<Any?>,
        history: MutableValue<Any?>, suggestions: MutableValue<Any?>, dialog: MutableValue<Any?>, movies: MutableValue<Any?>,
        shares: MutableValue<Any?>, requests: MutableValue<Any?>, extras: MutableValue<Any?>, loading: MutableValue<Any?>,
        error: MutableValue<Any?>, tabIndex: IntState, tabs: List<*>,
    ) : this(scope, api, store, searchText, history, suggestions, movies, shares, requests, extras, loading, error, tabIndex,
        tabs as List<String>, null)

    constructor(
        scope: CoroutineScope, api: MediaApi, store: HistoryStore, searchText: MutableValue<Any?>, message: MutableValue<Any?>,
        history: MutableValue<Any?>, suggestions: MutableValue<Any?>, dialog: MutableValue<Any?>, movies: MutableValue<Any?>,
        shares: MutableValue<Any?>, requests: MutableValue<Any?>, extras: MutableValue<Any?>, loading: MutableValue<Any?>,
        error: MutableValue<Any?>, tabIndex: IntState, errorMessage: String,
    ) : this(scope, api, store, searchText, history, suggestions, movies, shares, requests, extras, loading, error, tabIndex,
        null, errorMessage)

    override fun invoke(itemScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (tabs != null) {
            HostParts.row(composer) {
                tabs.forEachIndexed { index, label ->
                    composer.startReplaceGroup(index)
                    val chosen = if (index == tabIndex.intValue) Modifier.background(BaseModifier.INSTANCE, Color.of(0xFFD7E3FFL), Shape.RECTANGLE) else null
                    ButtonComposables.textButton({ tabIndex.intValue = index }, chosen, { _: Any?, c: Any?, _: Any? -> HostParts.text(label, c as Composer) }, composer)
                    composer.endReplaceGroup()
                }
            }
        } else {
            HostParts.text(errorMessage!!, composer)
            HostParts.button("重试", composer) {
                SearchScreen.search((searchText.value as String).trim(), scope, api, store, history, suggestions, movies, shares,
                    requests, extras, loading, error)
            }
        }
        return Unit
    }
}
