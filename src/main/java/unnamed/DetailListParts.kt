package unnamed

import android.content.Context
import io.welmenia.android.core.model.AdItem
import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.ProgressRecord
import io.welmenia.android.core.model.ResourceItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HostParts.remember

/*
 * The app lambdas MovieDetailBlock adds to the detail's list and no file holds, written from its calls: the list
 * toggles, the online source choice and player, the download and comment rows with their keys, the comment header,
 * the synopsis, the retry section for sources that failed, and the movie database section.
 */

/** A row of the list (a LazyColumn item) composed by a block: item(content = ...). */
private fun row(composer: Composer, key: Int, content: () -> Unit) {
    composer.startReplaceGroup(key)
    val policy = RowLayouts.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(ComposeNodeFactory.CONSTRUCTOR) else composer.useNode()
    NodeUpdater.set(NodeSetter.SET_MEASURE_POLICY, composer, policy)
    NodeUpdater.set(NodeSetter.SET_MODIFIER, composer, Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 4f, 16f, 4f))
    content()
    composer.endNode()
    composer.endReplaceGroup()
}

/** A text button with a composable label. */
private fun button(composer: Composer, onClick: () -> Unit, label: Function3<*, *, *, *>) =
    ButtonComposables.textButton({ onClick(); Unit }, null, label, composer)

/** A plain text label (a button's content). */
private fun label(text: String): Function3<Any?, Any?, Any?, Any?> = { _, c, _ ->
    TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0x3FFFE)
    Unit
}

/**
 * The detail's list toggles (收藏, 想看, 在追: MovieDetailLambda's labels 16-18): each adds the movie to its list of
 * the local store (favorites, watch_later, tracking) or takes it out, and shows whether it is in.
 */
class DetailHeaderLambda(
    private val favoriteState: MutableValue<Any?>, private val store: HistoryStore, private val watchLaterState: MutableValue<Any?>,
    private val trackingState: MutableValue<Any?>, private val scope: ScreenScope, private val context: Context,
    private val api: MediaApi, private val id: String, private val detailState: MutableValue<Any?>,
    private val messageState: MutableValue<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        row(c, 1531470322) {
            for ((state, list, kind) in listOf(Triple(favoriteState, "favorites", 16), Triple(watchLaterState, "watch_later", 17),
                Triple(trackingState, "tracking", 18))) {
                button(c, {
                    val detail = detailState.value as MovieDetail?
                    if (detail != null) state.value = store.toggleInList(list, UiHelpers.toListItem(detail))
                }, ContentLambda(-1101519126 + kind, MovieDetailLambda(state, kind), true))
            }
        }
        return Unit
    }
}

/** The online source choice (kind 1), shown for two or more sources: one button per source; the chosen one is marked. */
class ListIndexLambda(private val online: List<*>, private val selectedState: IntValueHolder, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val selected = selectedState as MutableIntState
        row(c, -1645043011) {
            online.forEachIndexed { index, item ->
                val resource = item as ResourceItem
                val name = resource.name?.takeIf { it.isNotBlank() } ?: resource.quality?.takeIf { it.isNotBlank() } ?: "在线播放"
                button(c, { selected.intValue = index }, label(if (index == selectedState.intValue()) "✓ $name" else name))
            }
        }
        return Unit
    }
}

/**
 * The chosen online source's player: UiHelpers.ResourcePlayer with the movie's saved progress, its title for the
 * player route, and the site's pre-roll ad (the first enabled "preroll" ad) once the ads are known.
 */
class ResourcePlayerLambda(
    private val item: ResourceItem, private val id: String, private val store: HistoryStore, private val onPlay: ComposeContent,
    private val detailState: MutableValue<Any?>, private val progressState: MutableValue<Any?>,
    private val adsReadyState: MutableValue<Any?>, private val adsState: MutableValue<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val title = (detailState.value as MovieDetail?)?.title ?: id
        val preroll = (adsState.value as List<*>).filterIsInstance<AdItem>().firstOrNull { it.kind == "preroll" && it.enabled }
        UiHelpers.ResourcePlayer(item, title, id, store, progressState.value as ProgressRecord?, adsReadyState.value == true, preroll,
            onPlay, composer as UiComposer, 0)
        return Unit
    }
}

