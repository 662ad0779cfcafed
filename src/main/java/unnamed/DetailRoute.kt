package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.MovieListItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * detail/{id}: the code's detail screen (UiHelpers.MovieDetailContent) with what the container holds (MediaApi, the
 * local store, the session) and its callbacks joined: back pops; a related movie opens its detail (a movie database
 * title the search tab); play opens the player route (LazyContentFunction); log in opens the account tab; a link in a
 * comment runs the netdisk flow (NetdiskLinkUtils); a tag opens the search tab; a commenter opens the user's profile;
 * share sends the movie's title and page; more opens the movie database's page of a person or a series.
 */
object DetailRoute {
    @JvmStatic
    fun content(id: String, container: AppContainer, navController: NavController, composer: Composer) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
        val api = container.mediaApi
        val open = { route: String -> NavController.navigate(navController, route); Unit }
        UiHelpers.MovieDetailContent(
            id, api, container.historyStore, container.tokenStore,
            { navController.popBackStack() },
            { item -> if (item is MovieListItem) open("detail/" + Uri.encode(item.slug)) else open("search") },
            LazyContentFunction(navController, 1, id),
            { open("account") },
            { link ->
                MainScope().launch {
                    NetdiskLinkUtils.prepareAndOpenNetdiskLink(context, api, link as String, null)?.let {
                        Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                    }
                }
                Unit
            },
            { open("search") },
            { name -> open("user/" + Uri.encode(name as String)) },
            { detail -> share(context, detail as MovieDetail) },
            { target ->
                when (target) {
                    is PersonCredit -> open("tmdb-person/" + target.id)
                    is MovieDetails -> open("tmdb-collection/" + target.collectionId)
                }
                Unit
            },
            composer as UiComposer, 0,
        )
    }

    /** Shares the movie's title and page through the app the user picks. */
    private fun share(context: Context, detail: MovieDetail) {
        val text = listOfNotNull(detail.title, detail.url?.takeIf { it.isNotBlank() }).joinToString(" ")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
