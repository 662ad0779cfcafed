package unnamed;

import java.util.Map;

/** kotlin's emptyMap() under the holder name some of the code's files give it. */
public final class EndpointList {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EndpointList() {
    }
}
