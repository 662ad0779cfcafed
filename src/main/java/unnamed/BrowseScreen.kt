/*
 * Composes the browse tab from remembered state: one effect loads the three dictionaries once, and
 * another reruns the movie load whenever the joined filter string changes. Filter buttons only
 * write the type, genre and region states; the new key is what triggers the reload. The list
 * renders as one header item with the filters and status, then one item per movie keyed by its
 * slug.
 */
package unnamed

import unnamed.HostParts.remember
import io.welmenia.android.core.model.DictionaryItem
import io.welmenia.android.core.model.MovieListItem
import kotlinx.coroutines.CoroutineScope

/**
 * The browse tab (片库). The first commit's graph builder, which composed this tab, is missing: this host keeps the
 * filter states that FollowUserCoroutine's load-movies kind reads (type, genre, region, year, sort), runs it again
 * whenever one changes, offers the site's dictionaries (types, genres, regions) as filters, and draws each movie
 * with LazyContentFunction's grid cell. A movie opens its detail route.
 */
object BrowseScreen {
    @JvmStatic
    fun content(api: MediaApi, navController: NavController, composer: Composer) {
        composer.startReplaceGroup(-40)
        // The remember calls are matched by position inside group -40, so their order must stay
        // fixed.
        val type = remember(composer) { StateOps.mutableStateOf("") }
        val genre = remember(composer) { StateOps.mutableStateOf("") }
        val region = remember(composer) { StateOps.mutableStateOf("") }
        val year = remember(composer) { StateOps.mutableIntStateOf(0) }
        val sort = remember(composer) { StateOps.mutableStateOf("") }
        val movies = remember(composer) { StateOps.mutableStateOf<Any?>(null) }
        val loading = remember(composer) { StateOps.mutableStateOf(false) }
        val error = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        // Holds types, genres and regions in that order; filterRows pairs each index with type,
        // genre and region, so the two orders must match.
        val dictionaries = remember(composer) { StateOps.mutableStateOf<List<List<DictionaryItem>?>>(emptyList()) }
        val loadDictionaries: suspend CoroutineScope.() -> Unit = {
            val fetcher = ContentFetcher(api.client)
            dictionaries.value = listOf(fetcher.fetchTypes(), fetcher.fetchGenres(), fetcher.fetchRegions())
        }
        // Keyed on Unit, so the dictionaries load once for as long as this tab stays composed.
        Effects.launchedEffect(loadDictionaries as Function2<*, *, *>, composer, Unit)
        // Example: type 1, region us and the rest unset give 1||us|0|; any change makes a new key
        // and relaunches loadMovies.
        val filters = "${type.value}|${genre.value}|${region.value}|${year.intValue}|${sort.value}"
        val loadMovies: suspend CoroutineScope.() -> Unit = {
            FollowUserCoroutine(loading, error, api, type, genre, region, year, sort, movies).invoke(this)
        }
        Effects.launchedEffect(loadMovies as Function2<*, *, *>, composer, filters)

        // Until movies holds a list the grid is empty and only the header shows.
        val list = (movies.value as? List<*>).orEmpty()
        // Uri.encode keeps a slug containing slashes or spaces within one route segment.
        val onOpen: (Any?) -> Unit = { movie ->
            NavController.navigate(navController, "detail/" + android.net.Uri.encode((movie as MovieListItem).slug))
        }
        val cell = LazyContentFunction(list, 0, onOpen)
        LazyLists.lazyColumn(0, 0, null, Arrangements.spacedBy(12f), null, null, { scopeArg: Any? ->
            val scope = scopeArg as LazyListScope
            scope.item("filters", null) { _: Any?, c: Any?, _: Any? ->
                filterRows(listOf(type, genre, region), dictionaries.value, c as Composer)
                val message = error.value
                // Loading wins over an error message; neither shows once both are clear.
                if (loading.value) {
                    TextComposables.text("加载中…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
                } else if (message != null) {
                    TextComposables.text(message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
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

    /** One row of choices per dictionary: 全部 (the blank code) and each item's name; the chosen one is marked. */
    private fun filterRows(states: List<MutableValue<String>>, dictionaries: List<List<DictionaryItem>?>, composer: Composer) {
        // Before the dictionaries arrive the list is empty and no rows are drawn; a null
        // dictionary still gives a row with only 全部.
        for ((row, items) in dictionaries.withIndex()) {
            val state = states[row]
            composer.startReplaceGroup(-41 - row)
            val node = composer.startLeaf(-42) { LayoutNode() }
            node.policy = MeasurePolicy(MeasurePolicy.ROW, 0)
            node.modifier = SizeModifiers.FILL_MAX_WIDTH
            for ((code, name) in listOf("" to "全部") + items.orEmpty().map { it.code to it.name }) {
                // Keying each choice by its code's hash keeps its slot when the dictionary
                // changes.
                composer.startReplaceGroup(code.hashCode())
                val chosen = state.value == code
                val modifier = if (chosen) Modifier.background(BaseModifier.INSTANCE, Color.of(0xFFD7E3FFL), Shape.RECTANGLE) else null
                // Writing the code changes the filter key, which reloads the movies.
                ButtonComposables.textButton({ state.value = code }, modifier, { _: Any?, c: Any?, _: Any? ->
                    TextComposables.text(name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142)
                }, composer)
                composer.endReplaceGroup()
            }
            // Closes the row leaf opened by startLeaf, before its replace group.
            composer.endNode()
            composer.endReplaceGroup()
        }
    }
}
