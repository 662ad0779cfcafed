package unnamed

import io.welmenia.android.core.model.AccountOverview
import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.AuthResponse
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareItem
import io.welmenia.android.core.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The account tab (我的). The first commit holds its parts (the field and button labels, LoginRequestJob,
 * MediaApi.register/registerWithCode, fetchAccountOverview, VerifyAccountCoroutine, the token store) but not the
 * screen that joins them; this is that screen in its plainest form: the login and register forms while logged
 * out, the account overview while logged in.
 */
object AccountScreen {
    private class Fields {
        val tab = StateOps.mutableStateOf(0)
        val login = StateOps.mutableStateOf("")
        val password = StateOps.mutableStateOf("")
        val username = StateOps.mutableStateOf("")
        val email = StateOps.mutableStateOf("")
        val newPassword = StateOps.mutableStateOf("")
        val confirm = StateOps.mutableStateOf("")
        val code = StateOps.mutableStateOf("")
        val loading = StateOps.mutableStateOf(false)
        val message = StateOps.mutableStateOf<String?>(null)
        val profile = StateOps.mutableStateOf<UserProfile?>(null)
        val overview = StateOps.mutableStateOf<AccountOverview?>(null)
        val shares = StateOps.mutableStateOf<List<ShareItem>>(emptyList())
        val requests = StateOps.mutableStateOf<List<RequestItem>>(emptyList())
        val deleting = StateOps.mutableStateOf<Any?>(null)
    }

