package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function3;

/** Stand-in for navigation-compose's NavGraphBuilder: route patterns and the composable of each. */
public final class NavGraphBuilder {
    final ArrayList<String> routes = new ArrayList<>();
    final Map<String, Function3> contents = new HashMap<>();

    /** content is (entry, composer, changed). */
    public void composable(String route, Function3 content) {
        routes.add(route);
        contents.put(route, content);
    }
}
