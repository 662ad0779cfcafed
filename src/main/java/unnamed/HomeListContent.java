/*
 * Builds the home screen's LazyColumn each time invoke runs with a LazyListScope. It reads the
 * current state values and adds keyed items in a fixed order, skipping empty sections; only the
 * banner is always added. SectionHandler sends the today, resume and watch-later rows' clicks to
 * MediaScreenUtils.openMovie. PageCountProvider and PagerPageContent give the screening pager its
 * page count and pages. LifecycleRefreshEffect fills snapshotState and watchLaterState from
 * HistoryStore, and HomeLoadEffect writes the home, screening, hot and latest values.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import io.welmenia.android.core.model.AdItem;
import io.welmenia.android.core.model.HomePayload;
import io.welmenia.android.core.model.MovieListItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The home screen's list (WatchLaterScreen's LazyColumn content): the screening banner, the load error, the day's
 * screening pager, continue watching, the watch-later list (想看), the home page's curated collections (ComposeLambdaCase case 8, opened through
 * onMore), then the hot catalog row, the site's ads (ComposeLambdaCase case 6's banner) and the latest row (SectionComposable). Movies open through
 * MediaScreenUtils.openMovie: by slug, or by searching the title.
 */
public final class HomeListContent implements Function1<Object, Object> {
    /**
     * The hot row's movies; this list and catalogItems are captured when the object is built, so
     * new movies need a new HomeListContent.
     */
    private final ArrayList featuredItems;
    private final ArrayList catalogItems;
    private final MutableValue loadingState;
    private final MutableValue errorState;
    private final LoadState listState;
    /**
     * Holds the day's screening list (HomeLoadEffect stores getDailyRecommendations here), not
     * viewed history.
     */
    private final MutableValue historyState;
    private final Function1 onOpenMovie;
    private final Function1 onSearchTitle;
    /**
     * Holds ItemPair values of movie and latest progress record, as HistoryStore.snapshotOf
     * returns them.
     */
    private final MutableValue snapshotState;
    private final MutableValue watchLaterState;
    /**
     * Holds a HomePayload whose collections and ads decide two of the sections below.
     */
    private final MutableValue homeState;
    private final Function1 onMore;

