package unnamed;

import android.net.Uri;

import io.welmenia.android.core.model.CollectionSummary;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The main scaffold's content: the nav host of the five tabs and of the routes that links open. The screens of
 * routes not in the build yet show their title and the route's arguments.
 */
public final class MainNavHost implements Function3<Object, Object, Object, Object> {
    private static final String[][] LINK_ROUTES = {
            {"detail/{id}", "影片详情"}, {"collection/{id}", "片单"}, {"user/{name}", "用户"},
            {"community-detail/{kind}/{id}", "社区详情"}, {"changelog-detail/{id}", "更新日志"},
            {"player?title={title}&slug={slug}&episode={episode}&format={format}", "播放"}};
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
                graph.composable(item.route, item.route.equals("home") ? home() : item.route.equals("browse") ? browse()
                        : item.route.equals("search") ? search() : item.route.equals("account") ? (entry, accountComposer, accountChanged) -> {
                    AccountScreen.content(container, navController, (Composer) accountComposer);
                    return Unit.INSTANCE;
                } : item.route.equals("community") ? (entry, c, flags) -> {
                    CommunityScreens.CommunityScreen(container.getMediaApi(), navController, (Composer) c);
                    return Unit.INSTANCE;
                } : titled(item.label));
            }
            for (String[] linkRoute : LINK_ROUTES) {
                graph.composable(linkRoute[0], linkRoute[0].startsWith("community-detail/")
                        ? (entry, c, flags) -> {
                            Map<String, String> arguments = ((NavEntry) entry).arguments;
                            CommunityScreens.CommunityDetailScreen(arguments.get("kind"), Integer.parseInt(arguments.get("id")),
                                    container.getMediaApi(), container.getTokenStore(), navController, (Composer) c);
                            return Unit.INSTANCE;
                        }
                        : linkRoute[0].equals("detail/{id}")
                        ? (entry, c, flags) -> {
                            MovieDetailScreens.MovieDetailScreen(((NavEntry) entry).arguments.get("id"), container.getMediaApi(),
                                    container.getHistoryStore(), container.getTokenStore(), navController, (Composer) c);
                            return Unit.INSTANCE;
                        }
                        : linkRoute[0].equals("user/{name}")
                        ? (entry, c, flags) -> {
                            CommunityScreens.UserScreen(((NavEntry) entry).arguments.get("name"), container.getMediaApi(), (Composer) c);
                            return Unit.INSTANCE;
                        }
                        : linkRoute[0].startsWith("player?")
                        ? (entry, c, flags) -> {
                            Map<String, String> arguments = ((NavEntry) entry).arguments;
                            PlayerScreens.PlayerScreen(arguments.get("title"), arguments.get("slug"), Integer.parseInt(arguments.get("episode")),
                                    arguments.get("format"), container.getMediaApi(), navController, (Composer) c);
                            return Unit.INSTANCE;
                        }
                        : linkRoute[0].equals("collection/{id}")
                        ? (entry, c, flags) -> {
                            CollectionScreens.CollectionScreen(((NavEntry) entry).arguments.get("id"), container.getMediaApi(), navController, (Composer) c);
                            return Unit.INSTANCE;
                        }
                        : linkRoute[0].equals("changelog-detail/{id}")
                        ? (entry, c, flags) -> {
                            CollectionScreens.ChangelogDetailScreen(((NavEntry) entry).arguments.get("id"), container.getMediaApi(), (Composer) c);
                            return Unit.INSTANCE;
                        }
                        : titled(linkRoute[1]));
            }
            graph.composable("about", (entry, c, flags) -> { AboutScreen.content(container, (Composer) c); return Unit.INSTANCE; });
            graph.composable("calendar", (entry, c, flags) -> { CalendarScreen.content(container.getMediaApi(), (Composer) c); return Unit.INSTANCE; });
            graph.composable("settings", (entry, settingsComposer, settingsChanged) -> {
                SettingsScreen.content(container, (Composer) settingsComposer);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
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

    /** The search tab: SearchScreen's query field over MediaApi.searchMovies and its movie cells. */
    private Function3<Object, Object, Object, Object> search() {
        return (entryArg, composerArg, changed) -> {
            SearchScreen.content(container.getMediaApi(), navController, (Composer) composerArg);
            return Unit.INSTANCE;
        };
    }

    /** A route body: the title, then the route's arguments. */
    private static Function3<Object, Object, Object, Object> titled(String title) {
        return (entryArg, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            NavEntry entry = (NavEntry) entryArg;
            LayoutNode column = composer.startLeaf(-20, LayoutNode::new);
            column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
            column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 16f, 16f, 16f);
            TextComposables.text(title, null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineSmall, composer, 0, 0, 131006);
            for (Map.Entry<String, String> argument : entry.arguments.entrySet()) {
                TextComposables.text(argument.getKey() + ": " + argument.getValue(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142);
            }
            composer.endNode();
            return Unit.INSTANCE;
        };
    }
}
