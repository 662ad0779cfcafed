package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections' filterNotNull of an array under the holder name part of the code calls. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
