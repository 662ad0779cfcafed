package unnamed;

/**
 * Stand-in for Compose foundation's LazyListState (rememberLazyListState is ListStates.rememberListState): the
 * stand-in's lists do not scroll, so the first visible item stays 0 and the key the home load reads never moves.
 */
public final class LoadState {
    public Integer reloadKey() {
        return 0;
    }
}
