/*
 * Collects the source's event flow through a TargetCollector built from target and variant.
 */
package unnamed

class IndexedCollector(
    private val source: FlowSource,
    private val target: EventTarget,
    private val variant: Int,
) {
    suspend fun collectAll() {
        source.events().collect(TargetCollector(target, variant))
    }
}
