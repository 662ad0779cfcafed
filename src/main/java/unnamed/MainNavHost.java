package unnamed;

import android.net.Uri;

import io.welmenia.android.core.model.CollectionSummary;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The main scaffold's content: the nav host of the five tabs and of the routes that links and buttons open. The
 * code's own graph builder is not in the source: each route composes its screen here.
 */
public final class MainNavHost implements Function3<Object, Object, Object, Object> {
    private static final String[] ROUTES = {
            "detail/{id}", "collection/{id}", "user/{name}", "community-detail/{kind}/{id}", "changelog-detail/{id}",
            "player?title={title}&slug={slug}&episode={episode}&format={format}", "about", "about/{index}", "calendar", "settings",
            "tmdb-person/{id}", "tmdb-collection/{id}"};
    private final String route;
    private final NavController navController;
    private final AppContainer container;
    private final MutableValue textState;
    private final MutableValue updateInfoState;

    public MainNavHost(String route, NavController navController, AppContainer container, MutableValue textState,
            MutableValue updateInfoState, int variant) {
        this.route = route;
        this.navController = navController;
        this.container = container;
        this.textState = textState;
        this.updateInfoState = updateInfoState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        PaddingValues insets = (PaddingValues) padding;
        Modifier modifier = Modifier.padding(SizeModifiers.FILL_MAX_SIZE, insets.start, insets.top, insets.end, insets.bottom);
        NavHostKt.NavHost(navController, "home", modifier, graphArg -> {
            NavGraphBuilder graph = (NavGraphBuilder) graphArg;
            for (NavItem item : (List<NavItem>) MainNav.navItems) {
                graph.composable(item.route, screen(item.route));
            }
            for (String linkRoute : ROUTES) {
                graph.composable(linkRoute, screen(linkRoute));
            }
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }

    /** The screen a route composes, with the route's arguments. */
    private Function3<Object, Object, Object, Object> screen(String route) {
        switch (route) {
            case "home":
                return home();
            case "browse":
                return browse();
            case "search":
                return search();
            default:
                return (entry, c, flags) -> {
                    Map<String, String> arguments = ((NavEntry) entry).arguments;
                    Composer composer = (Composer) c;
                    MediaApi api = container.getMediaApi();
                    switch (route) {
                        case "community":
                            CommunityScreens.CommunityScreen(api, navController, composer);
                            break;
                        case "account":
                            AccountScreen.content(container, navController, composer);
                            break;
                        case "detail/{id}":
                            DetailRoute.content(arguments.get("id"), container, navController, composer);
                            break;
                        case "tmdb-person/{id}":
                            TmdbScreens.PersonScreen(Integer.parseInt(arguments.get("id")), api, container.getHistoryStore(), composer);
                            break;
                        case "tmdb-collection/{id}":
                            TmdbScreens.CollectionScreen(Integer.parseInt(arguments.get("id")), api, container.getHistoryStore(), composer);
                            break;
                        case "collection/{id}":
                            CollectionScreens.CollectionScreen(arguments.get("id"), api, navController, composer);
                            break;
                        case "user/{name}":
                            CommunityScreens.UserScreen(arguments.get("name"), api, container.getTokenStore(), navController, composer);
                            break;
                        case "community-detail/{kind}/{id}":
                            CommunityScreens.CommunityDetailScreen(arguments.get("kind"), Integer.parseInt(arguments.get("id")),
                                    api, container.getTokenStore(), navController, composer);
                            break;
                        case "changelog-detail/{id}":
                            CollectionScreens.ChangelogDetailScreen(arguments.get("id"), api, composer);
                            break;
                        case "about":
                            AboutScreen.content(navController, composer);
                            break;
                        case "about/{index}":
                            AboutScreen.section(Integer.parseInt(arguments.get("index")), container, navController, composer);
                            break;
                        case "calendar":
                            CalendarScreen.content(api, container.getHistoryStore(), navController, composer);
                            break;
                        case "settings":
                            SettingsScreen.content(container, composer);
                            break;
                        default:
                            PlayerScreenKt.PlayerScreen(arguments.get("title"), arguments.get("slug"),
                                    Integer.parseInt(arguments.get("episode")), arguments.get("format"), container, composer);
                    }
                    return Unit.INSTANCE;
                };
        }
    }

    /** The home tab: MediaScreenUtils' home screen; a movie opens its detail route (one without a slug the search tab), a collection its route. */
    private Function3<Object, Object, Object, Object> home() {
        return (entryArg, composerArg, changed) -> {
            MediaScreenUtils.WatchLaterScreen(container.getMediaApi(), container.getHistoryStore(),
                    slug -> {
                        NavController.navigate(navController, "detail/" + Uri.encode((String) slug));
                        return Unit.INSTANCE;
                    },
                    title -> {
                        NavController.navigate(navController, "search");
                        return Unit.INSTANCE;
                    },
                    collection -> {
                        NavController.navigate(navController, "collection/" + Uri.encode(((CollectionSummary) collection).slug));
                        return Unit.INSTANCE;
                    }, (Composer) composerArg, 0);
            return Unit.INSTANCE;
        };
    }

    /** The browse tab: BrowseScreen's filters over MediaApi.discoverMovies and its movie grid. */
    private Function3<Object, Object, Object, Object> browse() {
        return (entryArg, composerArg, changed) -> {
            BrowseScreen.content(container.getMediaApi(), navController, (Composer) composerArg);
            return Unit.INSTANCE;
        };
    }

    /** The search tab: SearchScreen, the host of the code's list (ListPageContent) and its history dialog. */
    private Function3<Object, Object, Object, Object> search() {
        return (entryArg, composerArg, changed) -> {
            SearchScreen.content(container.getMediaApi(), container.getHistoryStore(), navController, (Composer) composerArg);
            return Unit.INSTANCE;
        };
    }
}
