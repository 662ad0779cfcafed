package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections' firstOrNull under the holder name part of the code calls. */
public final class Iterables {
    private Iterables() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