    @JvmStatic
    fun content(container: AppContainer, navController: NavController, composer: Composer) {
        val api = container.mediaApi
        val tokens = container.tokenStore
        @Suppress("UNCHECKED_CAST")
        val loggedIn = ComposeOps.collectAsState(tokens.loggedInFlow as Flow<Any?>, tokens.token().isNotBlank(), composer, 0, 0).value as Boolean
        var remembered = composer.rememberedValue()
        if (remembered === ComposerUtils.EMPTY) {
            remembered = Fields()
            composer.updateRememberedValue(remembered)
        }
        val fields = remembered as Fields
        var scope = composer.rememberedValue()
        if (scope === ComposerUtils.EMPTY) {
            scope = Effects.rememberCoroutineScope(composer)
            composer.updateRememberedValue(scope)
        }
        scope as CoroutineScope
        val column = composer.startLeaf(-30) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 16f, 16f, 16f)
        val verify: suspend CoroutineScope.() -> Unit = {
            if (loggedIn) {
                VerifyAccountCoroutine(api).verifyAccount(fields.profile, fields.message)
                fields.overview.value = runCatching { withContext(Dispatchers.IO) { fetchAccountOverview(api.client) } }.getOrNull()
                fields.shares.value = fields.overview.value?.shares.orEmpty()
                fields.requests.value = fields.overview.value?.requests.orEmpty()
            } else {
                fields.profile.value = null
                fields.overview.value = null
            }
        }
        Effects.launchedEffect(verify as Function2<*, *, *>, composer, loggedIn)
        if (loggedIn) {
            composer.startReplaceGroup(1)
            val name = fields.profile.value?.username
            button(if (name != null) "已登录 · $name" else "刷新账号信息", composer) {
                scope.launch { VerifyAccountCoroutine(api).verifyAccount(fields.profile, fields.message) }
            }
            val overview = fields.overview.value
            if (overview != null) {
                section("分享 ", fields.shares.value.map { it.title }, composer, "删除分享") { fields.deleting.value = fields.shares.value[it] }
                section("求片 ", fields.requests.value.map { it.title }, composer, "删除求片") { fields.deleting.value = fields.requests.value[it] }
                section("关注 ", overview.following.map { it.username }, composer)
                section("粉丝 ", overview.followers.map { it.username }, composer)
            }
            button("退出登录", composer) { tokens.clearToken() }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2)
            ButtonComposables.textButton({ fields.tab.value = 0; fields.message.value = null }, null, { _: Any?, c: Any?, _: Any? -> label("登录", c as Composer) }, composer)
            ButtonComposables.textButton({ fields.tab.value = 1; fields.message.value = null }, null, { _: Any?, c: Any?, _: Any? -> label("注册", c as Composer) }, composer)
            if (fields.tab.value == 0) {
                field(fields.login, "用户名或邮箱", false, composer)
                field(fields.password, "密码", true, composer)
                button(if (fields.loading.value) "登录中…" else "登录", composer) {
                    run(scope, fields, tokens, "登录失败") {
                        withContext(Dispatchers.IO, ApiRequestJob(api.client, buildJsonObject {
                            put("username", fields.login.value.trim())
                            put("password", fields.password.value)
                        }, null, 7)) as AuthResponse
                    }
                }
            } else {
                field(fields.username, "用户名（3-20位字母或数字）", false, composer)
                field(fields.email, "邮箱", false, composer)
                field(fields.newPassword, "密码（至少8位）", true, composer)
                field(fields.confirm, "确认密码", true, composer)
                field(fields.code, "邮箱验证码", false, composer)
                button("发送验证码", composer) {
                    scope.launch {
                        fields.message.value = runCatching {
                            api.register(fields.username.value.trim(), fields.email.value.trim(), fields.newPassword.value, fields.confirm.value)
                        }.fold({ (it as? ActionResult)?.message ?: "" }, { ErrorMessages.toUserMessage("发送失败", it) })
                    }
                }
                button(if (fields.loading.value) "提交中…" else "注册并登录", composer) {
                    run(scope, fields, tokens, "注册失败") {
                        api.registerWithCode(fields.username.value.trim(), fields.email.value.trim(), fields.code.value.trim(),
                            fields.newPassword.value, fields.confirm.value) as AuthResponse
                    }
                }
            }
            composer.endReplaceGroup()
        }
        fields.message.value?.takeIf { it.isNotBlank() }?.let { label(it, composer) }
        ButtonComposables.textButton({ navController.navigate("calendar") }, null, { _: Any?, c: Any?, _: Any? -> label("美剧日历", c as Composer) }, composer)
        ButtonComposables.textButton({ navController.navigate("about") }, null, { _: Any?, c: Any?, _: Any? -> label("关于我们", c as Composer) }, composer)
        ButtonComposables.textButton({ navController.navigate("settings") }, null, { _: Any?, c: Any?, _: Any? -> label("设置", c as Composer) }, composer)
        composer.endNode()
        fields.deleting.value?.let { item ->
            // The code's delete confirm (ActionHandler kinds 3/4, ActionHandler2 kinds 1/2); confirming runs TaskCoroutine 0/1.
            val share = item is ShareItem
            val title = if (share) (item as ShareItem).title else (item as RequestItem).title
            LambdaOps.alertDialog({ fields.deleting.value = null }, { c: Any?, _: Any? ->
                ButtonComposables.textButton({
                    fields.deleting.value = null
                    scope.launch { TaskCoroutine(api, item, { fields.message.value = it }, scope, fields.shares, fields.requests, if (share) 0 else 1)(this) }
                }, null, { _: Any?, c2: Any?, _: Any? -> label("删除", c2 as Composer) }, c as Composer)
            }, null, { c: Any?, _: Any? ->
                ButtonComposables.textButton({ fields.deleting.value = null }, null, { _: Any?, c2: Any?, _: Any? -> label("取消", c2 as Composer) }, c as Composer)
            }, { c: Any?, _: Any? -> label(if (share) "删除分享" else "删除求片", c as Composer) },
                { c: Any?, _: Any? -> label("删除后不能恢复。确定删除「$title」？", c as Composer) }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
    }

    /** Logs in through call; the token (its api_key when blank) goes to the token store, a failure to the message. */
    private fun run(scope: CoroutineScope, fields: Fields, tokens: TokenStore, failure: String, call: suspend () -> AuthResponse) {
        scope.launch {
            fields.loading.value = true
            fields.message.value = ""
            runCatching { call() }
                .onSuccess { tokens.saveToken(it.token.ifBlank { it.api_key }) }
                .onFailure { fields.message.value = ErrorMessages.toUserMessage(failure, it) }
            fields.loading.value = false
        }
    }

    private fun label(text: String, composer: Composer) =
        TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)

    private fun section(title: String, items: List<String>, composer: Composer, action: String? = null, onAction: (Int) -> Unit = {}) {
        label(title + items.size, composer)
        items.forEachIndexed { i, item ->
            label("· $item", composer)
            if (action != null) ButtonComposables.textButton({ onAction(i) }, null, { _: Any?, c: Any?, _: Any? -> label(action, c as Composer) }, composer)
        }
    }

    private fun field(state: MutableValue<String>, hint: String, password: Boolean, composer: Composer) =
        TextFieldComposables.outlinedTextField(state.value, { value: Any? -> state.value = value as String; Unit }, null, hint, password, composer)

    private fun button(text: String, composer: Composer, onClick: () -> Unit) =
        ButtonComposables.filledButton(onClick, null, false, null, null, null, null, null,
            { _: Any?, c: Any?, _: Any? -> label(text, c as Composer) }, composer, 0, 508)
}
