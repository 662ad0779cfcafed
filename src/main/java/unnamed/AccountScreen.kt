package unnamed

import io.welmenia.android.core.model.AccountOverview
import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.AuthResponse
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
                section("分享 ", overview.shares.map { it.title }, composer)
                section("求片 ", overview.requests.map { it.title }, composer)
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

    private fun section(title: String, items: List<String>, composer: Composer) {
        label(title + items.size, composer)
        items.forEach { label("· $it", composer) }
    }

    private fun field(state: MutableValue<String>, hint: String, password: Boolean, composer: Composer) =
        TextFieldComposables.outlinedTextField(state.value, { value: Any? -> state.value = value as String; Unit }, null, hint, password, composer)

    private fun button(text: String, composer: Composer, onClick: () -> Unit) =
        ButtonComposables.filledButton(onClick, null, false, null, null, null, null, null,
            { _: Any?, c: Any?, _: Any? -> label(text, c as Composer) }, composer, 0, 508)
}
