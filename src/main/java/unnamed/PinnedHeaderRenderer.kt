package unnamed

/**
 * ListPageContent's header over the past searches (its class is not in the source; written from that caller): the
 * title and a button that clears them from the store and the list, saying so in the message.
 */
class PinnedHeaderRenderer(
    private val store: HistoryStore,
    private val history: MutableValue<Any?>,
    private val message: MutableValue<Any?>,
    kind: Int,
) : ComposeFunction3 {
    override fun invoke(itemScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        HostParts.row(composer) {
            HostParts.text("最近搜索", composer, bold = true)
            HostParts.button("清除", composer) {
                store.clearSearchHistory()
                history.value = emptyList<String>()
                message.value = "搜索历史已清空"
            }
        }
        return Unit
    }
}
