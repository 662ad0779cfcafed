package unnamed

import unnamed.HostParts.button
import unnamed.HostParts.field
import unnamed.HostParts.label
import unnamed.HostParts.remember
import unnamed.HostParts.row
import unnamed.HostParts.text
import android.net.Uri
import io.welmenia.android.core.model.ChangelogItem
import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareDetail
import io.welmenia.android.core.model.ShareItem
import io.welmenia.android.core.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The community tab (社区) and the community detail route: the screens that hold the state the code's list rows
 * (PagerContentLambda, ItemListRowContent, ItemRowRenderer), ShareLoadCoroutine, SubmitCommentCoroutine and
 * DeleteCommentAction work on. The code's own screen functions are not in the tree; these compose those parts.
 */
@Suppress("UNCHECKED_CAST")
object CommunityScreens {
    private val PAGES = listOf("分享", "求片", "动态", "更新日志")

    /** The tab: a pager of shares, requests, the activity feed and the changelog, and the forms that post a share or a request. */
    @JvmStatic
    fun CommunityScreen(api: MediaApi, navController: NavController, composer: Composer) {
        val page = remember(composer) { StateOps.mutableIntStateOf(0) }
        val loading = remember(composer) { StateOps.mutableStateOf(false) }
        val message = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val shares = remember(composer) { StateOps.mutableStateOf<List<*>>(emptyList<Any>()) }
        val requests = remember(composer) { StateOps.mutableStateOf<List<*>>(emptyList<Any>()) }
        val activity = remember(composer) { StateOps.mutableStateOf<List<*>>(emptyList<Any>()) }
        val changelog = remember(composer) { StateOps.mutableStateOf<List<*>>(emptyList<Any>()) }
        // 0: no form, 1: the share form, 2: the request form.
        val form = remember(composer) { StateOps.mutableIntStateOf(0) }
        val fields = remember(composer) { List(4) { StateOps.mutableStateOf("") } }
        val scope = remember(composer) { Effects.rememberCoroutineScope(composer) }
        val load: suspend () -> Unit = {
            loading.value = true
            try {
                shares.value = api.getRecentMovies() as List<*>
                requests.value = api.getPopularMovies() as List<*>
                activity.value = api.listResources() as List<*>
                changelog.value = api.getTrendingMovies() as List<*>
            } catch (e: Exception) {
                message.value = ErrorMessages.toUserMessage("加载失败", e)
            } finally {
                loading.value = false
            }
        }
        val first: suspend CoroutineScope.() -> Unit = { load() }
        Effects.launchedEffect(first as Function2<*, *, *>, composer, Unit)

        val column = composer.startLeaf(-50) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = SizeModifiers.FILL_MAX_SIZE
        row(composer) {
            PAGES.forEachIndexed { index, label ->
                button(if (page.intValue == index) "[$label]" else label, composer) { page.intValue = index }
            }
        }
        row(composer) {
            button(CommentActionContent(13), composer) { form.intValue = if (form.intValue == 1) 0 else 1 }
            button(CommentActionContent(9), composer) { form.intValue = if (form.intValue == 2) 0 else 2 }
        }
        if (form.intValue != 0) {
            val labels = (if (form.intValue == 1) listOf(14, 6, 7, 8) else listOf(10, 11, 12)).map { CommentActionContent(it) }
            labels.forEachIndexed { index, label -> field(label, fields[index], composer) }
            button("提交", composer) {
                val kind = form.intValue
                scope.launch {
                    val (title, second, third, fourth) = fields.map { it.value.trim() }
                    runCatching {
                        if (kind == 1) api.createLink(title, second, fourth, third)
                        else api.createResource(title, second.toIntOrNull(), "", third)
                    }.onSuccess {
                        message.value = if (kind == 1) "分享已提交" else "求片已提交"
                        fields.forEach { it.value = "" }
                        form.intValue = 0
                        load()
                    }.onFailure { message.value = ErrorMessages.toUserMessage("提交失败", it) }
                }
            }
        }
        val onShare = ItemCallback { item -> navController.navigate("community-detail/share/" + (item as ShareItem).id); Unit }
        val onUser = ItemCallback { name -> navController.navigate("user/" + Uri.encode(name as String)); Unit }
        val onOpen = ItemCallback { Unit }
        val onRequest = ItemCallback { item -> navController.navigate("community-detail/request/" + (item as RequestItem).id); Unit }
        val onChangelog = ItemCallback { item -> navController.navigate("changelog-detail/" + (item as ChangelogItem).id); Unit }
        ListItemScope.lazyColumn(Modifier.weight(SizeModifiers.FILL_MAX_WIDTH, 1f),
            PagerContentLambda(loading, message, page, page, shares, requests, activity, changelog,
                onShare, onUser, onOpen, onRequest, onChangelog), composer)
        composer.endNode()
    }

