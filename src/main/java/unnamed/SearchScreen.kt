/*
 * Builds the search tab inside a composer that the caller supplies. content() creates each screen
 * state once through remember and passes them, with the navigation callbacks, to ListPageContent,
 * which a lazy column draws. It also shows the history dialog while its flag is true. search() is
 * where results are written: it records the word, refreshes the history and clears the
 * suggestions, then fills the four result lists from API calls run at the same time. The lists,
 * loading and error values are shared holders, so the list shows the results as soon as the
 * launched coroutine writes them.
 */
package unnamed

import unnamed.HostParts.remember
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import android.content.Context
import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The search tab (搜索). Its screen function is not in the source: this host keeps the states that the code's list
 * (ListPageContent) and the history dialog's button (SearchResultContent kind 0) are built with, loads the hot movies
 * offered under the past searches, and runs a search: movies, shares, requests and the extra resources for one word,
 * the word put first in the local store's history. A found movie opens its detail route, a share or request its
 * community page, a name its profile.
 */
@Suppress("UNCHECKED_CAST")
object SearchScreen {
    /**
     * The order of these labels is the order of the tabs, and tabIndex starts at 0, the first
     * label.
     */
    private val TABS = listOf("全部", "影片", "分享", "求片", "资源")

    @JvmStatic
    fun content(api: MediaApi, store: HistoryStore, navController: NavController, composer: Composer) {
        // This group is closed by endReplaceGroup at the end of content(). The remember calls
        // between the two keep their slots only while their order stays the same.
        composer.startReplaceGroup(-50)
        val searchText = remember(composer) { StateOps.mutableStateOf<Any?>("") }
        val tabIndex = remember(composer) { StateOps.mutableIntStateOf(0) as IntState }
        val message = remember(composer) { StateOps.mutableStateOf<Any?>(null) }
        // The store is read only when this slot is first created. After that the history changes
        // only where history.value is written, as search() does.
        val history = remember(composer) { StateOps.mutableStateOf<Any?>(store.searchHistory()) }
        val suggestions = remember(composer) { StateOps.mutableStateOf<Any?>(emptyList<String>()) }
        val dialog = remember(composer) { StateOps.mutableStateOf<Any?>(false) }
        val movies = remember(composer) { StateOps.mutableStateOf<Any?>(emptyList<Any?>()) }
        val shares = remember(composer) { StateOps.mutableStateOf<Any?>(emptyList<Any?>()) }
        val requests = remember(composer) { StateOps.mutableStateOf<Any?>(emptyList<Any?>()) }
        val extras = remember(composer) { StateOps.mutableStateOf<Any?>(emptyList<Any?>()) }
        val loading = remember(composer) { StateOps.mutableStateOf<Any?>(false) }
        val error = remember(composer) { StateOps.mutableStateOf<Any?>(null) }
        val hot = remember(composer) { StateOps.mutableStateOf<Any?>(emptyList<Any?>()) }
        val scope = remember(composer) { Effects.rememberCoroutineScope(composer) }
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
        // Hot movies load once, because the effect key is Unit. A null result becomes an empty
        // list, and a failure is swallowed so the list stays empty.
        val loadHot: suspend CoroutineScope.() -> Unit = { runCatching { hot.value = api.getHotMovies().orEmpty() } }
        Effects.launchedEffect(loadHot as Function2<*, *, *>, composer, Unit)

        // A found item may be a MovieListItem or a plain slug string. A null or blank slug goes
        // nowhere, and encoding keeps a slug such as "a/b" inside one route segment.
        val onMovie = ItemCallback { movie ->
            val slug = if (movie is MovieListItem) movie.slug else movie as String?
            if (!slug.isNullOrBlank()) NavController.navigate(navController, "detail/" + android.net.Uri.encode(slug))
            Unit
        }
        val onShare = ItemCallback { NavController.navigate(navController, "community-detail/share/" + (it as ShareItem).id); Unit }
        val onRequest = ItemCallback { NavController.navigate(navController, "community-detail/request/" + (it as RequestItem).id); Unit }
        // The user name is encoded the same way as a slug before it becomes part of the route.
        val onUser = ItemCallback { NavController.navigate(navController, "user/" + android.net.Uri.encode(it as String)); Unit }
        // This is false while all four lists equal an empty list, so a search that finds nothing
        // counts the same as no search.
        val searched = movies.value != emptyList<Any?>() || shares.value != emptyList<Any?>() || requests.value != emptyList<Any?>() ||
            extras.value != emptyList<Any?>()
        val list = ListPageContent(searched, store, scope, api, searchText, tabIndex, message, history, suggestions, dialog, movies,
            shares, requests, extras, loading, error, TABS, hot, onMovie, onShare, onUser, onRequest, context)
        LazyLists.lazyColumn(0, 0, null, Arrangements.spacedBy(8f), null, null, list, composer, null,
            Modifier.weight(SizeModifiers.FILL_MAX_WIDTH, 1f), PaddingValues(16f, 16f, 16f, 16f), false)
        (message.value as String?)?.let { HostParts.text(it, composer) }
        if (dialog.value == true) {
            // The history is read once per composition, so every slot lambda below draws the same
            // list.
            val words = history.value as List<String>
            val clear = SearchResultContent(store, history, searchText, message, dialog, suggestions, 0)
            LambdaOps.alertDialog({ dialog.value = false }, { c: Any?, _: Any? -> clear.invoke(ContentScope.INSTANCE, c, 0) }, null,
                { c: Any?, _: Any? -> HostParts.button("关闭", c as Composer) { dialog.value = false } },
                { c: Any?, _: Any? -> HostParts.text("搜索历史", c as Composer, bold = true) },
                { c: Any?, _: Any? ->
                    if (words.isEmpty()) HostParts.text("暂无搜索历史", c as Composer)
                    // An empty history shows only the placeholder, because forEach over an empty
                    // list draws nothing.
                    words.forEach { HostParts.text(it, c as Composer) }
                }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        composer.endReplaceGroup()
    }

    /**
     * Searches the word: it goes first in the store's history, then movies, shares, requests and the extra resources
     * are asked for at once; a failure shows its message and leaves the lists empty. A blank word searches nothing.
     */
    @JvmStatic
    fun search(word: String, scope: CoroutineScope, api: MediaApi, store: HistoryStore, history: MutableValue<Any?>,
               suggestions: MutableValue<Any?>, movies: MutableValue<Any?>, shares: MutableValue<Any?>, requests: MutableValue<Any?>,
               extras: MutableValue<Any?>, loading: MutableValue<Any?>, error: MutableValue<Any?>) {
        // A blank word such as "   " returns before the store or any state is touched.
        if (word.isBlank()) return
        // The word is recorded before the launch, so the history updates even when the search
        // later fails.
        store.addSearch(word)
        history.value = store.searchHistory()
        suggestions.value = emptyList<String>()
        scope.launch {
            loading.value = true
            error.value = null
            try {
                // If any of the four calls throws, coroutineScope cancels the others and rethrows
                // here, and the catch below handles it.
                val found = coroutineScope {
                    listOf(async { api.searchMovies(word) as List<*> }, async { api.searchShares(word) as List<*> },
                        async { api.searchRequests(word) as List<*> }, async { api.searchByType(word, "all") as List<*> }).awaitAll()
                }
                // The indexes follow the order of listOf above: movies, shares, requests, then
                // extras.
                movies.value = found[0]
                shares.value = found[1]
                requests.value = found[2]
                extras.value = found[3]
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown, so it is never shown as a search failure.
                throw e
            } catch (e: Throwable) {
                // All four lists are cleared, so results from an earlier word never stay on screen
                // beside the error.
                listOf(movies, shares, requests, extras).forEach { it.value = emptyList<Any?>() }
                error.value = ErrorMessages.toUserMessage("搜索失败", e)
            }
            // This runs after a success and after a handled failure alike.
            loading.value = false
        }
    }
}
