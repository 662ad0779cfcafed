package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sort keys of a collection's parts (MultiQueryFunction kind 0): kind 1 the year, kind 2 the title.
 */
public final class MediaSortKey implements Function1 {
    public final int kind;

    public MediaSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaItem item = (MediaItem) obj;
        return this.kind == 1 ? (Object) item.year : item.title;
    }
}
