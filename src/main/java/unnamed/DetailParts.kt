package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.welmenia.android.core.model.AdItem
import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.ProgressRecord
import io.welmenia.android.core.model.ResourceItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The app lambdas UiHelpers' detail composables name and no file holds, written from their callers: the restart
 * blocks, the detail's top bar, dialog buttons and comment parts, the scaffold body with MovieDetailBlock's list, and
 * the small click actions.
 */

/** MovieDetailContent's restart block: composes the detail again with the same arguments (or DetailScreen's, the community detail). */
class DetailRestart private constructor(private val restart: (Composer) -> Unit) : Function2<Any?, Any?, Any?> {
    constructor(
        id: String, api: MediaApi, store: LocalStore, config: ClientConfig, onBack: Action0, onItemClick: Action1, onPlay: ProgressCallback,
        onLogin: Action0, onLinkClick: Action1, onTagClick: Action1, onPersonClick: Action1, onShareClick: Action1, onMoreClick: Action1,
        changed: Int,
    ) : this({ composer ->
        UiHelpers.MovieDetailContent(id, api, store, config, onBack, onItemClick, onPlay, onLogin, onLinkClick, onTagClick,
            onPersonClick, onShareClick, onMoreClick, composer as UiComposer, changed or 1)
    })

    constructor(
        kind: String, id: Int, api: MediaApi, session: ShareApi, onBack: ClickCallback, onLoginConfirm: ClickCallback, onOpenItem: ItemCallback,
        renderer: ComposeContent, onOpenLink: ItemCallback, changed: Int,
    ) : this({ composer ->
        MediaScreenUtils.DetailScreen(kind, id, api, session, onBack, onLoginConfirm, onOpenItem, renderer, onOpenLink, composer, changed or 1)
    })

    override fun invoke(composer: Any?, force: Any?): Any? {
        restart(composer as Composer)
        return Unit
    }
}

/** drawRoundedSurface's restart block. */
class ModifierContentRestart(private val modifier: UiModifier, private val content: ContentLambda, private val changed: Int,
                             private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        UiHelpers.drawRoundedSurface(modifier, content, composer as UiComposer, changed or 1)
        return Unit
    }
}

/** AdBanner's restart block (kind 0 after a blank image, 1 after the banner). */
class AdBannerRestart(private val item: AdItem, private val context: Context, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        UiHelpers.AdBanner(item, context, composer as UiComposer, changed or 1)
        return Unit
    }
}

/** ResourceCard's restart block. */
class ResourceCardRestart(
    private val item: ResourceItem, private val index: Int, private val context: Context, private val highlighted: Boolean,
    private val api: MediaApi, private val onClick: Action1, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        UiHelpers.ResourceCard(item, index, context, highlighted, api, onClick, composer as UiComposer, changed or 1)
        return Unit
    }
}

/** Synopsis' restart block. */
class SynopsisRestart(private val changed: Int, private val kind: Int, private val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        UiHelpers.Synopsis(text, composer as UiComposer, changed or 1)
        return Unit
    }
}

/** A banner's click: opens its target URL in the app that takes it (kind 14). */
class UrlContextAction(private val url: String, private val kind: Int, private val context: Context) : Function0<Any?> {
    override fun invoke(): Any? {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        return Unit
    }
}

/** A banner card's content: ComposeSectionRenderer mode 2 (the ad's image across the card), under the name UiHelpers builds it by. */
typealias AdImageContent = ComposeSectionRenderer

/** drawRoundedSurface's background: a glow of the first colour and an edge of the second; the stand-in's Canvas draws nothing, so it is not run. */
class GradientDrawer(val glowColor: Long, val edgeColor: Long) : Function1<Any?, Any?> {
    override fun invoke(drawScope: Any?): Any? = Unit
}

/**
 * A click that writes one state: kind 0 and 3 (a dialog's dismiss) and 10 set false, 1 clears the comment being
 * deleted, 2 clears the message, 8 sets true, 9 and 29 flip it.
 */
open class ValueSetter(private val state: MutableValue<Any?>, private val kind: Int) : ClickCallback {
    override fun invoke(): Any? {
        state.value = when (kind) {
            1 -> null
            2 -> ""
            8 -> true
            9, 29 -> !(state.value as Boolean)
            else -> false
        }
        return Unit
    }
}

/** Synopsis' 展开全部 / 收起 button: flips the expanded state. */
typealias ToggleAction = ValueSetter

/** Synopsis' button label: MovieDetailLambda case 15. */
typealias ExpandLabel = MovieDetailLambda

/** A dialog's 取消 button (kind 6 the login prompt, 7 the delete confirmation, 8 the comment dialog): closes the dialog. */
class DismissButton(private val state: MutableValue<Any?>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val label = ContentLambda(-1417264839 + kind, SpecFactory29(if (kind == 6) 6 else if (kind == 7) 18 else 20), false)
        ButtonComposables.textButton(ValueSetter(state, if (kind == 7) 1 else 0), null, label, c)
        return Unit
    }
}

