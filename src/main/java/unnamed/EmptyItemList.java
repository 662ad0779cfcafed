package unnamed;

import java.util.List;

/** kotlin's EmptyList under the name MovieDetailBlock reads. */
public final class EmptyItemList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
