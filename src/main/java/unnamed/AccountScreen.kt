/*
 * Builds the account tab with one remembered Fields object that holds all form, list and dialog
 * state. The logged-in flag comes from the token store's flow and picks one of two branches. When
 * logged in, the tab shows the account refresh, the share and request cards, the follow lists and
 * log-out. When logged out, it shows the login and register tabs. A launched effect keyed on that
 * flag verifies and reloads the account, or clears it. After the column closes, a non-null
 * deleting or editing value opens confirmDelete or editDialog; both report to message and load the
 * lists again.
 */
package unnamed

import unnamed.HostParts.button
import unnamed.HostParts.field
import unnamed.HostParts.label
import unnamed.HostParts.remember
import unnamed.HostParts.row
import unnamed.HostParts.text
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
 * The account tab (我的). The code holds its parts but not the screen function that keeps their state: the form's
 * labels (ActionHandler kinds 16 to 24), LoginRequestJob, MediaApi.register/registerWithCode, fetchAccountOverview,
 * VerifyAccountCoroutine, the account's share and request cards (ItemCards) with their edit and delete labels
 * (ActionHandler 3 to 5 and 10), the delete confirm (ActionHandler 3/4, ActionHandler2 1/2, TaskCoroutine 0/1), the
 * share edit's labels (ActionHandler 5 to 9) and the request edit's form (ComposeLambda2 kind 1), the calendar's label
 * (ActionHandler 25). This is that screen in its plainest form. No file holds a log-out label or the labels of the
 * about and settings entries, so those are the host's.
 */