    /**
     * community-detail/{kind}/{id}: the code's detail screen (MediaScreenUtils.DetailScreen: a share or a request with its
     * comments) with its callbacks joined: back pops; 去登录 opens the account tab; a commenter opens the user's profile;
     * a resource that plays online opens the player route (LazyContentFunction); a link in the card or a comment runs
     * the netdisk flow (NetdiskLinkUtils), whose message shows as a toast.
     */
    @JvmStatic
    fun CommunityDetailScreen(kind: String, id: Int, api: MediaApi, tokenStore: TokenStore, navController: NavController,
                              composer: Composer) {
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()) as android.content.Context
        MediaScreenUtils.DetailScreen(kind, id, api, tokenStore,
            { navController.popBackStack() },
            { navController.navigate("account"); Unit },
            { name -> navController.navigate("user/" + Uri.encode(name as String)); Unit },
            LazyContentFunction(navController, 1, ""),
            { link ->
                kotlinx.coroutines.MainScope().launch {
                    NetdiskLinkUtils.prepareAndOpenNetdiskLink(context, api, link as String, null)?.let {
                        android.widget.Toast.makeText(context, it, android.widget.Toast.LENGTH_LONG).show()
                    }
                }
                Unit
            },
            composer, 0)
    }

    /**
     * user/{name}: a commenter's profile; its name row falls back to the route's name until the profile loads. A logged-in
     * user follows or unfollows it: TaskCoroutine's kind 6 reads whether the account follows it, FollowUserCoroutine's
     * toggle kind flips it (labels from MovieDetailLambda's follow button); logged out, no button.
     */
    @JvmStatic
    fun UserScreen(name: String, api: MediaApi, tokenStore: TokenStore, composer: Composer) {
        val profile = remember(composer) { StateOps.mutableStateOf<UserProfile?>(null) }
        val message = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val loggedIn = remember(composer) { StateOps.mutableStateOf(false) }
        val me = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val following = remember(composer) { StateOps.mutableStateOf(false) }
        val busy = remember(composer) { StateOps.mutableStateOf(false) }
        val status = remember(composer) { StateOps.mutableStateOf("") }
        val scope = remember(composer) { Effects.rememberCoroutineScope(composer) }
        val load: suspend CoroutineScope.() -> Unit = {
            runCatching { api.getUserProfile(name) }
                .onSuccess { profile.value = it }
                .onFailure { message.value = ErrorMessages.toUserMessage("加载失败", it) }
            loggedIn.value = tokenStore.token().isNotBlank()
            TaskCoroutine(api, loggedIn, me, following, name)(this)
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, name)
        val column = composer.startLeaf(-53) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_SIZE, 16f, 16f, 16f, 16f)
        text(profile.value?.username ?: name, composer, bold = true)
        message.value?.let { text(it, composer) }
        val user = profile.value
        if (loggedIn.value && user != null) {
            button(if (following.value) "取消关注" else "关注", composer) {
                if (!busy.value) scope.launch { FollowUserCoroutine(busy, api, user, following, status).invoke(this) }
            }
            if (status.value.isNotEmpty()) text(status.value, composer)
        }
        composer.endNode()
    }
}
