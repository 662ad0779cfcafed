package unnamed

import unnamed.HostParts.button
import unnamed.HostParts.field
import unnamed.HostParts.label
import unnamed.HostParts.remember
import unnamed.HostParts.row
import unnamed.HostParts.text
import android.net.Uri
import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.ChangelogItem
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareItem
import io.welmenia.android.core.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The community tab (社区), the screen that holds the state the code's list rows (PagerContentLambda, ItemListRowContent,
 * ItemRowRenderer) work on, whose screen function is not in the tree; the community detail route, which joins the
 * code's screen (MediaScreenUtils.DetailScreen); and a commenter's profile.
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
        val busy = remember(composer) { StateOps.mutableStateOf<Any?>(false) }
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
        if (form.intValue == 1) {
            // The code's share form (PlaybackSourcePanel): its fields with the link-type hint, then its button, which needs
            // the title and the link; the site's answer comes back through onAction.
            val onAction = ItemCallback { outcome ->
                if (outcome is Throwable) {
                    message.value = ErrorMessages.toUserMessage("提交失败", outcome)
                } else {
                    message.value = (outcome as? ActionResult)?.message ?: ""
                    fields.forEach { it.value = "" }
                    form.intValue = 0
                    scope.launch { load() }
                }
                Unit
            }
            // Kind 1 (the fields) holds the title where the button (kind 0) holds the busy flag, and the flag where it holds the title.
            PlaybackSourcePanel(scope, fields[0], fields[1], api, busy, fields[3], fields[2], onAction, 1).invoke(composer, 0)
            PlaybackSourcePanel(scope, busy, fields[1], api, fields[0], fields[3], fields[2], onAction, 0).invoke(composer, 0)
        } else if (form.intValue == 2) {
            listOf(10, 11, 12).forEachIndexed { index, label -> field(CommentActionContent(label), fields[index], composer) }
            ButtonComposables.textButton({
                scope.launch {
                    val (title, year, description) = fields.map { it.value.trim() }
                    runCatching { api.sendRequest(RequestForm(title, year.toIntOrNull(), "", description)) }.onSuccess {
                        message.value = (it as? ActionResult)?.message ?: ""
                        fields.forEach { it.value = "" }
                        form.intValue = 0
                        load()
                    }.onFailure { message.value = ErrorMessages.toUserMessage("提交失败", it) }
                }
            }, null, SpecFactory29(17), composer)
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
     * user/{name}: a commenter's profile: the code's name row (ComposeLambda2's default kind: the back arrow and the name,
     * the route's until the profile loads), then the profile's body (ProfileScreen.renderProfile). A logged-in
     * user follows or unfollows it: TaskCoroutine's kind 6 reads whether the account follows it, FollowUserCoroutine's
     * toggle kind flips it (labels from MovieDetailLambda's follow button); logged out, no button.
     */
    @JvmStatic
    fun UserScreen(name: String, api: MediaApi, tokenStore: TokenStore, navController: NavController, composer: Composer) {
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
        ComposeLambda2(name, { navController.popBackStack(); Unit }, profile as o22<*>).invoke(composer, 0)
        profile.value?.let { ProfileScreen.renderProfile(it, composer, 0) }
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
