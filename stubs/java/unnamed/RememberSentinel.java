package unnamed;

/** Composer.Empty under the name part of the code compares remembered slots with (see ComposerUtils). */
public final class RememberSentinel {
    public static final EmptyMarker EMPTY = ComposerUtils.EMPTY;

    private RememberSentinel() {
    }
}
