package unnamed;

/** A lazy list's content type (LazyListScope.DEFAULT_TYPE); the stand-in composes every item alike. */
public final class ItemType {
    ItemType() {
    }
}
