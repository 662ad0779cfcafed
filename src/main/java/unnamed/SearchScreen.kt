package unnamed

import unnamed.HostParts.remember
import io.welmenia.android.core.model.MovieListItem
import kotlinx.coroutines.CoroutineScope

/**
 * The search tab (搜索). Its screen composable is missing from the first commit: this host keeps the query, asks
 * MediaApi.searchMovies for it whenever it changes, and draws each movie with LazyContentFunction's cell; a movie
 * opens its detail route. A blank query shows no results.
 */
object SearchScreen {
    @JvmStatic
    fun content(api: MediaApi, navController: NavController, composer: Composer) {
        composer.startReplaceGroup(-50)
        val query = remember(composer) { StateOps.mutableStateOf("") }
        val movies = remember(composer) { StateOps.mutableStateOf<List<*>>(emptyList<Any?>()) }
        val error = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val keyword = query.value.trim()
        val search: suspend CoroutineScope.() -> Unit = {
            error.value = null
            movies.value = if (keyword.isEmpty()) emptyList<Any?>() else runCatching { api.searchMovies(keyword) as List<*> }
                .getOrElse {
                    error.value = ErrorMessages.toUserMessage("搜索失败", it)
                    emptyList<Any?>()
                }
        }
        Effects.launchedEffect(search as Function2<*, *, *>, composer, keyword)

        val list = movies.value
        val onOpen: (Any?) -> Unit = { movie ->
            NavController.navigate(navController, "detail/" + android.net.Uri.encode((movie as MovieListItem).slug))
        }
        val cell = LazyContentFunction(list, 0, onOpen)
        LazyLists.lazyColumn(0, 0, null, Arrangements.spacedBy(12f), null, null, { scopeArg: Any? ->
            val scope = scopeArg as LazyListScope
            scope.item("query", null) { _: Any?, c: Any?, _: Any? ->
                TextFieldComposables.outlinedTextField(query.value, { text: Any? -> query.value = text as String }, null, "搜索影片", false, c as Composer)
                error.value?.let {
                    TextComposables.text(it, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
                }
            }
            for (index in list.indices) {
                scope.item((list[index] as MovieListItem).slug, null) { _: Any?, c: Any?, _: Any? ->
                    cell.apply(scope, index, c, 0)
                }
            }
        }, composer, null, SizeModifiers.FILL_MAX_SIZE, PaddingValues(16f, 16f, 16f, 16f), false)
        composer.endReplaceGroup()
    }
}
