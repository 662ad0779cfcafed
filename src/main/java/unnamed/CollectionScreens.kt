package unnamed

import unnamed.HostParts.remember
import io.welmenia.android.core.model.CollectionDetail
import io.welmenia.android.core.model.MovieListItem
import kotlinx.coroutines.CoroutineScope

/**
 * collection/{id} and changelog-detail/{id}. The code has no screen function for the collection, which runs its body
 * (SearchResultContent kind 1); the changelog entry runs the code's screen (MediaScreenUtils.SelectableSurface).
 */
@Suppress("UNCHECKED_CAST")
object CollectionScreens {
    /**
     * The collection: the code's body (SearchResultContent kind 1: nothing while it loads, the error with RetryLambda's
     * retry, or the header and the movie grid of SwitchLambda2 kind 9), loaded by that same retry when it opens; a movie
     * opens its detail route.
     */
    @JvmStatic
    fun CollectionScreen(identifier: String, api: MediaApi, navController: NavController, composer: Composer) {
        val detail = remember(composer) { StateOps.mutableStateOf<Any?>(null) }
        val error = remember(composer) { StateOps.mutableStateOf<Any?>(null) }
        val scope = remember(composer) { Effects.rememberCoroutineScope(composer) } as CoroutineScope
        val load: suspend CoroutineScope.() -> Unit = { RetryLambda(scope, error, api, identifier, detail, 0).invoke() }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, identifier)
        val onOpen = ItemCallback { movie ->
            NavController.navigate(navController, "detail/" + android.net.Uri.encode((movie as MovieListItem).slug))
            Unit
        }
        SearchResultContent(detail, error, scope, api, identifier, onOpen).invoke(PaddingValues(0f, 0f, 0f, 0f), composer, 0)
    }

    /**
     * The changelog entry: the code's screen (MediaScreenUtils.SelectableSurface: back and the entry's title, then its
     * list, SwitchLambda2 kind 6) with its callbacks joined: back pops; a link in the entry goes to the app's link routes.
     */
    @JvmStatic
    fun ChangelogDetailScreen(id: String, api: MediaApi, navController: NavController, composer: Composer) {
        MediaScreenUtils.SelectableSurface(id.toInt(), api, { navController.popBackStack() },
            { link -> MainNav.handleDeepLink(navController, link as String); Unit }, composer, 0)
    }
}
