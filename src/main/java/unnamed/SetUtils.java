package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections' asList of an array under the holder name part of the code calls. */
public final class SetUtils {
    private SetUtils() {
    }

    public static List arrayToList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