/**
 * The detail's scaffold slots: kind 4 the top bar (back, the movie's title), kind 3 the login prompt's 去登录 button
 * (closes the prompt, then logs in).
 */
class ActionStateContent(private val callback: Action0, private val state: MutableValue<Any?>, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind == 4) {
            val row = RowLayouts.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, c, 48)
            c.startReusableNode()
            if (c.inserting) c.createNode(ComposeNodeFactory.CONSTRUCTOR) else c.useNode()
            NodeUpdater.set(NodeSetter.SET_MEASURE_POLICY, c, row)
            NodeUpdater.set(NodeSetter.SET_MODIFIER, c, Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 4f, 4f, 16f, 4f))
            ButtonComposables.iconButton(callback, null, { ic: Any?, _: Any? ->
                IconKt.icon(ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, true, 96).build(), "返回",
                    null, 0L, ic as Composer, 48, 8)
            }, c)
            TextComposables.text((state.value as MovieDetail?)?.title ?: "", null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0,
                (c.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).titleLarge, c, 0, 0, 0x1FFFE)
            c.endNode()
        } else {
            ButtonComposables.textButton({ state.value = false; callback() }, null, ContentLambda(-2104873525, SpecFactory29(19), false), c)
        }
        return Unit
    }
}

/** The comment dialog's parts: part 0 its 提交 button (UiHelpers.submitDraft), part 1 its field (至少 5 个字). */
class CommentDialogPart(
    private val part: Int, private val scope: UiScope, private val api: MediaApi, private val draftState: MutableValue<Any?>,
    private val dialogState: MutableValue<Any?>, private val detailState: MutableValue<Any?>,
    private val commentsState: MutableValue<Any?>, private val messageState: MutableValue<Any?>, private val id: String,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (part == 0) {
            ButtonComposables.textButton({
                UiHelpers.submitDraft(scope, draftState, dialogState, api, commentsState, id, messageState, detailState)
            }, null, ContentLambda(-1890151214, SpecFactory29(17), false), c)
        } else {
            TextFieldComposables.outlinedTextField(draftState.value as String, { draftState.value = it; Unit }, null, "至少 5 个字", false, c)
        }
        return Unit
    }
}

/** The delete confirmation's 删除 button (kind 1): closes the dialog and deletes the comment (DeleteCommentAction). */
class CommentActionConfirm(
    private val kind: Int, private val scope: CoroutineScope, private val api: MediaApi, private val deletingState: MutableValue<Any?>,
    private val commentsState: MutableValue<Any?>, private val messageState: MutableValue<Any?>, private val comment: CommentItem,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ButtonComposables.textButton({
            deletingState.value = null
            CardOps.launch(scope, null, null, DeleteCommentEffect(
                DeleteCommentAction(api, comment, commentsState as MutableValue<List<CommentItem>>, messageState as MutableValue<String?>)), 3)
        }, null, ContentLambda(-1304716520, SpecFactory29(5), false), composer as Composer)
        return Unit
    }
}

/** Runs a DeleteCommentAction as a launched block. */
class DeleteCommentEffect(private val action: DeleteCommentAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action.invokeSuspend()
}

/**
 * submitDraft's task: posts the trimmed draft as a comment on the loaded movie, then clears the draft and reloads
 * the comments, with SubmitCommentCoroutine's texts for the outcome.
 */
class SubmitTask(
    private val api: MediaApi, private val commentsState: MutableValue<Any?>, private val draftState: MutableValue<Any?>,
    private val id: String, private val messageState: MutableValue<Any?>, private val detailState: MutableValue<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val detail = detailState.value as MovieDetail? ?: return
        runCatching { api.postMovieComment(detail.id, (draftState.value as String).trim()) }
            .onSuccess {
                draftState.value = ""
                messageState.value = "评论已提交"
                commentsState.value = runCatching { api.getMovieComments(id, 1) }.getOrDefault(commentsState.value)
            }
            .onFailure { messageState.value = ErrorMessages.toUserMessage("评论失败", it) }
    }
}

/** MovieDetailContent's login effect (kind 3): the signed-in user's name while logged in, else blank. */
class RefreshEffect(
    private val statusState: ValueReader<Any?>, private val api: MediaApi, private val noticeState: MutableValue<Any?>,
    completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        noticeState.value = if (statusState.value == true) runCatching { api.getSession()?.username }.getOrNull().orEmpty() else ""
    }
}

