package unnamed

import android.content.Context
import io.welmenia.android.core.model.ChangelogDetail
import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareDetail
import io.welmenia.android.core.model.ShareResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The app lambdas and effects that MediaScreenUtils.DetailScreen (a share's or a request's detail with its comments)
 * and MediaScreenUtils.SelectableSurface (a changelog entry) build and no file holds, written from those calls.
 */

/** The session as DetailScreen reads it: whether a user is logged in (TokenStore is the one). */
abstract class ShareApi {
    protected val loggedIn = kotlinx.coroutines.flow.MutableStateFlow(false)

    @JvmField
    val loggedInFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = loggedIn
}

/** DetailScreen's load, run when it opens and again for another kind or id: ShareLoadCoroutine. */
class DetailLoadEffect(
    private val scope: CoroutineScope, private val loadingState: MutableValue<Boolean>, private val kind: String,
    private val api: MediaApi, private val id: Int, private val shareState: MutableValue<ShareDetail?>,
    private val requestState: MutableValue<RequestItem?>, private val commentsState: MutableValue<List<CommentItem>>,
    private val errorState: MutableValue<String?>, completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, completion: Any?): Any? =
        ::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() =
        ShareLoadCoroutine(loadingState, kind, api, id, shareState, requestState, commentsState, errorState)()
}

/** The error's retry (重试): clears the error and runs ShareLoadCoroutine again. */
class DetailRetryAction(
    private val id: Int, private val scope: CoroutineScope, private val api: MediaApi, private val loadingState: MutableValue<Boolean>,
    private val shareState: MutableValue<ShareDetail?>, private val requestState: MutableValue<RequestItem?>,
    private val commentsState: MutableValue<List<CommentItem>>, private val errorState: MutableValue<String?>, private val kind: String,
) : ClickCallback, FunctionBase<Any?> {
    override val arity: Int get() = 0

    override fun invoke(): Any? {
        errorState.value = null
        scope.launch { ShareLoadCoroutine(loadingState, kind, api, id, shareState, requestState, commentsState, errorState)() }
        return Unit
    }
}

/**
 * Who is logged in, read again each time the login state changes: the account's user name, or "" when logged out (the
 * detail's RefreshEffect). The comment rows offer 删除 on that user's own comments.
 */
class LoginStateEffect(
    private val loggedIn: MutableValue<Boolean?>, private val api: MediaApi, private val userState: MutableValue<String>,
    completion: Continuation<*>?, kind: Int,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, completion: Any?): Any? =
        ::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun load() = coroutineScope { RefreshEffect(loggedIn as ValueReader<Any?>, api, userState as MutableValue<Any?>, null, 3)(this) }
}

/** Resets a state (ValueSetter's kinds): kind 23 the message (to ""), kind 19 the comment waiting for deletion (to none), else a dialog (closed). */
class StateResetAction(state: MutableValue<Any?>, kind: Int) : ValueSetter(state, if (kind == 23) 2 else if (kind == 19) 1 else 0)

/** A dialog's 取消 button: closes it (kind 5, the delete confirmation, by forgetting the comment); the detail's DismissButton. */
class DialogDismissButton(state: MutableValue<Any?>, kind: Int) : Function2<Any?, Any?, Any?> by DismissButton(state, if (kind == 5) 7 else 6)

/**
 * Kind 0, SelectableSurface's top bar: back and the changelog entry's title. Kind 2, the login prompt's 去登录 button:
 * closes the prompt, then logs in.
 */
class TopBarSlot(private val callback: ClickCallback, private val state: MutableValue<Any?>, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind == 0) {
            Titles.topBar((state.value as ChangelogDetail?)?.title.orEmpty(), callback, c, 0)
        } else {
            ButtonComposables.textButton({ state.value = false; callback() }, null, ContentLambda(-169844587, SpecFactory29(19), false), c)
        }
        return Unit
    }
}

/** The comment dialog's parts: part 0 its field (至少 5 个字), part 1 its 提交 button (MediaScreenUtils.launchSearchIfLongEnough). */
class CommentDialogButton(
    private val scope: CoroutineScope, private val api: MediaApi, private val kind: String, private val id: Int,
    private val textState: MutableValue<Any?>, private val dialogState: MutableValue<Any?>, private val commentsState: MutableValue<Any?>,
    private val messageState: MutableValue<Any?>, private val part: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (part == 1) {
            ButtonComposables.textButton({
                MediaScreenUtils.launchSearchIfLongEnough(scope, textState, dialogState, api, kind, id, commentsState, messageState)
            }, null, ContentLambda(-1102763298, SpecFactory29(17), false), c)
        } else {
            TextFieldComposables.outlinedTextField(textState.value as String, { textState.value = it; Unit }, null, "至少 5 个字", false, c)
        }
        return Unit
    }
}

/** The delete confirmation's 删除 button: closes it and deletes the comment (the detail's CommentActionConfirm). */
@Suppress("UNCHECKED_CAST")
class CommentDeleteButton(
    kind: Int, scope: CoroutineScope, api: MediaApi, pendingState: MutableValue<Any?>, commentsState: MutableValue<List<CommentItem>>,
    messageState: MutableValue<String?>, comment: CommentItem,
) : Function2<Any?, Any?, Any?> by CommentActionConfirm(kind, scope, api, pendingState, commentsState as MutableValue<Any?>,
    messageState as MutableValue<Any?>, comment)

