package unnamed;

import java.util.Collections;
import java.util.List;

/** Guava's ImmutableList.of() as media3 passes it for a media item's tracks: empty. */
public final class TrackLists {
    public static final List<Object> EMPTY = Collections.emptyList();

    private TrackLists() {
    }
}
