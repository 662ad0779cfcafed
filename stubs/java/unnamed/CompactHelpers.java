package unnamed;

/** remember { mutableIntStateOf(value) } under the name part of the code calls (see StateOps.rememberMutableIntState). */
public final class CompactHelpers {
    private CompactHelpers() {
    }

    public static MutableIntState rememberIntState(int value, Composer composer) {
        return StateOps.rememberMutableIntState(value, composer);
    }
}
