package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for navigation-compose's NavHost: composes the entry on top of the back stack; back pops it. */
public final class NavHostKt {
    private NavHostKt() {
    }

    public static void NavHost(NavController navController, String startDestination, Modifier modifier, Function1 builder,
            Composer composer) {
        NavGraphBuilder graph = new NavGraphBuilder();
        builder.invoke(graph);
        navController.setGraph(startDestination, graph.routes);
        NavEntry entry = navController.currentEntry();
        LayoutNode box = composer.startLeaf(-11, LayoutNode::new);
        box.modifier = modifier;
        composer.startReplaceGroup(entry.id);
        // Only the top entry is composed, with no transition animation, unlike
        // navigation-compose's NavHost.
        graph.contents.get(entry.destination.route).invoke(entry, composer, 0);
        composer.endReplaceGroup();
        composer.endNode();
        if (navController.size() > 1) {
            composer.backHandlers.add(navController::popBackStack);
        }
    }
}
