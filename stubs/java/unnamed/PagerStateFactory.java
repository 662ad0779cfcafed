package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for rememberPagerState's initializer: a PagerState on the first page over the page count provider. */
public final class PagerStateFactory implements Function0<Object> {
    private final Function0 pageCount;

    public PagerStateFactory(int kind, Function0 pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public Object invoke() {
        return new PagerState(0, 0.0F, pageCount);
    }
}