/** MovieDetailContent's load: HomePageLoader's detail variant over these states. */
class LoadDetailEffect(
    private val scope: UiScope, private val loadingState: MutableValue<Any?>, private val errorState: MutableValue<Any?>,
    private val detailState: MutableValue<Any?>, private val resourcesState: MutableValue<Any?>,
    private val relatedState: MutableValue<Any?>, private val commentsState: MutableValue<Any?>,
    private val adsState: MutableValue<Any?>, private val adsReadyState: MutableValue<Any?>,
    private val sourceState: MutableValue<Any?>, private val api: MediaApi, private val id: String,
    private val store: LocalStore, private val resourcesLoadingState: MutableValue<Any?>,
    private val selectedSourceState: MutableIntState, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        HomePageLoader(scope, loadingState as MutableValue<Boolean>, errorState as MutableValue<String?>,
            detailState as MutableValue<MovieDetail?>, resourcesState, relatedState as MutableValue<List<Any?>?>,
            commentsState as MutableValue<List<Any?>>, adsState as MutableValue<List<Any?>>, adsReadyState as MutableValue<Boolean>,
            sourceState, MediaRepository(api), id, store, resourcesLoadingState, selectedSourceState).load()
    }
}

/**
 * The detail's scaffold body: MovieDetailBlock's list under the top bar, with the loading indicator while the movie
 * loads and the load error when it failed. Of the callbacks, share, more, a related title and a tag go to the movie
 * database section, a commenter (person) and a link in a comment to the comment rows.
 */
class DetailBody(
    private val favoriteState: MutableValue<Any?>, private val store: LocalStore, private val watchLaterState: MutableValue<Any?>,
    private val trackingState: MutableValue<Any?>, private val scope: UiScope, private val context: Context,
    private val api: MediaApi, private val id: String, private val adsState: MutableValue<Any?>,
    private val progressState: MutableValue<Any?>, private val adsReadyState: MutableValue<Any?>,
    private val onPlay: ProgressCallback, private val statusState: MutableValue<Any?>, private val onShareClick: Action1,
    private val onMoreClick: Action1, private val onItemClick: Action1, private val onPersonClick: Action1,
    private val onLinkClick: Action1, private val onTagClick: Action1, private val loadingState: MutableValue<Any?>,
    private val detailState: MutableValue<Any?>, private val errorState: MutableValue<Any?>,
    private val resourcesState: MutableValue<Any?>, private val relatedState: MutableValue<Any?>,
    private val commentsState: MutableValue<Any?>, private val sourceState: MutableValue<Any?>,
    private val resourcesLoadingState: MutableValue<Any?>, private val selectedSourceState: MutableIntState,
    private val messageState: MutableValue<Any?>, private val commentDialogState: MutableValue<Any?>,
    private val loginPromptState: MutableValue<Any?>, private val userState: MutableValue<Any?>,
    private val deletingCommentState: MutableValue<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val insets = padding as PaddingValues
        if (loadingState.value == true && detailState.value == null) {
            c.startReplaceGroup(-1511590164)
            ButtonComposables.indicatorItem.invoke(ContentScope.INSTANCE, c, 0)
        } else {
            c.startReplaceGroup(-1511590163)
        }
        c.endReplaceGroup()
        val error = errorState.value as String?
        if (error != null) {
            c.startReplaceGroup(-1511590162)
            TextComposables.text(error, Modifier.padding(BaseModifier.INSTANCE, 16f, 8f, 16f, 8f), 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                null, c, 0, 0, 0x3FFFE)
        } else {
            c.startReplaceGroup(-1511590161)
        }
        c.endReplaceGroup()
        val list = MovieDetailBlock(detailState, favoriteState, store, watchLaterState, trackingState, scope, context, api, id,
            messageState, adsState, resourcesLoadingState, resourcesState, sourceState, selectedSourceState as IntValueHolder, onPlay,
            progressState, adsReadyState, statusState, callback(onShareClick), callback(onMoreClick),
            callback(onItemClick), callback(onTagClick), commentDialogState, loginPromptState, commentsState,
            callback(onPersonClick), callback(onLinkClick), userState, deletingCommentState, relatedState)
        LazyLists.lazyColumn(0, 0, null, Arrangements.TOP, null, null, list, c, null, SizeModifiers.FILL_MAX_SIZE, insets, false)
        return Unit
    }
}

/** A callback as the list's ItemCallback. */
private fun callback(f: Action1): ItemCallback = f as? ItemCallback ?: ItemCallback { f(it) }

/** The latest progress record of a movie among the local store's entries: kind 5 keeps its progress keys, 6 its records. */
class IdPredicate(private val id: String, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = if (kind == 5) {
        ((value as Map.Entry<*, *>).key as String).startsWith(HistoryStore.keyPrefix(id))
    } else {
        (value as ProgressRecord).slug == id
    }
}

/** A local store entry's value read as a progress record (kind 8), null when it is not one. */
class EntryMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(entry: Any?): Any? = HistoryStore.decodeProgress((entry as Map.Entry<*, *>).value)
}

/** Keeps the values that are there (kind 10). */
class ValueTester(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value != null
}
