package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's PagerState: the page count provider and the current page (the stand-in does not page). */
public final class PagerState {
    public static final Saver SAVER = new Saver((scope, state) -> ((PagerState) state).currentPage, saved -> null);
    public final MutableValue pageCountState;
    private final int currentPage;

    public PagerState(int currentPage, float currentPageOffsetFraction, Function0 pageCount) {
        this.currentPage = currentPage;
        this.pageCountState = StateOps.mutableStateOf(pageCount);
    }

    public int currentPage() {
        return currentPage;
    }
}