/** A list's item keys: kind 8 a download row's resource id, kind 10 a comment's id. */
class KeySelector(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = if (kind == 8) (item as ResourceItem).id else (item as CommentItem).id
}

/** items(key = ...): the key of the item at an index (kind 14 downloads, 15 comments). */
class ItemKeyLambda(private val selector: KeySelector, private val kind: Int, private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = selector(items[index as Int])
}

/**
 * A row of the detail's lists. Kind 2, a download: UiHelpers.ResourceCard, whose open action's message shows on the
 * screen. Kind 1, a comment: its author (opening the author's profile) and text, and for the signed-in author a
 * 删除 button asking to confirm.
 */
class ListItemLambda private constructor(
    private val items: List<*>, private val kind: Int, private val context: Context?, private val api: MediaApi?,
    private val detailState: MutableValue<Any?>?, private val statusState: MutableValue<Any?>, private val messageState: MutableValue<Any?>?,
    private val onAuthorClick: ItemCallback?, private val onLinkClick: ItemCallback?, private val userState: MutableValue<Any?>?,
    private val deletingState: MutableValue<Any?>?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(items: List<*>, context: Context, api: MediaApi, detailState: MutableValue<Any?>, statusState: MutableValue<Any?>,
                messageState: MutableValue<Any?>, kind: Int) :
        this(items, kind, context, api, detailState, statusState, messageState, null, null, null, null)

    constructor(items: List<*>, onAuthorClick: ItemCallback, onLinkClick: ItemCallback, statusState: MutableValue<Any?>,
                userState: MutableValue<Any?>, deletingState: MutableValue<Any?>, kind: Int) :
        this(items, kind, null, null, null, statusState, null, onAuthorClick, onLinkClick, userState, deletingState)

    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val i = index as Int
        if (kind == 2) {
            UiHelpers.ResourceCard(items[i] as ResourceItem, i, context!!, false, api!!, { message: Any? ->
                messageState!!.value = message as String? ?: ""
                Unit
            }, c as UiComposer, 0)
        } else {
            val comment = items[i] as CommentItem
            CommentRows.commentRow(comment, statusState.value == true && comment.username == userState!!.value,
                { onAuthorClick!!(comment.username) }, { onLinkClick!!(it) }, { deletingState!!.value = comment }, c)
        }
        return Unit
    }
}

/** The comment rows' composition. */
internal object CommentRows {
    /** A link in a comment's text (a netdisk share, a magnet link, a page). */
    private val LINK = Regex("""(https?://|magnet:\?)\S+""")

    fun commentRow(comment: CommentItem, own: Boolean, onAuthor: () -> Unit, onLink: (String) -> Unit, onDelete: () -> Unit, c: Composer) {
        c.startReplaceGroup(comment.id)
        val column = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, c, 0)
        c.startReusableNode()
        if (c.inserting) c.createNode(ComposeNodeFactory.CONSTRUCTOR) else c.useNode()
        NodeUpdater.set(NodeSetter.SET_MEASURE_POLICY, c, column)
        NodeUpdater.set(NodeSetter.SET_MODIFIER, c, Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 6f, 16f, 6f))
        ButtonComposables.textButton({ onAuthor(); Unit }, null, label(comment.username), c)
        TextComposables.text(comment.content, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3FFFE)
        for (link in LINK.findAll(comment.content).map { it.value }.toList()) {
            ButtonComposables.textButton({ onLink(link); Unit }, null, label(link), c)
        }
        if (own) {
            c.startReplaceGroup(-1874420331)
            ButtonComposables.textButton({ onDelete(); Unit }, null, ContentLambda(-1874420330, SpecFactory29(9), true), c)
        } else {
            c.startReplaceGroup(-1874420332)
        }
        c.endReplaceGroup()
        c.endNode()
        c.endReplaceGroup()
    }
}

