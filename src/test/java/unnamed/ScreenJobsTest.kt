/*
 * Runs the screen coroutines SubmitCommentCoroutine, ShareLoadCoroutine and several TaskCoroutine
 * constructors against a SiteServer. Each is handed state holders from StateOps, and the test
 * checks what it writes back. The TaskCoroutine constructor picked by its arguments sets the job:
 * the line check, deleting a share, a filtered search or a follow check.
 */
package unnamed

import io.welmenia.android.DdysApplication
import io.welmenia.android.core.model.AuthResponse
import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.DomainProbe
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.SearchExtraItem
import io.welmenia.android.core.model.ShareDetail
import io.welmenia.android.core.model.ShareItem
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.SiteServer

/** The detail, comment, account, search and settings jobs of SubmitCommentCoroutine, ShareLoadCoroutine and TaskCoroutine. */
@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest : StubSiteTest() {
    @Test
    fun submittingACommentReloadsTheListWithIt() = runBlocking<Unit> {
        logIn()
        // The padded input must be trimmed in the posted comment and cleared afterwards.
        val input = StateOps.mutableStateOf("  资源很清晰，感谢分享  ")
        val comments = StateOps.mutableStateOf(emptyList<CommentItem>())
        val message = StateOps.mutableStateOf<String?>(null)
        // The assertions read the states right after submit returns, so posting and reloading must
        // be done by then.
        SubmitCommentCoroutine(api, "share", 1, input, comments, message).submit()
        assertEquals("", input.value)
        assertTrue(comments.value.any { it.content == "资源很清晰，感谢分享" && it.username == "demo" })
        assertEquals("评论已提交", message.value)
    }

    @Test
    fun aShareLoadsWithItsComments() = runBlocking<Unit> {
        val loading = StateOps.mutableStateOf(false)
        val share = StateOps.mutableStateOf<ShareDetail?>(null)
        val request = StateOps.mutableStateOf<RequestItem?>(null)
        val comments = StateOps.mutableStateOf(emptyList<CommentItem>())
        val error = StateOps.mutableStateOf<String?>(null)
        // After the call, the loading flag must be back at false and the error still null; the
        // only comment id for share 1 is 4.
        ShareLoadCoroutine(loading, "share", api, 1, share, request, comments, error)()
        assertEquals("山海回声 全集 1080P", share.value!!.title)
        assertEquals(listOf(4), comments.value.map { it.id })
        assertNull(error.value)
        assertFalse(loading.value)
        assertTrue(site.requests.contains("GET shares/1"))
    }

    @Test
    fun theLineCheckSelectsTheFastestLiveLine() = runBlocking<Unit> {
        // Binds a free port and closes the socket at once, so nothing listens at that address.
        val dead = ServerSocket(0).use { "http://127.0.0.1:" + it.localPort }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0)
        // The dead address is listed first and made active, so the check has to switch away from
        // it.
        prefs.edit().putString("custom_domains", dead + "\n" + site.baseUrl).putString("active_base_url", dead).commit()
        val loading = StateOps.mutableStateOf(false)
        val message = StateOps.mutableStateOf("")
        val probes = StateOps.mutableStateOf(emptyList<DomainProbe>())
        TaskCoroutine(container.apiClient, loading, message, probes)(this)
        assertEquals("已选择最快线路", message.value)
        // Each domain gets one probe; the dead one is unavailable with no latency, and the live
        // one must become activeBaseUrl.
        assertEquals(setOf(site.baseUrl to true, dead to false), probes.value.map { it.domain to it.available }.toSet())
        assertNull(probes.value.single { !it.available }.latency)
        assertEquals(site.baseUrl, container.config.activeBaseUrl())
        assertFalse(loading.value)
    }

    @Test
    fun deletingAShareReloadsTheAccountLists() {
        logIn()
        val messages = mutableListOf<String>()
        val shares = StateOps.mutableStateOf<Any?>(null)
        val requests = StateOps.mutableStateOf<Any?>(null)
        // Deleting share 2 must leave the demo account with no shares and with requests holding
        // only id 1.
        runBlocking { TaskCoroutine(api, ShareItem(id = 2), { messages += it }, this, shares, requests, 0)(this) }
        assertEquals(listOf("分享已删除"), messages)
        assertEquals(emptyList<ShareItem>(), shares.value)
        assertEquals(listOf(1), (requests.value as List<RequestItem>).map { it.id })
    }

    @Test
    fun theSearchListShowsTheFilteredLinks() = runBlocking<Unit> {
        val results = StateOps.mutableStateOf<List<*>>(emptyList<Any?>())
        // ListFilter("netdisk") must keep only items whose type is download.
        TaskCoroutine(api, "山海", ListFilter("netdisk"), ListSort(), results)(this)
        val links = results.value as List<SearchExtraItem>
        assertTrue(links.isNotEmpty())
        assertTrue(links.all { it.type == "download" })
    }

    @Test
    fun theFollowCheckFindsAFollowedUser() = runBlocking<Unit> {
        logIn()
        val username = StateOps.mutableStateOf<String?>(null)
        val following = StateOps.mutableStateOf(false)
        // The job must fill in the logged-in name, demo, and set following to true for MovieLover.
        TaskCoroutine(api, StateOps.mutableStateOf(true), username, following, "MovieLover")(this)
        assertEquals("demo", username.value)
        assertTrue(following.value)
    }
}