@Suppress("UNCHECKED_CAST")
object AccountScreen {
    /**
     * Created once per composition through remember, so typed text and loaded lists survive
     * recomposition.
     */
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
        /**
         * Holds the ShareItem or RequestItem whose delete is being confirmed, or null when no
         * confirm is open; editing works the same way for the edit dialog.
         */
        val deleting = StateOps.mutableStateOf<Any?>(null)
        val editing = StateOps.mutableStateOf<Any?>(null)
        // The edited item's fields: a share's title, link, extract code and note; a request's title, year and description.
        val edit = List(4) { StateOps.mutableStateOf("") }
        /**
         * A plain field, not state, so setting it causes no recomposition; editDialog compares it
         * by identity to copy an item into the edit fields only once.
         */
        var filled: Any? = null
    }

    @JvmStatic
    fun content(container: AppContainer, navController: NavController, composer: Composer) {
        val api = container.mediaApi
        val tokens = container.tokenStore
        // Until the flow emits, a non-blank stored token counts as logged in.
        val loggedIn = ComposeOps.collectAsState(tokens.loggedInFlow as Flow<Any?>, tokens.token().isNotBlank(), composer, 0, 0).value as Boolean
        val fields = remember(composer) { Fields() }
        val scope = remember(composer) { Effects.rememberCoroutineScope(composer) }
        val column = composer.startLeaf(-30) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 16f, 16f, 16f)
        // Runs again each time loggedIn changes, because launchedEffect is keyed on it.
        val verify: suspend CoroutineScope.() -> Unit = {
            if (loggedIn) {
                // The overview loads only after the verification call returns.
                VerifyAccountCoroutine(api).verifyAccount(fields.profile, fields.message)
                reload(api, fields)
            } else {
                // Logging out clears the profile and overview, which hides the share, request and
                // follow sections.
                fields.profile.value = null
                fields.overview.value = null
            }
        }
        Effects.launchedEffect(verify as Function2<*, *, *>, composer, loggedIn)
        if (loggedIn) {
            // Separate replace-group keys, 1 and 2, keep the slots of the two branches apart when
            // the flag flips.
            composer.startReplaceGroup(1)
            // The account refresh (ComposeLambda kind 0): its button shows who is logged in and checks the account again.
            ComposeLambda(scope, api, fields.profile, fields.message, 0).invoke(ContentScope.INSTANCE, composer, 0)
            val overview = fields.overview.value
            // A failed reload leaves overview null, so the counts and cards stay hidden.
            if (overview != null) {
                text("分享 " + fields.shares.value.size, composer)
                for (share in fields.shares.value) {
                    // The group is keyed by the share's id, so each card's group follows its own
                    // item when the list changes.
                    composer.startReplaceGroup(share.id)
                    ItemCards.ShareItemCard(share, { navController.navigate("community-detail/share/" + share.id); Unit },
                        { s, c, f -> MovieSectionRenderer(share, fields.editing, fields.deleting, 5).invoke(s, c, f) },
                        composer, 0)
                    composer.endReplaceGroup()
                }
                text("求片 " + fields.requests.value.size, composer)
                for (request in fields.requests.value) {
                    composer.startReplaceGroup(request.id)
                    ItemCards.RequestItemCard(request, { navController.navigate("community-detail/request/" + request.id); Unit },
                        { s, c, f -> MovieSectionRenderer(request, fields.editing, fields.deleting, 6).invoke(s, c, f) },
                        composer, 0)
                    composer.endReplaceGroup()
                }
                // Each list shows its title with a count, then one line per username; for example,
                // two followers give "粉丝 2" and two "· " lines.
                section("关注 ", overview.following.map { it.username }, composer)
                section("粉丝 ", overview.followers.map { it.username }, composer)
            }
            button("退出登录", composer) { tokens.clearToken() }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2)
            row(composer) {
                // Switching tabs clears the message, so an error from one form is not shown under
                // the other.
                button(ActionHandler(16), composer) { fields.tab.value = 0; fields.message.value = null }
                button(ActionHandler(17), composer) { fields.tab.value = 1; fields.message.value = null }
            }
            // Tab 0 is the login form; any other value shows the register form.
            if (fields.tab.value == 0) {
                field(ActionHandler(18), fields.login, composer)
                field(ActionHandler(19), fields.password, composer, KeyboardOptions.PASSWORD)
                submit(MovieDetailLambda(fields.loading, 8), composer) {
                    logIn(scope, fields, tokens, "登录失败") {
                        // The body sends the login trimmed and the password exactly as typed.
                        // ApiRequestJob kind 7 runs on Dispatchers.IO, and its result is cast to
                        // AuthResponse.
                        withContext(Dispatchers.IO, ApiRequestJob(api.client, buildJsonObject {
                            put("username", fields.login.value.trim())
                            put("password", fields.password.value)
                        }, null, 7)) as AuthResponse
                    }
                }
            } else {
                field(ActionHandler(20), fields.username, composer)
                field(ActionHandler(21), fields.email, composer)
                field(ActionHandler(22), fields.newPassword, composer, KeyboardOptions.PASSWORD)
                field(ActionHandler(23), fields.confirm, composer, KeyboardOptions.PASSWORD)
                field(ActionHandler(24), fields.code, composer)
                // 注册 mails the code while the code field is empty, then registers with it.
                submit(ActionHandler(17), composer) {
                    if (fields.code.value.isBlank()) {
                        scope.launch {
                            // On success the message is the ActionResult's text, or "" for any
                            // other result. A failure is turned into a user message under "发送失败".
                            fields.message.value = runCatching {
                                api.register(fields.username.value.trim(), fields.email.value.trim(), fields.newPassword.value, fields.confirm.value)
                            }.fold({ (it as? ActionResult)?.message ?: "" }, { ErrorMessages.toUserMessage("发送失败", it) })
                        }
                    } else {
                        // Once a code is filled in, registration goes through logIn, so a returned
                        // token is stored just as after a login.
                        logIn(scope, fields, tokens, "注册失败") {
                            api.registerWithCode(fields.username.value.trim(), fields.email.value.trim(), fields.code.value.trim(),
                                fields.newPassword.value, fields.confirm.value) as AuthResponse
                        }
                    }
                }
            }
            composer.endReplaceGroup()
        }
        // A blank message shows nothing; logIn sets "" when it starts, which hides an earlier
        // error while the request runs.
        fields.message.value?.takeIf { it.isNotBlank() }?.let { text(it, composer) }
        button(ActionHandler(25), composer) { navController.navigate("calendar") }
        button("关于我们", composer) { navController.navigate("about") }
        button("设置", composer) { navController.navigate("settings") }
        // The column ends before the dialogs, so the dialogs are not laid out inside it.
        composer.endNode()
        fields.deleting.value?.let { confirmDelete(it, api, scope, fields, composer) }
        fields.editing.value?.let { editDialog(it, api, scope, fields, composer) }
    }

    /** The edit form's fields start from the item the card's edit button (MovieSectionRenderer 5/6) put in editing. */
    private fun fill(fields: Fields, item: Any) {
        // For a share, the fields are title, link, extract code and note. For a request, they are
        // title, year as text, description and "", so year 2019 becomes "2019" and a null year or
        // description becomes "".
        val values = if (item is ShareItem) listOf(item.title, item.resource_url.orEmpty(), item.extract_code.orEmpty(), item.note.orEmpty())
        else (item as RequestItem).let { listOf(it.title, it.year?.toString().orEmpty(), it.description.orEmpty(), "") }
        values.forEachIndexed { i, v -> fields.edit[i].value = v }
        fields.filled = item
    }

    /** The code's delete confirm: its title (ActionHandler 3/4) and text (ActionHandler2 1/2); confirming runs TaskCoroutine 0/1. */
    private fun confirmDelete(item: Any, api: MediaApi, scope: CoroutineScope, fields: Fields, composer: Composer) {
        val share = item is ShareItem
        // Dismissing clears deleting. Confirming also clears it before the delete is launched, so
        // the dialog closes without waiting for the site. TaskCoroutine kind 0 deletes a share and
        // kind 1 a request; it gets the message setter and both lists.
        LambdaOps.alertDialog({ fields.deleting.value = null }, { c: Any?, _: Any? ->
            ButtonComposables.textButton({
                fields.deleting.value = null
                scope.launch { TaskCoroutine(api, item, { fields.message.value = it }, scope, fields.shares, fields.requests, if (share) 0 else 1)(this) }
            }, null, SpecFactory29(5), c as Composer)
        }, null, { c: Any?, _: Any? -> ButtonComposables.textButton({ fields.deleting.value = null }, null, SpecFactory29(6), c as Composer) },
            ActionHandler(if (share) 3 else 4), ActionHandler2(if (share) 1 else 2, item), null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    }

    /**
     * Editing one of the account's shares (ActionHandler 5, its fields 6 to 9; updateLink) or requests (ActionHandler 10,
     * ComposeLambda2's three-field form; updateResource); the lists load again after the site's answer.
     */
    private fun editDialog(item: Any, api: MediaApi, scope: CoroutineScope, fields: Fields, composer: Composer) {
        val share = item as? ShareItem
        // Copies the item into the fields only when a different item is opened, so later
        // recompositions do not overwrite what the user typed.
        if (fields.filled !== item) fill(fields, item)
        // A share shows four fields, with ActionHandler 6 to 9 bound to edit[0] to edit[3]; a
        // request shows ComposeLambda2's form over the first three.
        val text: Any = if (share != null) {
            { c: Any?, _: Any? -> (6..9).forEach { field(ActionHandler(it), fields.edit[it - 6], c as Composer) } }
        } else {
            ComposeLambda2(fields.edit[0], fields.edit[1], fields.edit[2], 1)
        }
        LambdaOps.alertDialog({ fields.editing.value = null }, { c: Any?, _: Any? ->
            ButtonComposables.textButton({
                // Taps are ignored while a submit is running.
                if (fields.loading.value) return@textButton Unit
                // For a share, the second to fourth values are link, extract code and note. For a
                // request, the second is the year and the third the description.
                val (title, second, third, fourth) = fields.edit.map { it.value.trim() }
                fields.loading.value = true
                scope.launch {
                    fields.message.value = runCatching {
                        // updateLink takes the note before the quality and the extract code last,
                        // so the order differs from the fields. The share's quality is passed on
                        // unchanged.
                        if (share != null) api.updateLink(share.id, title, second, fourth, share.quality.orEmpty(), third)
                        else api.updateResource((item as RequestItem).id, title, second.toIntOrNull(), item.type.orEmpty(), third)
                    }.fold({ fields.editing.value = null; (it as? ActionResult)?.message ?: "" }, { ErrorMessages.toUserMessage("提交失败", it) })
                    fields.loading.value = false
                    // The lists load again after every answer, failed ones included.
                    reload(api, fields)
                }
            }, null, MovieDetailLambda(fields.loading, 12), c as Composer)
        }, null, { c: Any?, _: Any? -> ButtonComposables.textButton({ fields.editing.value = null }, null, SpecFactory29(6), c as Composer) },
            ActionHandler(if (share != null) 5 else 10), text as Function2<*, *, *>, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    }

    private suspend fun reload(api: MediaApi, fields: Fields) {
        // Any exception from the fetch yields a null overview, which then empties both lists.
        fields.overview.value = runCatching { withContext(Dispatchers.IO) { fetchAccountOverview(api.client) } }.getOrNull()
        fields.shares.value = fields.overview.value?.shares.orEmpty()
        fields.requests.value = fields.overview.value?.requests.orEmpty()
    }

    /** Logs in through call; the token (its api_key when blank) goes to the token store, a failure to the message. */
    private fun logIn(scope: CoroutineScope, fields: Fields, tokens: TokenStore, failure: String, call: suspend () -> AuthResponse) {
        // loading is true for the whole call and is reset after both outcomes, since runCatching
        // keeps a failure from skipping that line.
        scope.launch {
            fields.loading.value = true
            fields.message.value = ""
            runCatching { call() }
                .onSuccess { tokens.saveToken(it.token.ifBlank { it.api_key }) }
                .onFailure { fields.message.value = ErrorMessages.toUserMessage(failure, it) }
            fields.loading.value = false
        }
    }

    private fun section(title: String, items: List<String>, composer: Composer) {
        text(title + items.size, composer)
        items.forEach { text("· $it", composer) }
    }

    /**
     * A composable label (a Function3) becomes the button content as it is; any other value is
     * wrapped by label.
     */
    private fun submit(text: Any, composer: Composer, onClick: () -> Unit) =
        ButtonComposables.filledButton(onClick, null, false, null, null, null, null, null,
            text as? Function3<Any?, Any?, Any?, Any?> ?: { _: Any?, c: Any?, _: Any? -> label(text, c as Composer) }, composer, 0, 508)
}