    public HomeListContent(ArrayList featuredItems, ArrayList catalogItems, MutableValue loadingState, MutableValue errorState, LoadState listState,
            MutableValue historyState, Function1 onOpenMovie, Function1 onSearchTitle, MutableValue snapshotState, MutableValue watchLaterState,
            MutableValue homeState, Function1 onMore) {
        this.featuredItems = featuredItems;
        this.catalogItems = catalogItems;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.listState = listState;
        this.historyState = historyState;
        this.onOpenMovie = onOpenMovie;
        this.onSearchTitle = onSearchTitle;
        this.snapshotState = snapshotState;
        this.watchLaterState = watchLaterState;
        this.homeState = homeState;
        this.onMore = onMore;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // A single handler serves the today, resume and watch-later rows; its kind argument is not
        // stored.
        SectionHandler openItem = new SectionHandler(onOpenMovie, onSearchTitle, 5);
        scope.item("banner", null, (itemScope, composer, changed) -> {
            MediaScreenUtils.ShowScreeningBanner(0, (Composer) composer);
            return Unit.INSTANCE;
        });
        // The message is read once per build and captured as a string by the item lambda, so a
        // later change to errorState shows only after the list is built again.
        String error = (String) errorState.getValue();
        if (error != null) {
            scope.item("error", null, (itemScope, composer, changed) -> {
                TextComposables.text(error, Modifier.padding(BaseModifier.INSTANCE, 16.0F, 0.0F, 16.0F, 0.0F), Color.of(0xFFB3261EL), 0L, null, 0L, 0L,
                        0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
                return Unit.INSTANCE;
            });
        }
        // Must hold a non-null List; a null value throws NullPointerException on isEmpty, as do
        // the snapshot and watch-later values below.
        List today = (List) historyState.getValue();
        if (!today.isEmpty()) {
            scope.item("today", null, (itemScope, composer, changed) -> {
                MediaScreenUtils.TodayScreeningPager(today, openItem, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        List resume = (List) snapshotState.getValue();
        if (!resume.isEmpty()) {
            scope.item("resume", null, (itemScope, composer, changed) -> {
                MediaScreenUtils.ContinueWatchingList(resume, openItem, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        List watchLater = (List) watchLaterState.getValue();
        if (!watchLater.isEmpty()) {
            scope.item("watch-later", null, (itemScope, composer, changed) -> {
                MediaScreenUtils.CatalogSection("想看", watchLater, openItem, (Composer) composer, 6);
                return Unit.INSTANCE;
            });
        }
        // homeState must hold a non-null HomePayload here and again for the ads loop.
        if (!((HomePayload) homeState.getValue()).collections.isEmpty()) {
            scope.item("collections", null, new ComposeLambdaCase(homeState, 8, onMore));
        }
        if (!featuredItems.isEmpty()) {
            scope.item("hot", null, new SectionComposable(featuredItems, onOpenMovie, onSearchTitle, 1));
        }
        // Each ad gets the key "ad-" plus its id, so ad ids must be unique: LazyColumn throws on
        // duplicate keys.
        for (AdItem ad : ((HomePayload) homeState.getValue()).ads) {
            // The local Context is read from the item's own composer on each composition and
            // passed into a fresh ComposeLambdaCase that draws the ad.
            scope.item("ad-" + ad.getId(), null, (itemScope, composer, changed) -> new ComposeLambdaCase(ad, 6,
                    ((Composer) composer).consume(AndroidCompositionLocals_androidKt.getLocalContext())).invoke(itemScope, composer, changed));
        }
        if (!catalogItems.isEmpty()) {
            scope.item("latest", null, new SectionComposable(catalogItems, onOpenMovie, onSearchTitle, 0));
        }
        return Unit.INSTANCE;
    }
}

/** A section's movie click: opens it by slug, or searches its title (kinds 5 and 6 do the same). */
final class SectionHandler implements Function1<Object, Object> {
    private final Function1 onOpenSlug;
    private final Function1 onSearchTitle;

    SectionHandler(Function1 onOpenSlug, Function1 onSearchTitle, int kind) {
        this.onOpenSlug = onOpenSlug;
        this.onSearchTitle = onSearchTitle;
    }

    @Override
    public Object invoke(Object item) {
        // openMovie picks between opening by slug and searching the title for the clicked
        // MovieListItem.
        MediaScreenUtils.openMovie(onOpenSlug, onSearchTitle, (MovieListItem) item);
        return Unit.INSTANCE;
    }
}

/** The pager's page count: the list's size. */
final class PageCountProvider implements Function0<Object> {
    private final List list;

    PageCountProvider(int kind, List list) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        // Boxed as an Integer, since Function0 returns Object.
        return list.size();
    }
}

/** One page of the day's screening pager: the movie's card, opening it on click. */
final class PagerPageContent implements Function4<Object, Object, Object, Object, Object> {
    private final List list;
    private final Function1 onOpenMovie;

    PagerPageContent(List list, int kind, Function1 onOpenMovie) {
        this.list = list;
        this.onOpenMovie = onOpenMovie;
    }

    @Override
    public Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
        // The page number is used as a list index, so it must be below the list's size
        // (PageCountProvider gives that bound).
        MovieListItem item = (MovieListItem) list.get((Integer) page);
        Titles.movieCard(item, new MovieClickAction(onOpenMovie, item, 0), SizeModifiers.FILL_MAX_WIDTH, null, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/** Reads the local store's continue-watching snapshot and watch-later list again when the home screen enters. */
final class LifecycleRefreshEffect implements Function1<Object, Object> {
    private final HistoryStore holder;
    private final MutableValue snapshotState;
    private final MutableValue watchLaterState;

    LifecycleRefreshEffect(LifecycleOwner lifecycle, HistoryStore holder, MutableValue snapshotState, MutableValue watchLaterState, int kind) {
        this.holder = holder;
        this.snapshotState = snapshotState;
        this.watchLaterState = watchLaterState;
    }

    @Override
    public Object invoke(Object effectScope) {
        // Both reads go to SharedPreferences on each entry, so edits made on other screens show
        // when the home screen comes back.
        snapshotState.setValue(HistoryStore.snapshotOf(holder));
        watchLaterState.setValue(holder.getList("watch_later"));
        // The returned disposer does nothing, since the effect sets up nothing that needs
        // releasing.
        return (DisposableEffectResult) () -> {
        };
    }
}