/**
 * The comments' header (kind 1): 评论 with the 发表评论 button, which opens the comment dialog when signed in and the
 * login prompt otherwise.
 */
class StatesLambda(
    private val statusState: MutableValue<Any?>, private val dialogState: MutableValue<Any?>, private val loginPromptState: MutableValue<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        row(c, 1924577215) {
            button(c, {
                if (statusState.value == true) dialogState.value = true else loginPromptState.value = true
            }, ContentLambda(1924577216, SpecFactory29(15), true))
        }
        return Unit
    }
}

/** The synopsis (kind 2): UiHelpers.Synopsis of the movie's intro. */
class TextBlockLambda(private val text: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        UiHelpers.Synopsis(text, composer as UiComposer, 0)
        return Unit
    }
}

/**
 * Two of the detail's sections. The retry section (built with the failed source): SpecFactory29's 播放源接口暂时不可用
 * text and its 重试加载资源 button, which loads the sources again (DetailSectionLoader). The movie database section
 * (built with the detail): the 分享 button, and with a TMDB key set in the local store, what TmdbMovieLoader finds for
 * the movie: its cast and directors (opening the person, as more), its series (opening the collection, as more), its
 * keywords (as tags), its trailers and the related titles.
 */
class SectionContentLambda private constructor(
    private val kind: Int, private val scope: ScreenScope?, private val api: MediaApi, private val store: HistoryStore?,
    private val failedSourceState: MutableValue<Any?>?, private val loadingState: MutableValue<Any?>?,
    private val groupsState: MutableValue<Any?>?, private val selectedState: IntValueHolder?, private val id: String?,
    private val onShare: ItemCallback?, private val onMore: ItemCallback?, private val onItem: ItemCallback?, private val onTag: ItemCallback?,
    private val detailState: MutableValue<Any?>?,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(scope: ScreenScope, api: MediaApi, failedSourceState: MutableValue<Any?>, loadingState: MutableValue<Any?>,
                groupsState: MutableValue<Any?>, selectedState: IntValueHolder, id: String) :
        this(0, scope, api, null, failedSourceState, loadingState, groupsState, selectedState, id, null, null, null, null, null)

    constructor(api: MediaApi, store: HistoryStore, onShare: ItemCallback, onMore: ItemCallback, onItem: ItemCallback, onTag: ItemCallback,
                detailState: MutableValue<Any?>) :
        this(1, null, api, store, null, null, null, null, null, onShare, onMore, onItem, onTag, detailState)

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind == 0) {
            c.startReplaceGroup(-1361373360)
            ContentLambda(-1361373361, SpecFactory29(13), true).invoke(ContentScope.INSTANCE, c, 0)
            row(c, -1361373362) {
                button(c, {
                    CardOps.launch(scope!!, null, null, DetailSectionLoader(loadingState!!, failedSourceState!!, MediaRepository(api), id!!,
                        groupsState!!, selectedState as MutableIntState, null), 3)
                }, ContentLambda(-1361373363, SpecFactory29(8), true))
            }
            c.endReplaceGroup()
            return Unit
        }
        c.startReplaceGroup(-1787341349)
        val detail = detailState!!.value as MovieDetail?
        row(c, -1787341350) {
            button(c, { if (detail != null) onShare!!(detail) }, ContentLambda(-1787341351, SpecFactory29(3), true))
        }
        val key = store!!.tmdbKey()
        val found = remember(c) { StateOps.mutableStateOf<Pair<*, *>?>(null) }
        val load: suspend CoroutineScope.() -> Unit = {
            found.value = null
            if (detail != null && key.isNotBlank()) {
                found.value = runCatching {
                    withContext(Dispatchers.IO) {
                        TmdbMovieLoader(detail, key, detail.type_code == "tv" || detail.type_code == "anime").invoke(api.cache) as Pair<*, *>
                    }
                }.getOrNull()
            }
        }
        Effects.launchedEffect(load as Function2<*, *, *>, c, listOf(detail?.slug, key))
        val details = found.value?.first as MovieDetails?
        if (details != null) {
            c.startReplaceGroup(-1787341352)
            TextComposables.text(details.item.title + (if (details.item.year > 0) " (" + details.item.year + ")" else "") +
                (details.item.rating?.let { " · $it" } ?: ""), Modifier.padding(BaseModifier.INSTANCE, 16f, 8f, 16f, 0f), 0L, 0L, null, 0L, 0L,
                0, false, 0, 0, (c.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).titleMedium, c, 0, 0, 0x1FFFE)
            if (details.overview.isNotBlank()) {
                TextComposables.text(details.overview, Modifier.padding(BaseModifier.INSTANCE, 16f, 4f, 16f, 4f), 0L, 0L, null, 0L, 0L, 0, false,
                    0, 0, null, c, 0, 0, 0x3FFFE)
            }
            for ((index, people) in listOf(details.directors, details.cast).withIndex()) {
                if (people.isEmpty()) continue
                row(c, -1787341353 - index) {
                    for (person in people) {
                        button(c, { onMore!!(person) }, ContentLambda(-1787341355, ComposeSectionRenderer(18, person), true))
                    }
                }
            }
            if (details.collectionId > 0) {
                row(c, -1787341356) {
                    button(c, { onMore!!(details) }, ContentLambda(-1787341357, ComposeSectionRenderer(19, details), true))
                }
            }
            if (details.keywords.isNotEmpty()) {
                row(c, -1787341358) {
                    for (keyword in details.keywords) button(c, { onTag!!(keyword) }, label(keyword))
                }
            }
            if (details.seasons.isNotEmpty()) {
                // A season's chip (ActionHandler2 kind 28's label) loads its episodes (SelectionMenuLambda's season request).
                val episodes = remember(c) { StateOps.mutableStateOf<List<*>>(emptyList<Any>()) }
                val chosen = remember(c) { StateOps.mutableStateOf<SeasonInfo?>(null) }
                row(c, -1787341361) {
                    for (season in details.seasons) {
                        button(c, { chosen.value = season }, { _: Any?, lc: Any?, flags: Any? -> ActionHandler2(28, season).invoke(lc, flags) })
                    }
                }
                val loadEpisodes: suspend CoroutineScope.() -> Unit = {
                    val season = chosen.value
                    episodes.value = if (season == null) emptyList<Any>() else runCatching {
                        withContext(Dispatchers.IO) { SelectionMenuLambda(key, details, season, 1).invoke(api.cache) as List<*> }
                    }.getOrDefault(emptyList<Any>())
                }
                Effects.launchedEffect(loadEpisodes as Function2<*, *, *>, c, chosen.value)
                for (episode in episodes.value.filterIsInstance<EpisodeInfo>()) {
                    TextComposables.text(episode.episodeNumber.toString() + " " + episode.name, Modifier.padding(BaseModifier.INSTANCE, 16f, 2f, 16f, 2f),
                        0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3FFFE)
                }
            }
            for (trailer in details.trailers) {
                TextComposables.text(trailer.name, Modifier.padding(BaseModifier.INSTANCE, 16f, 2f, 16f, 2f), 0L, 0L, null, 0L, 0L, 0, false, 0,
                    0, null, c, 0, 0, 0x3FFFE)
            }
            val related = (found.value?.second as List<*>?).orEmpty().filterIsInstance<MediaItem>()
            if (related.isNotEmpty()) {
                ContentLambda(-1787341359, SpecFactory29(16), true).invoke(ContentScope.INSTANCE, c, 0)
                for (item in related) {
                    button(c, { onItem!!(item) }, label(item.title + if (item.year > 0) " (" + item.year + ")" else ""))
                }
            }
        } else {
            c.startReplaceGroup(-1787341360)
        }
        c.endReplaceGroup()
        c.endReplaceGroup()
        return Unit
    }
}
