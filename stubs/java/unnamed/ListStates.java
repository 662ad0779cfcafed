package unnamed;

/** Stand-in for rememberLazyListState: one LoadState remembered at this place. */
public final class ListStates {
    private ListStates() {
    }

    /**
     * firstVisibleItemIndex is ignored here, unlike Compose, which starts the list at that item.
     */
    public static LoadState rememberListState(int firstVisibleItemIndex, Composer composer) {
        composer.startReplaceGroup(-9);
        Object state = composer.rememberedValue();
        if (state == ComposerUtils.EMPTY) {
            state = new LoadState();
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (LoadState) state;
    }
}
