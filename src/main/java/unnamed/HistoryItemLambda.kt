package unnamed

/**
 * The search history dialog's button (SearchResultContent kind 0; its class is not in the source, written from that
 * caller): clears the past searches from the store, the shown list and the offers, says so and closes the dialog.
 */
class HistoryItemLambda(
    private val store: HistoryStore,
    private val history: MutableValue<Any?>,
    searchText: MutableValue<Any?>,
    private val message: MutableValue<Any?>,
    private val dialog: MutableValue<Any?>,
    private val suggestions: MutableValue<Any?>,
    kind: Int,
) : ClickCallback, BaseLambda {
    override fun invoke(): Any? {
        store.clearSearchHistory()
        history.value = emptyList<String>()
        suggestions.value = emptyList<String>()
        message.value = "搜索历史已清空"
        dialog.value = false
        return Unit
    }
}
