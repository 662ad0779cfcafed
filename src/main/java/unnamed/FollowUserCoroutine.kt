/*
 * Runs one of four suspend actions against a MediaApi repository as a coroutine body, picking the
 * branch from a variant number fixed by the constructor. Each constructor stores its inputs in
 * shared untyped slots, and the matching run method casts them back, so what a slot holds depends
 * on the variant. The four actions update a request item, register with a code, discover movies,
 * and toggle following a user. Each wraps its repository call in runCatching and writes results or
 * a user-facing message into the caller's mutable state holders.
 */
package unnamed

import unnamed.MutableValue as MutableState
import io.welmenia.android.core.model.AccountOverview
import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.AuthResponse
import io.welmenia.android.core.model.FollowUser
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.UserProfile
import kotlinx.coroutines.CoroutineScope

// Holds one of four screen actions; the constructor used decides which one runs.
class FollowUserCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * Shared by all four variants. Every constructor sets it, so it can be a non-null val.
     */
    private val repository: MediaApi
    /**
     * Slots arg1–arg6 and the two state slots are untyped because their meaning changes per
     * variant; a slot a constructor leaves unset stays null.
     */
    private var arg1: Any? = null
    private var arg2: Any? = null
    private var arg4: Any? = null
    private var arg3: Any? = null
    private var arg5: Any? = null
    private var arg6: Any? = null
    private var firstLiveData: MutableState<*>? = null
    private var secondLiveData: MutableState<*>? = null
    /**
     * Set by every constructor, but each variant uses it differently: a request item reload, the
     * registration code field, the movie error text, or the follow loading flag.
     */
    private val loadingFlag: MutableState<*>

    constructor(
        repository: MediaApi,
        arg1: RequestItem,
        arg2: String,
        arg4: Int?,
        arg3: String,
        arg5: (String) -> Unit,
        firstLiveData: MutableState<*>,
        arg6: CoroutineScope,
        secondLiveData: MutableState<*>,
        loadingFlag: MutableState<*>,
    ) {
        // Variant 0 dispatches to runFollowAction.
        variant = 0
        this.repository = repository
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg4 = arg4
        this.arg3 = arg3
        this.arg5 = arg5
        this.firstLiveData = firstLiveData
        this.arg6 = arg6
        this.secondLiveData = secondLiveData
        this.loadingFlag = loadingFlag
    }

    private val variant: Int

    /**
     * The scope argument is ignored; the follow action instead reloads in the CoroutineScope
     * stored in arg6.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> runFollowAction()
            1 -> runRegister()
            2 -> runLoadMovies()
            else -> runToggleFollow()
        }
    }

    private suspend fun runFollowAction() {
        val callback = arg5 as (String) -> Unit
        val item = arg1 as RequestItem
        val account = arg2 as String
        val request = arg4 as Int?
        val type = arg3 as String
        // The request number may be null, and a null item type is sent as an empty string.
        val outcome: Result<ActionResult> = runCatching {
            repository.updateResource(item.id, account, request, item.type.orEmpty(), type) as ActionResult
        }
        outcome.onSuccess {
            callback.invoke("求片已更新")
            (firstLiveData as MutableState<Any?>).value = null
            RequestActions.reload(arg6 as CoroutineScope, repository, secondLiveData as MutableState<*>, loadingFlag)
        }
        // On failure, the callback receives a prefixed message and no reload happens.
        outcome.exceptionOrNull()?.let {
            callback.invoke(ErrorMessages.toUserMessage("更新失败", it))
        }
    }

    private suspend fun runRegister() {
        val loadingState = firstLiveData as MutableState<Boolean>
        val errorState = secondLiveData as MutableState<String?>
        val clientConfig = arg5 as TokenStore
        val callback = arg6 as () -> Unit
        // The error is reset to an empty string here, while the movie loader resets its error to
        // null.
        loadingState.value = true
        errorState.value = ""
        val result: Result<AuthResponse> = runCatching {
            // The code and the first two fields are trimmed; the arg3 and arg4 values are sent as
            // typed.
            repository.registerWithCode(
                (loadingFlag as MutableState<String>).value.trim(),
                (arg1 as MutableState<String>).value.trim(),
                (arg2 as MutableState<String>).value.trim(),
                (arg3 as MutableState<String>).value,
                (arg4 as MutableState<String>).value,
            ) as AuthResponse
        }
        result.onSuccess { response ->
            val token = response.token
            // The token is preferred. A blank or whitespace-only token falls back to api_key, and
            // either one goes to ContextUtils.apply with the store and completion callback.
            ContextUtils.apply(clientConfig, callback, if (token.isBlank()) response.api_key else token)
        }
        result.exceptionOrNull()?.let {
            errorState.value = ErrorMessages.toUserMessage("注册失败", it)
        }
        // The loading state is cleared on both success and failure.
        loadingState.value = false
    }

    private suspend fun runLoadMovies() {
        val loadingState = secondLiveData as MutableState<Boolean>
        val errorState = loadingFlag as MutableState<String?>
        loadingState.value = true
        // Clears the previous error before loading, so a stale message is not shown next to new
        // results.
        errorState.value = null
        val result = runCatching {
            val first = arg1 as MutableState<String>
            val second = arg2 as MutableState<String>
            val third = arg3 as MutableState<String>
            val fourth = arg4 as MutableIntState
            val fifth = arg5 as MutableState<String>
            (arg6 as MutableState<Any?>).value = repository.discoverMovies(
                first.value,
                second.value,
                third.value,
                fourth.intValue,
                fifth.value,
            )
        }
        result.exceptionOrNull()?.let {
            errorState.value = ErrorMessages.toUserMessage("影片加载失败", it)
        }
        loadingState.value = false
    }

    private suspend fun runToggleFollow() {
        val unfollowedLabel = "\u5df2\u53d6\u6d88\u5173\u6ce8"
        val user = arg4 as UserProfile
        val followState = arg5 as MutableState<Boolean>
        val statusState = arg6 as MutableState<String>
        val loadingState = loadingFlag as MutableState<Boolean>
        loadingState.value = true
        // Asks for the opposite of the current state; if followState is true, followUser(username,
        // false) is sent.
        val action: Result<ActionResult> = runCatching {
            repository.followUser(user.username, !followState.value) as ActionResult
        }

        action.onSuccess {
            // On success the flag flips, so true becomes false, and the status shows the matching
            // label.
            followState.value = !followState.value
            statusState.value = if (followState.value) "\u5df2\u5173\u6ce8" else "\u5df2\u53d6\u6d88\u5173\u6ce8"
        }

        // On success the method stops here; only failures continue to the resync below.
        val throwable = action.exceptionOrNull() ?: run {
            loadingState.value = false
            return
        }

        // Re-read the follow list so the state matches the server after a failure.
        val overviewResult = runCatching {
            repository.getAccountOverview()
        }
        val overview: AccountOverview? = overviewResult.getOrNull()
        if (overview != null) {
            val followingUsers: List<FollowUser> = overview.following
            // A followed entry matches if its username or title equals the profile username,
            // ignoring case.
            val isFollowing = followingUsers.any {
                it.username.equals(user.username, true) ||
                    it.title.equals(user.username, true)
            }
            followState.value = isFollowing
        }

        val message = throwable.message ?: ""
        // A 409 status or an "Already"/"Not following" message means the server already has the
        // wanted state, so it is not treated as an error.
        val isConflict = (throwable as? ApiException)?.status == 409 ||
            message.startsWith("Already", true) ||
            message.startsWith("Not following", true)

        if (isConflict) {
            // Without an overview, the state is taken from the message: a message starting "Not
            // following" sets false, and any other conflict sets true.
            if (overview == null) {
                followState.value = !message.startsWith("Not following", true)
            }
            statusState.value = if (followState.value) "\u5df2\u5173\u6ce8" else unfollowedLabel
        } else {
            // Any other failure shows the exception message, or a fixed fallback label when that
            // message is blank or missing.
            statusState.value = if (message.isBlank()) "\u64cd\u4f5c\u5931\u8d25" else message
        }
        loadingState.value = false
    }

    constructor(
        firstLiveData: MutableState<*>,
        secondLiveData: MutableState<*>,
        repository: MediaApi,
        loadingFlag: MutableState<*>,
        arg1: MutableState<*>,
        arg2: MutableState<*>,
        arg3: MutableState<*>,
        arg4: MutableState<*>,
        arg5: TokenStore,
        arg6: () -> Unit,
    ) {
        // Variant 1 dispatches to runRegister.
        variant = 1
        this.firstLiveData = firstLiveData
        this.secondLiveData = secondLiveData
        this.repository = repository
        this.loadingFlag = loadingFlag
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
    }

    constructor(
        secondLiveData: MutableState<*>,
        loadingFlag: MutableState<*>,
        repository: MediaApi,
        arg1: MutableState<*>,
        arg2: MutableState<*>,
        arg3: MutableState<*>,
        arg4: MutableIntState,
        arg5: MutableState<*>,
        arg6: MutableState<*>,
    ) {
        // Variant 2 dispatches to runLoadMovies.
        variant = 2
        this.secondLiveData = secondLiveData
        this.loadingFlag = loadingFlag
        this.repository = repository
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
    }

    constructor(
        loadingFlag: MutableState<*>,
        repository: MediaApi,
        arg4: UserProfile,
        arg5: MutableState<*>,
        arg6: MutableState<*>,
    ) {
        // Variant 3 uses only loadingFlag and arg4–arg6; the other slots stay null.
        variant = 3
        this.loadingFlag = loadingFlag
        this.repository = repository
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
    }
}
