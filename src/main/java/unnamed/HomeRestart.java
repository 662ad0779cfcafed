/*
 * Restart blocks for the home screen's composables: the recompose scope calls invoke with a
 * composer, and each class calls its composable again with the arguments it captured. Every class
 * ORs 1 into the captured changed flags on each rerun. Several classes serve more than one
 * composable, chosen by a kind number or by which constructor was used. The force argument is
 * never read, and neither is any kind argument that the constructor does not store.
 */
package unnamed;

import io.welmenia.android.core.model.MovieListItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart blocks of the home screen's composables: each composes its function again with the same arguments. */
public final class HomeRestart implements Function2<Object, Object, Object> {
    private final MediaApi api;
    private final HistoryStore holder;
    private final Function1 onOpenMovie;
    private final Function1 onSearchTitle;
    private final Function1 onMore;
    private final int changed;

    public HomeRestart(MediaApi api, HistoryStore holder, Function1 onOpenMovie, Function1 onSearchTitle, Function1 onMore, int changed, int kind) {
        this.api = api;
        this.holder = holder;
        this.onOpenMovie = onOpenMovie;
        this.onSearchTitle = onSearchTitle;
        this.onMore = onMore;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Reruns WatchLaterScreen, the composable whose LazyColumn HomeListContent fills.
        MediaScreenUtils.WatchLaterScreen(api, holder, onOpenMovie, onSearchTitle, onMore, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/**
 * The restart for ShowScreeningBanner, which takes only its flags.
 */
final class ShowScreeningBannerLambda implements Function2<Object, Object, Object> {
    private final int changed;

    ShowScreeningBannerLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        MediaScreenUtils.ShowScreeningBanner(changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}

/** Kind 5: SectionHeader(title, tag); kind 6: MovieMetaTags(item, modifier). */
final class SectionHeaderLambda implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    SectionHeaderLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 5 takes the MovieMetaTags branch, so first and second must be a
        // MovieListItem and a Modifier there.
        if (kind == 5) {
            MediaScreenUtils.SectionHeader((String) first, (String) second, (Composer) composer, changed | 1);
        } else {
            MediaScreenUtils.MovieMetaTags((MovieListItem) first, (Modifier) second, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}

/** Kind 0: TodayScreeningPager; kind 1: ContinueWatchingList. */
final class MovieRowRestart implements Function2<Object, Object, Object> {
    private final List list;
    private final Function1 onOpenMovie;
    private final int changed;
    private final int kind;

    MovieRowRestart(List list, Function1 onOpenMovie, int changed, int kind) {
        this.list = list;
        this.onOpenMovie = onOpenMovie;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 0 reruns ContinueWatchingList.
        if (kind == 0) {
            MediaScreenUtils.TodayScreeningPager(list, onOpenMovie, (Composer) composer, changed | 1);
        } else {
            MediaScreenUtils.ContinueWatchingList(list, onOpenMovie, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}

/**
 * Restarts either MovieCard or MediaScreenUtils.SelectableSurface; which one depends only on
 * whether api is set.
 */
final class SurfaceRestart implements Function2<Object, Object, Object> {
    private final MovieListItem item;
    private final Function1 onClick;
    private final Modifier modifier;
    private final int changed;
    /** MediaScreenUtils.SelectableSurface's arguments, when this restarts that instead of MovieCard. */
    private int id;
    /**
     * A non-null api is what switches invoke to the SelectableSurface branch.
     */
    private MediaApi api;
    private ClickCallback onBack;

    /**
     * Delegates with a null item and modifier and stores onSelect as onClick, where invoke casts
     * it back to ItemCallback. A null api passed here makes invoke take the MovieCard branch with
     * a null item.
     */
    SurfaceRestart(int id, int changed, MediaApi api, ClickCallback onBack, ItemCallback onSelect) {
        this(null, onSelect, null, changed, 1);
        this.id = id;
        this.api = api;
        this.onBack = onBack;
    }

    /**
     * The kind argument is not stored; api stays null, so invoke reruns MovieCard.
     */
    SurfaceRestart(MovieListItem item, Function1 onClick, Modifier modifier, int changed, int kind) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (api != null) {
            MediaScreenUtils.SelectableSurface(id, api, onBack, (ItemCallback) onClick, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        MediaScreenUtils.MovieCard(item, onClick, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

final class IndicatorRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final boolean selected;

    IndicatorRestart(int changed, boolean selected) {
        this.changed = changed;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The selected flag is fixed when the block is built, so a changed selection is composed
        // through a new restart block.
        MediaScreenUtils.PageIndicatorDot(selected, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

final class CatalogRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final List list;
    private final Function1 onOpenMovie;
    private final int changed;

    /**
     * The kind argument is not stored; CatalogSection is always the composable rerun.
     */
    CatalogRestart(String title, List list, Function1 onOpenMovie, int changed, int kind) {
        this.title = title;
        this.list = list;
        this.onOpenMovie = onOpenMovie;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        MediaScreenUtils.CatalogSection(title, list, onOpenMovie, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
