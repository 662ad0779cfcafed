package unnamed;

import java.util.List;

/** kotlin's emptyList() under the holder name some of the code's files give it. */
public final class EmptyList {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();
    public static final List INSTANCE = EMPTY;

    private EmptyList() {
    }
}
