package unnamed;

/** Stand-in for navigation's NavDestination: a route pattern such as "detail/{id}". */
public final class NavDestination {
    public final String route;

    NavDestination(String route) {
        this.route = route;
    }
}
