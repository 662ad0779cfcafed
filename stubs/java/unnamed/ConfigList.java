package unnamed;

import java.util.Collections;
import java.util.List;

/** Guava's ImmutableList.of() as media3 passes it for a media item's subtitle configurations: empty. */
public final class ConfigList {
    public static final List<Object> EMPTY = Collections.emptyList();

    private ConfigList() {
    }
}
