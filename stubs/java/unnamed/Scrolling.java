package unnamed;

/** Compose foundation's horizontalScroll and rememberScrollState as some files name them (the stand-in does not scroll). */
public final class Scrolling {
    private Scrolling() {
    }

    public static Modifier horizontalScroll(UiModifier modifier, Object scrollState) {
        return Modifier.horizontalScroll((Modifier) modifier, scrollState, false);
    }

    public static MutableIntState rememberScrollState(Composer composer) {
        return StateOps.rememberScrollState(composer);
    }
}
