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
 * (SearchResultContent kind 1); the changelog entry's (SwitchLambda2 kind 6 with ComposeLambdaCase's body 2) waits for
 * that case, so its host draws what those parts draw, with their texts, from CalendarFetcher kind 4 (changelog-detail.php).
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
