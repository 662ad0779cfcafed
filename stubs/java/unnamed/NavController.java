package unnamed;

import android.content.Context;
import android.net.Uri;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for navigation's NavHostController: a back stack of routes; the graph comes from NavHost. */
public final class NavController {
    /** Stand-in for navigation's NavControllerImpl: the flow of the entry on top of the back stack. */
    public static final class Impl {
        public final MutableStateFlow<NavEntry> currentBackStackEntryFlow = StateFlowKt.MutableStateFlow(null);
    }

    public final Impl impl = new Impl();
    private final ArrayList<NavEntry> backStack = new ArrayList<>();
    private List<String> routes = new ArrayList<>();

    /**
     * The context is ignored in this stub, unlike navigation's NavHostController, which uses it.
     */
    public NavController(Context context) {
    }

    /** Sets the graph once; the back stack starts at the start destination. */
    void setGraph(String startDestination, List<String> routes) {
        if (backStack.isEmpty()) {
            this.routes = routes;
            navigate(startDestination);
        }
    }

    NavEntry currentEntry() {
        return backStack.get(backStack.size() - 1);
    }

    int size() {
        return backStack.size();
    }

    public static void navigate(NavController navController, String route) {
        navController.navigate(route);
    }

    public void navigate(String route) {
        navigate(route, false, false);
    }

    /** popUpToStart leaves only the start destination under the new entry; singleTop reuses an equal top entry. */
    public void navigate(String route, boolean popUpToStart, boolean singleTop) {
        for (String pattern : routes) {
            Map<String, String> arguments = match(pattern, route);
            if (arguments == null) {
                continue;
            }
            if (popUpToStart) {
                while (backStack.size() > 1) {
                    backStack.remove(backStack.size() - 1);
                }
            }
            NavEntry top = backStack.isEmpty() ? null : currentEntry();
            // singleTop reuses the top entry here only when its arguments are equal too.
            // Navigation's launchSingleTop reuses any top entry of the same destination and gives
            // it the new arguments.
            if (!(singleTop && top != null && top.destination.route.equals(pattern) && top.arguments.equals(arguments))) {
                backStack.add(new NavEntry(new NavDestination(pattern), arguments));
            }
            changed();
            return;
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found");
    }

    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        changed();
        return true;
    }

    private void changed() {
        impl.currentBackStackEntryFlow.setValue(currentEntry());
        Recomposer.schedule();
    }

    /**
     * The arguments when route fits pattern ({name} takes one segment; a query "?a={a}&b={b}" takes the route's
     * query parameters, each optional), else null.
     */
    private static Map<String, String> match(String pattern, String route) {
        int patternQuery = pattern.indexOf('?');
        int routeQuery = route.indexOf('?');
        String[] want = (patternQuery < 0 ? pattern : pattern.substring(0, patternQuery)).split("/", -1);
        String[] got = (routeQuery < 0 ? route : route.substring(0, routeQuery)).split("/", -1);
        if (want.length != got.length) {
            return null;
        }
        Map<String, String> arguments = new HashMap<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                arguments.put(want[i].substring(1, want[i].length() - 1), Uri.decode(got[i]));
            } else if (!want[i].equals(got[i])) {
                return null;
            }
        }
        if (patternQuery >= 0) {
            Uri query = Uri.parse("route:/" + (routeQuery < 0 ? "" : route.substring(routeQuery)));
            for (String parameter : pattern.substring(patternQuery + 1).split("&")) {
                String[] nameAndArgument = parameter.split("=", 2);
                String value = query.getQueryParameter(nameAndArgument[0]);
                if (value != null && nameAndArgument.length == 2) {
                    arguments.put(nameAndArgument[1].replace("{", "").replace("}", ""), value);
                }
            }
        }
        return arguments;
    }
}