/** launchSearchIfLongEnough's task: SubmitCommentCoroutine. */
class SubmitCommentTask(
    private val api: MediaApi, private val kind: String, private val id: Int, private val textState: MutableValue<String>,
    private val commentsState: MutableValue<List<CommentItem>>, private val messageState: MutableValue<String?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SubmitCommentCoroutine(api, kind, id, textState, commentsState, messageState).submit()
}

/**
 * DetailScreen's list (built as a ContentLambda): the share's card (ComposeLambdaCase 3) with a link row
 * (SearchResultContent kind 2) for each of its resources, or the request's card (ComposeLambdaCase 4); then the
 * comments' header with 发表评论 and the comment rows (StatesLambda, ListItemLambda). A resource that plays online
 * opens the player (renderer); another runs the netdisk flow, whose message shows in the message bar.
 */
class DetailListContent(
    private val shareState: MutableValue<Any?>, private val onOpenLink: ItemCallback, private val renderer: ComposeContent,
    private val scope: CoroutineScope, private val context: Context, private val api: MediaApi, private val messageState: MutableValue<Any?>,
    private val requestState: MutableValue<Any?>, private val loggedIn: MutableValue<Any?>, private val commentDialogState: MutableValue<Any?>,
    private val loginDialogState: MutableValue<Any?>, private val commentsState: MutableValue<Any?>, private val onOpenItem: ItemCallback,
    private val userState: MutableValue<Any?>, private val pendingDeleteState: MutableValue<Any?>,
) : ItemCallback {
    override fun invoke(listScope: Any?): Any? {
        val list = listScope as LazyListScope
        val share = shareState.value as ShareDetail?
        val request = requestState.value as RequestItem?
        if (share != null) {
            list.item("share", null, ContentLambda(-1060256216, ComposeLambdaCase(share, 3, onOpenLink), true))
            val resources = share.resources.ifEmpty {
                share.resource_url?.takeIf { it.isNotBlank() }?.let { listOf(ShareResource(0, share.resource_type.orEmpty(), it, share.extract_code)) }
                    ?: emptyList()
            }
            resources.forEachIndexed { index, resource ->
                val open = ItemCallback { url -> open(share, resource, url as String); Unit }
                list.item("resource-$index", null, ContentLambda(-1060256215, SearchResultContent(resource.type, resource.url,
                    SourceBadges.labelFor(resource.type, resource.url), resource.extract_code.orEmpty(), resource.url, open, 2), true))
            }
        } else if (request != null) {
            list.item("request", null, ContentLambda(-1060256214, ComposeLambdaCase(request, 4, onOpenLink), true))
        }
        list.item("comments", null, ContentLambda(-1060256213, StatesLambda(loggedIn, commentDialogState, loginDialogState, 1), true))
        val comments = commentsState.value as List<*>
        list.items(comments.size, { index: Any? -> (comments[index as Int] as CommentItem).id }, null,
            ContentLambda(-1060256212, ListItemLambda(comments, onOpenItem, onOpenLink, loggedIn, userState, pendingDeleteState, 1), true))
        return Unit
    }

    private fun open(share: ShareDetail, resource: ShareResource, url: String) {
        if (MediaScreenUtils.isOnlinePlayable(resource.type, url)) {
            renderer.apply(url, share.title, "", 0)
        } else {
            scope.launch { messageState.value = NetdiskLinkUtils.prepareAndOpenNetdiskLink(context, api, url, resource.extract_code).orEmpty() }
        }
    }
}

/** SelectableSurface's load of the changelog entry (changelog-detail.php); a failure shows its message. */
class SelectionLoadEffect(
    private val scope: CoroutineScope, private val errorState: MutableValue<Any?>, private val api: MediaApi, private val id: Int,
    private val detailState: MutableValue<Any?>, completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, completion: Any?): Any? =
        ::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() {
        errorState.value = null
        try {
            detailState.value = withContext(Dispatchers.IO, CalendarFetcher(4, api.client, mapOf("id" to id.toString()))) as ChangelogDetail
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorState.value = ErrorMessages.toUserMessage("加载失败", e)
        }
    }
}

/**
 * SelectableSurface's body: nothing while the entry loads, the error with its retry, or the entry (SwitchLambda2 kind 6:
 * its header, its summary, its text, whose links go to onSelect).
 */
class SelectableContent(
    private val detailState: MutableValue<Any?>, private val errorState: MutableValue<Any?>, private val scope: CoroutineScope,
    private val api: MediaApi, private val id: Int, private val onSelect: ItemCallback,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val detail = detailState.value as ChangelogDetail?
        val error = errorState.value as String?
        if (detail == null && error == null) {
            c.startReplaceGroup(-1890992719)
            Titles.loading(0, c)
        } else if (detail == null) {
            c.startReplaceGroup(-1890992718)
            Titles.error(error!!, { CardOps.launch(scope, null, null, SelectionLoadEffect(scope, errorState, api, id, detailState, null), 3); Unit }, c, 0)
        } else {
            c.startReplaceGroup(-1890992717)
            LazyLists.lazyColumn(0, 0, null, Arrangements.TOP, null, null, SwitchLambda2(detail, 6, onSelect), c, null,
                SizeModifiers.FILL_MAX_SIZE, PaddingValues(16f, 16f, 16f, 16f), false)
        }
        c.endReplaceGroup()
        return Unit
    }
}
