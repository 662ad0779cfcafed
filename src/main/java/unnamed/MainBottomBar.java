package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main scaffold's bottom bar: on a top-level route, one item per MainNav.navItems; a tap goes to that tab,
 * keeping only the start tab under it.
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
        ButtonComposables.NavigationBar(Color.of(0xFFF3F4F9L), ComposableLambdas.composableLambda(-1, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
            for (NavItem item : (List<NavItem>) MainNav.navItems) {
                ButtonComposables.NavBarItem(scope, route.equals(item.route), () -> {
                    navController.navigate(item.route, true, true);
                    return Unit.INSTANCE;
                }, (Function2<Object, Object, Object>) (c2, f2) -> {
                    IconKt.icon(item.icon, item.label, null, Color.Unspecified, (Composer) c2, 0, 12);
                    return Unit.INSTANCE;
                }, null, true, (Function2<Object, Object, Object>) (c2, f2) -> {
                    TextComposables.text(item.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 262142);
                    return Unit.INSTANCE;
                }, true, null, (Composer) c, 0);
            }
            return Unit.INSTANCE;
        }, composer), composer);
        return Unit.INSTANCE;
    }
}
