package unnamed;

import java.util.Map;

/** Stand-in for navigation's NavBackStackEntry: a destination on the back stack with the arguments of its route. */
public final class NavEntry {
    private static int nextId;
    final int id = ++nextId;
    public final NavDestination destination;
    public final Map<String, String> arguments;

    NavEntry(NavDestination destination, Map<String, String> arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
