package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections' EmptyList under the name part of the code reads: INSTANCE is emptyList(). */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
