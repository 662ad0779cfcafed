package unnamed;

import java.util.List;

/** kotlin's listOfNotNull under the holder name ComposeLambdaCase gives it: hands on to CollectionsKt. */
public final class SetFactory {
    private SetFactory() {
    }

    public static List listOfNonNull(Object[] items) {
        return kotlin.collections.CollectionsKt.listOfNotNull(items);
    }
}
