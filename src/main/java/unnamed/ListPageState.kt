package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * ListPageContent's items over its states (their classes are not in the source; written from that caller): kind 0 the
 * search bar (the field, which offers the past searches that hold what is typed, the search button and the history
 * dialog's button), kind 1 those offers, each searching its word; for ListSection, kind 2 the row of tabs (the chosen
 * one marked) that picks which results show, kind 3 the error message with a retry that runs the search again.
 */
@Suppress("UNCHECKED_CAST")
class ListPageState @JvmOverloads constructor(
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
    private val tabsOrMessage: Any? = null,
) : ComposeFunction3 {
    constructor(
        scope: CoroutineScope, api: MediaApi, store: HistoryStore, searchText: MutableValue<Any?>, message: MutableValue<Any?>,
        history: MutableValue<Any?>, suggestions: MutableValue<Any?>, dialog: MutableValue<Any?>, movies: MutableValue<Any?>,
        shares: MutableValue<Any?>, requests: MutableValue<Any?>, extras: MutableValue<Any?>, loading: MutableValue<Any?>,
        error: MutableValue<Any?>, tabIndex: IntState,
    ) : this(0, scope, api, store, suggestions, searchText, message, history, dialog, movies, shares, requests, extras, loading, error, tabIndex)

    override fun invoke(itemScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            0 -> {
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
            }
            1 -> for (word in suggestions.value as List<String>) {
                composer.startReplaceGroup(word.hashCode())
                wordButton(word, composer)
                composer.endReplaceGroup()
            }
            2 -> HostParts.row(composer) {
                (tabsOrMessage as List<String>).forEachIndexed { index, label ->
                    composer.startReplaceGroup(index)
                    val chosen = if (index == tabIndex.intValue) Modifier.background(BaseModifier.INSTANCE, Color.of(0xFFD7E3FFL), Shape.RECTANGLE) else null
                    ButtonComposables.textButton({ tabIndex.intValue = index }, chosen, { _: Any?, c: Any?, _: Any? -> HostParts.text(label, c as Composer) }, composer)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                HostParts.text(tabsOrMessage as String, composer)
                HostParts.button("重试", composer) { search((searchText.value as String).trim()) }
            }
        }
        return Unit
    }

    /** A past search's button (an offer, or a row of the past searches): it searches its word again. */
    fun wordButton(word: String, composer: Composer) = HostParts.button(word, composer) {
        searchText.value = word
        search(word)
    }

    private fun search(word: String) =
        SearchScreen.search(word, scope, api, store, history, suggestions, movies, shares, requests, extras, loading, error)
}
