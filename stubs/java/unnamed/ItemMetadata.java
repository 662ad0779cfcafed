package unnamed;

/** Stand-in for media3's MediaMetadata: EMPTY, the one the app gives. */
public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata();

    private ItemMetadata() {
    }
}
