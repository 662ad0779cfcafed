package unnamed;

import java.util.List;

/** kotlin's filterNotNull of an array under the holder name MovieDetailLambda calls. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> filterNotNull(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
