package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * ListPageContent's first two items (its class is not in the source; written from that caller): kind 0 the search
 * bar (the field, which offers the past searches that hold what is typed, the search button and the history
 * dialog's button), kind 1 those offers, each searching its word.
 */
@Suppress("UNCHECKED_CAST")
class ListPageState(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val api: MediaApi,
    private val store: HistoryStore,
    private val suggestions: MutableValue<Any?>,
    private val searchText: MutableValue<Any?>,
    private val message: MutableValue<Any?>,
    private val history: MutableValue<Any?>,
    private val dialog: MutableValue<Any?>,
    private val movies: MutableValue<Any?>,
    private val shares: MutableValue<Any?>,
    private val requests: MutableValue<Any?>,
    private val extras: MutableValue<Any?>,
    private val loading: MutableValue<Any?>,
    private val error: MutableValue<Any?>,
    private val tabIndex: IntState,
) : ComposeFunction3 {
    constructor(
        scope: CoroutineScope, api: MediaApi, store: HistoryStore, searchText: MutableValue<Any?>, message: MutableValue<Any?>,
        history: MutableValue<Any?>, suggestions: MutableValue<Any?>, dialog: MutableValue<Any?>, movies: MutableValue<Any?>,
        shares: MutableValue<Any?>, requests: MutableValue<Any?>, extras: MutableValue<Any?>, loading: MutableValue<Any?>,
        error: MutableValue<Any?>, tabIndex: IntState,
    ) : this(0, scope, api, store, suggestions, searchText, message, history, dialog, movies, shares, requests, extras, loading, error, tabIndex)

    override fun invoke(itemScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (kind == 0) {
            OutlinedTextField.show(searchText.value as String, ItemCallback { text ->
                searchText.value = text
                val word = (text as String).trim()
                suggestions.value = if (word.isEmpty()) emptyList<String>() else store.searchHistory().filter { it != word && it.contains(word) }
                Unit
            }, null, false, null, { c: Any?, _: Any? -> HostParts.text("搜索影片、分享、求片", c as Composer); Unit }, null, null, null,
                true, 0, 0, null, null, composer, 0, 0, 0)
            HostParts.row(composer) {
                HostParts.button("查找", composer) { search((searchText.value as String).trim()) }
                HostParts.button("搜索历史", composer) { dialog.value = true }
            }
        } else {
            for (word in suggestions.value as List<String>) {
                composer.startReplaceGroup(word.hashCode())
                HostParts.button(word, composer) {
                    searchText.value = word
                    search(word)
                }
                composer.endReplaceGroup()
            }
        }
        return Unit
    }

    private fun search(word: String) =
        SearchScreen.search(word, scope, api, store, history, suggestions, movies, shares, requests, extras, loading, error)
}
