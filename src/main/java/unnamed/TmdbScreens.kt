package unnamed

import unnamed.HostParts.remember
import unnamed.HostParts.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The movie database's pages the detail's section opens (its "more"): tmdb-person/{id}, a person's details with the
 * credits MultiQueryFunction kind 1 loads under SpecFactory29's 作品; tmdb-collection/{id}, a series with the parts
 * MultiQueryFunction kind 0 loads. The code has no screen for them; these show what the loads give, with the key of
 * the local store.
 */
object TmdbScreens {
    @JvmStatic
    fun PersonScreen(id: Int, api: MediaApi, store: HistoryStore, composer: Composer) {
        val person = load(id, 1, api, store, composer) as PersonDetails?
        column(composer) {
            if (person != null) {
                text(person.name, composer, bold = true)
                listOf(person.birthday, person.placeOfBirth).filter { it.isNotBlank() }.joinToString(" · ").takeIf { it.isNotEmpty() }
                    ?.let { text(it, composer) }
                if (person.biography.isNotBlank()) text(person.biography, composer)
                ContentLambda(-1372447436, SpecFactory29(28), true).invoke(ContentScope.INSTANCE, composer, 0)
                for (credit in person.credits) text(titled(credit) + (if (credit.character.isNotBlank()) " · " + credit.character else ""), composer)
            }
        }
    }

    @JvmStatic
    fun CollectionScreen(id: Int, api: MediaApi, store: HistoryStore, composer: Composer) {
        val collection = load(id, 0, api, store, composer) as CollectionDetails?
        column(composer) {
            if (collection != null) {
                text(collection.name, composer, bold = true)
                if (collection.overview.isNotBlank()) text(collection.overview, composer)
                for (part in collection.parts) text(titled(part), composer)
            }
        }
    }

    private fun titled(item: MediaItem) = item.title + if (item.year > 0) " (" + item.year + ")" else ""

    /** MultiQueryFunction's load of the kind for the id, on the IO dispatcher; null until it is there or when it fails. */
    private fun load(id: Int, kind: Int, api: MediaApi, store: HistoryStore, composer: Composer): Any? {
        val result = remember(composer) { StateOps.mutableStateOf<Any?>(null) }
        val effect: suspend CoroutineScope.() -> Unit = {
            result.value = runCatching { withContext(Dispatchers.IO) { MultiQueryFunction(id, kind, store.tmdbKey()).invoke(api.cache) } }.getOrNull()
        }
        Effects.launchedEffect(effect as Function2<*, *, *>, composer, id)
        return result.value
    }

    private fun column(composer: Composer, content: () -> Unit) {
        val column = composer.startLeaf(-53) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 16f, 16f, 16f)
        content()
        composer.endNode()
    }
}
