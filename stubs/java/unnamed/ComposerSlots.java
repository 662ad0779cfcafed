package unnamed;

/** Compose's Composer.Companion under the name some files use: the empty-slot marker. */
public final class ComposerSlots {
    public static final EmptyMarker EMPTY = ComposerUtils.EMPTY;

    private ComposerSlots() {
    }
}
