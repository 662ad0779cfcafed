package unnamed;

/** Compose's Composer.Companion under the holder name part of the code reads: the empty-slot marker. */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = ComposerUtils.EMPTY;

    private ComposerDefaults() {
    }
}
