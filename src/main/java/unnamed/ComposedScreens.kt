package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import io.welmenia.android.DdysApplication
import io.welmenia.android.core.model.MovieDetail

/**
 * Composables the code calls on ComposeHelpers whose bodies no file holds, written from their calls and restart
 * blocks: the detail screen of a movie already loaded (MovieDetailScreen restarts it), which shows the code's detail
 * (UiHelpers.MovieDetailContent) of its slug with the callbacks it is given; and the home media screen (ComposeLambda
 * kind 2), MediaScreenUtils' home with its movie and more callbacks, a title opening the search tab.
 */
object ComposedScreens {
    /** The application's container, which holds the session the detail reads. */
    private fun container(composer: Composer): AppContainer =
        ((composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context).applicationContext as DdysApplication).container

    @JvmStatic
    fun loadedDetail(detail: MovieDetail, api: MediaApi, store: HistoryStore, onPlay: ItemCallback, onFavorite: ItemCallback,
                     onShare: ItemCallback, onBack: ItemCallback, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1520127520)
        UiHelpers.MovieDetailContent(detail.slug, api, store, container(composer).tokenStore, { onBack(detail) }, { },
            ComposeContent { url, _, _, _ -> onPlay(url) }, { }, { }, { }, { }, onShare, onFavorite, composer as UiComposer, 0)
        composer.endRestartGroup()?.let {
            it.block = MovieDetailScreen(detail, api, store, onPlay, onFavorite, onShare, onBack, changed, 0)
        }
    }

    @JvmStatic
    fun mediaScreen(api: MediaApi, navController: NavController, onOpenMovie: ItemCallback, onMore: ItemCallback, composer: Composer, changed: Int) {
        MediaScreenUtils.WatchLaterScreen(api, container(composer).historyStore, onOpenMovie,
            { NavController.navigate(navController, "search") }, onMore, composer, changed)
    }
}
