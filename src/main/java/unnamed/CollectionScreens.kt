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
 * collection/{id} and changelog-detail/{id}. The code's own screens (SearchResultContent's collection body with
 * SwitchLambda2 kinds 6 and 9, ComposeSectionRenderer's headers 1 and 6, ComposeLambdaCase's changelog body 2) are
 * not in the build; these hosts draw what those parts draw, with their texts, from MediaApi.getCollectionDetail and
 * CalendarFetcher kind 4 (changelog-detail.php).
 */
@Suppress("UNCHECKED_CAST")
object CollectionScreens {
    /** The collection: nothing while it loads, the error with a retry, or its header and its movie cards. */
    @JvmStatic
    fun CollectionScreen(identifier: String, api: MediaApi, navController: NavController, composer: Composer) {
        val detail = remember(composer) { StateOps.mutableStateOf<CollectionDetail?>(null) }
        val error = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val scope = remember(composer) { Effects.rememberCoroutineScope(composer) }
        val load: suspend CoroutineScope.() -> Unit = {
            error.value = null
            runCatching { api.getCollectionDetail(identifier) }
                .onSuccess { detail.value = it }
                .onFailure { error.value = ErrorMessages.toUserMessage("加载失败", it) }
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, identifier)
        val value = detail.value
        val message = error.value
        if (value == null) {
            val column = composer.startLeaf(-60) { LayoutNode() }
            column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
            column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_SIZE, 16f, 16f, 16f, 16f)
            if (message != null) {
                text(message, composer)
                ButtonComposables.textButton({ scope.launch { load() } }, null, { _: Any?, c: Any?, _: Any? ->
                    text("重试", c as Composer)
                }, composer)
            }
            composer.endNode()
            return
        }
        val onOpen: (Any?) -> Unit = { movie ->
            NavController.navigate(navController, "detail/" + android.net.Uri.encode((movie as MovieListItem).slug))
        }
        LazyLists.lazyColumn(0, 0, null, Arrangements.spacedBy(12f), null, null, { scopeArg: Any? ->
            val list = scopeArg as LazyListScope
            list.item("header", null) { _: Any?, c: Any?, _: Any? ->
                text(value.title, c as Composer, bold = true)
                value.description?.takeIf { it.isNotBlank() }?.let { text(it, c) }
                // The count comes from the movie list size, so an empty list shows 0.
                text(value.movies.size.toString() + " 部影片", c)
            }
            for (movie in value.movies) {
                list.item(movie.slug, null) { _: Any?, c: Any?, _: Any? ->
                    MediaScreenUtils.MovieCard(movie, onOpen, SizeModifiers.FILL_MAX_WIDTH, c as Composer, 384)
                }
            }
        }, composer, null, SizeModifiers.FILL_MAX_SIZE, PaddingValues(16f, 16f, 16f, 16f), false)
    }

    /** The changelog entry: its title, category and date, its summary, then its content. */
    @JvmStatic
    fun ChangelogDetailScreen(id: String, api: MediaApi, composer: Composer) {
        val detail = remember(composer) { StateOps.mutableStateOf<ChangelogDetail?>(null) }
        val error = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val load: suspend CoroutineScope.() -> Unit = {
            runCatching { withContext(Dispatchers.IO, CalendarFetcher(4, api.client, mapOf("id" to id))) as ChangelogDetail }
                .onSuccess { detail.value = it }
                .onFailure { error.value = ErrorMessages.toUserMessage("加载失败", it) }
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, id)
        val column = composer.startLeaf(-61) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_SIZE, 16f, 16f, 16f, 16f)
        error.value?.let { text(it, composer) }
        detail.value?.let {
            text(it.title, composer, bold = true)
            // A blank date counts as absent: category "A" gives "A", with date "B" "A · B".
            text(listOfNotNull(Closeables.formatCategory(it.category), it.date.takeIf { d -> d.isNotBlank() }).joinToString(" · "), composer)
            it.summary.takeIf { s -> s.isNotBlank() }?.let { s -> text(s, composer) }
            // Content, then summary, then a fixed placeholder when both are blank.
            text(it.content.ifBlank { it.summary.ifBlank { "暂无详细内容" } }, composer)
        }
        composer.endNode()
    }
}
