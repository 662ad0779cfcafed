package unnamed

/** ListPageContent's tab header (its class is not in the source; written from that caller): the chosen tab's label over its results. */
class HeaderRenderer(private val tabs: List<*>, private val tabIndex: IntState, kind: Int) : ComposeFunction3 {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        tabs.getOrNull(tabIndex.intValue)?.let { HostParts.text(it as String, composer as Composer, bold = true) }
        return Unit
    }
}
