package unnamed;

import java.util.List;

/** kotlin's empty list (EmptyList) under the holder name MediaScreenUtils reads it by. */
public final class ObjectOperations {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private ObjectOperations() {
    }
}
