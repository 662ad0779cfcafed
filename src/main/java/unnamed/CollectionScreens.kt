package unnamed

import unnamed.HostParts.remember
import unnamed.HostParts.text
import io.welmenia.android.core.model.ChangelogDetail
import io.welmenia.android.core.model.CollectionDetail
import io.welmenia.android.core.model.MovieListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * collection/{id} and changelog-detail/{id}. The code has no screen function for either: the collection runs its body
 * (SearchResultContent kind 1), the changelog entry its list (SwitchLambda2 kind 6).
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
        val scope = remember(composer) { Effects.rememberCoroutineScope(composer) } as t90
        val load: suspend CoroutineScope.() -> Unit = { RetryLambda(scope, error, api, identifier, detail, 0).invoke() }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, identifier)
        val onOpen = ItemCallback { movie ->
            NavController.navigate(navController, "detail/" + android.net.Uri.encode((movie as MovieListItem).slug))
            Unit
        }
        SearchResultContent(detail, error, scope, api, identifier, onOpen).invoke(PaddingValues(0f, 0f, 0f, 0f), composer, 0)
    }

    /**
     * The changelog entry, loaded by CalendarFetcher kind 4 (changelog-detail.php): the code's list (SwitchLambda2 kind 6:
     * its header, its summary, then its body, ComposeLambdaCase case 2), or the error while it can't load. A site link in
     * the body opens in the app (MainNav.handleDeepLink).
     */
    @JvmStatic
    fun ChangelogDetailScreen(id: String, api: MediaApi, navController: NavController, composer: Composer) {
        val detail = remember(composer) { StateOps.mutableStateOf<ChangelogDetail?>(null) }
        val error = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val load: suspend CoroutineScope.() -> Unit = {
            runCatching { withContext(Dispatchers.IO, CalendarFetcher(4, api.client, mapOf("id" to id))) as ChangelogDetail }
                .onSuccess { detail.value = it }
                .onFailure { error.value = ErrorMessages.toUserMessage("加载失败", it) }
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, id)
        error.value?.let { text(it, composer) }
        val onLinkClick = ItemCallback { link -> MainNav.handleDeepLink(navController, link as String); Unit }
        detail.value?.let {
            LazyLists.lazyColumn(0, 0, null, Arrangements.spacedBy(12f), null, null, SwitchLambda2(it, 6, onLinkClick), composer, null,
                SizeModifiers.FILL_MAX_SIZE, PaddingValues(16f, 16f, 16f, 16f), false)
        }
    }
}
