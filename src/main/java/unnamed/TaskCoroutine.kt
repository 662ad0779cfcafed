/*
 * Runs one of several suspend bodies picked by an integer kind: deleting a share or a request and
 * then reloading both account lists, probing mirror domains and selecting the fastest, loading a
 * filtered and sorted list, or checking whether a user appears in the account's following list.
 * Each secondary constructor packs its arguments into the same untyped slots, and the matching
 * body casts them back. A slot's meaning therefore depends on which constructor filled it, so the
 * constructor, the kind number and the body's casts must change together.
 */
package unnamed

import io.welmenia.android.core.model.AccountOverview
import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.AppConfig
import io.welmenia.android.core.model.DomainProbe
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend bodies for several screens and for image loading; [kind] selects which one runs.
 * (The image-loading kinds 2, 3 and 7 are library code, kept in TaskCoroutine.lib.kt.)
 */
@Suppress("UNCHECKED_CAST")
internal class TaskCoroutine private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val subject: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val data: Any?,
) {

    /**
     * Fixes kind 4. The client goes into subject, message into first, probes into second and
     * loading into fourth, which is the order checkDomains reads them back.
     */
    constructor(
        client: ApiClient,
        loading: MutableValue<Boolean>,
        message: MutableValue<String>,
        probes: MutableValue<List<DomainProbe>>,
    ) : this(4, null, client, message, probes, null, loading, null)

    /**
     * The caller chooses the kind here. invoke sends 0 to deleteShare and 1 to deleteRequest, and
     * any other value falls to checkFollowing, whose casts would then fail on these arguments.
     */
    constructor(
        repository: MediaApi,
        item: Any?,
        showMessage: (String) -> Unit,
        scope: CoroutineScope,
        listState: MutableValue<*>,
        otherState: MutableValue<*>,
        kind: Int,
    ) : this(kind, repository, item, showMessage, scope, listState, otherState, null)

    /**
     * Fixes kind 5 for loadList, with the results state placed in fourth.
     */
    constructor(
        repository: MediaApi,
        keyword: String,
        filter: ListFilter,
        sort: ListSort,
        results: MutableValue<List<*>>,
    ) : this(5, repository, keyword, filter, sort, null, results, null)

    /**
     * Fixes kind 6. Username goes into subject, name into first, following into second and
     * loggedIn into fourth.
     */
    constructor(
        repository: MediaApi,
        loggedIn: MutableValue<Boolean>,
        username: MutableValue<String?>,
        following: MutableValue<Boolean>,
        name: String,
    ) : this(6, repository, username, name, following, null, loggedIn, null)

    suspend operator fun invoke(receiver: Any?): Any? {
        // The receiver is only type-checked; a non-scope receiver throws ClassCastException before
        // any body runs.
        receiver as CoroutineScope
        return when (kind) {
            0 -> deleteShare()
            1 -> deleteRequest()
            4 -> checkDomains()
            5 -> loadList()
            else -> checkFollowing()
        }
    }

    private suspend fun deleteShare() {
        val repository = owner as MediaApi
        val showMessage = first as (String) -> Unit
        val share = subject as ShareItem
        // runCatching catches every Throwable from the delete. The list reload starts only after a
        // successful delete.
        runCatching<ActionResult> { repository.deleteShare(share.id) }
            .onSuccess {
                showMessage("\u5206\u4eab\u5df2\u5220\u9664")
                reloadLists(second as CoroutineScope, repository, third as MutableValue<*>, fourth as MutableValue<*>)
            }
            .onFailure { showMessage(ErrorMessages.toUserMessage("\u5220\u9664\u5931\u8d25", it)) }
    }

    private suspend fun deleteRequest() {
        val repository = owner as MediaApi
        val showMessage = first as (String) -> Unit
        val request = subject as RequestItem
        runCatching<ActionResult> { repository.deleteRequest(request.id) }
            .onSuccess {
                showMessage("\u6c42\u7247\u5df2\u5220\u9664")
                reloadLists(second as CoroutineScope, repository, third as MutableValue<*>, fourth as MutableValue<*>)
            }
            .onFailure { showMessage(ErrorMessages.toUserMessage("\u5220\u9664\u5931\u8d25", it)) }
    }

    // After a delete the account page's two lists are loaded again, in the page's scope: listState
    // from listShares, otherState from listRequests. A list whose load fails keeps its items.
    private fun reloadLists(scope: CoroutineScope, repository: MediaApi, listState: MutableValue<*>, otherState: MutableValue<*>) {
        // launch returns at once, so the delete body finishes without waiting for the reload.
        scope.launch {
            runCatching { (listState as MutableValue<Any?>).value = repository.listShares() }
            // Each load has its own runCatching, so a failed share load does not stop the request
            // load.
            runCatching { (otherState as MutableValue<Any?>).value = repository.listRequests() }
        }
    }

    private suspend fun checkDomains() {
        val settings = (subject as ApiClient).service
        val message = first as MutableValue<String>
        val probes = second as MutableValue<List<DomainProbe>>
        val loading = fourth as MutableValue<Boolean>
        // Sets loading before any work, and the finally block clears it on success and on failure
        // alike.
        loading.value = true
        message.value = ""
        try {
            // Falls back to fetchConfig when the cached read throws or returns null. A fetch
            // failure reaches the catch below. A null config leaves only the custom domains to
            // probe.
            val config: AppConfig? = runCatching { settings.cachedConfig() }.getOrNull() ?: settings.fetchConfig()
            val configured = config?.let {
                listOf(it.main_domain, it.default_domain) + it.backup_domains
            } ?: emptyList()
            val domains = (configured + settings.customDomains())
                .map { normalizeDomain(it) }
                .filter { !it.isBlank() }
                .distinct()
            // All probes run concurrently. If one throws, coroutineScope cancels the rest and
            // rethrows into the catch.
            probes.value = coroutineScope { domains.map { async { settings.probe(it) } }.awaitAll() }
                .sortedWith(compareBy { it.latency })
            // After sorting, this is the lowest-latency available domain. Example: C (80, down), A
            // (120, down) and B (300, up) give B.
            val fastest = probes.value.firstOrNull { it.available }
            if (fastest != null) {
                settings.selectDomain(fastest.domain)
                message.value = "\u5df2\u9009\u62e9\u6700\u5feb\u7ebf\u8def"
            }
            // This message and the fastest-route message never both appear. An empty probe list
            // also ends here.
            if (probes.value.none { it.available }) {
                message.value = "\u5f53\u524d\u6ca1\u6709\u53ef\u7528\u7ebf\u8def\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
            }
        } catch (e: Exception) {
            message.value = ErrorMessages.toUserMessage("\u7ebf\u8def\u68c0\u6d4b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", e)
        } finally {
            loading.value = false
        }
    }

    private suspend fun loadList() {
        val repository = owner as MediaApi
        val results = fourth as MutableValue<List<*>>
        val keyword = subject as String
        val filter = first as ListFilter
        val sort = second as ListSort
        // Any failure replaces the earlier results with an empty list.
        results.value = runCatching { repository.loadList(ListQuery(keyword, filter, sort, 17)) }
            .getOrElse { emptyList<Any?>() }
    }

    private suspend fun checkFollowing() {
        val repository = owner as MediaApi
        val following = second as MutableValue<Boolean>
        val loggedIn = fourth as MutableValue<Boolean>
        val username = subject as MutableValue<String?>
        // If getSession() fails, username becomes "" even though loggedIn stays true.
        username.value = if (loggedIn.value) {
            runCatching { repository.getSession()!!.username }.getOrDefault("")
        } else {
            ""
        }
        // The username is set before this check, so a logged-out user gets both an empty username
        // and following set to false.
        if (!loggedIn.value) {
            following.value = false
            return
        }
        // A null overview throws inside runCatching. On any failure, following keeps its previous
        // value, because there is no failure branch.
        runCatching { withContext(Dispatchers.IO) { fetchAccountOverview(repository.client)!! } }
            .onSuccess { overview: AccountOverview ->
                val name = first as String
                // Matches case-insensitively against either the username or the title. Example:
                // name "Alice" matches username "alice".
                following.value = overview.following.any { user ->
                    user.username.equals(name, ignoreCase = true) || user.title.equals(name, ignoreCase = true)
                }
            }
    }
}
