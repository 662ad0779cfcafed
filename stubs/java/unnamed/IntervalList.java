package unnamed;

/** Compose's MutableIntervalList of a lazy layout: addInterval(count, interval) adds count items to the list scope. */
public final class IntervalList {
    private final LazyListScope scope;

    IntervalList(LazyListScope scope) {
        this.scope = scope;
    }

    public void addInterval(int count, ItemSlot slot) {
        scope.items(count, slot.key, slot.contentType, slot.content);
    }
}
