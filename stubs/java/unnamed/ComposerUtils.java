package unnamed;

/** Stand-in for Compose's Composer.Companion: the empty-slot marker. */
public final class ComposerUtils {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    /** The same marker under the name part of the code reads. */
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker INSTANCE = EMPTY;

    private ComposerUtils() {
    }
}
