package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main scaffold's bottom bar slot (MainNav builds it with the top-level flag, the route and the NavController; its
 * class is in no file): on a top-level route, the navigation bar with the code's items (ComposeLambdaCase case 9), the
 * current tab's label selected; a tap goes to that tab, keeping only the start tab under it.
 */
public final class MainBottomBar implements Function2<Object, Object, Object> {
    private final boolean isTopLevel;
    private final String route;
    private final NavController navController;

    public MainBottomBar(boolean isTopLevel, String route, NavController navController) {
        this.isTopLevel = isTopLevel;
        this.route = route;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (!isTopLevel) {
            return Unit.INSTANCE;
        }
        String selectedLabel = "";
        for (NavItem item : (List<NavItem>) MainNav.navItems) {
            if (item.route.equals(route)) {
                selectedLabel = item.label;
            }
        }
        NavTarget navTarget = item -> {
            navController.navigate(((NavItem) item).route, true, true);
            return Unit.INSTANCE;
        };
        ButtonComposables.NavigationBar(Color.of(0xFFF3F4F9L), ComposableLambdas.composableLambda(-1, new ComposeLambdaCase(selectedLabel, 9, navTarget), composer), composer);
        return Unit.INSTANCE;
    }
}
