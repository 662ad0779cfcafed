package unnamed;

/** Stand-in for Compose's Composer.Companion: the empty-slot marker. */
public final class ComposerUtils {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerUtils() {
    }
}
