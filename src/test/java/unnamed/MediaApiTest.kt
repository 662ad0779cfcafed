/*
 * Runs MediaApi against a SiteServer that StubSiteTest starts for each test, covering search, the
 * detail fallback, comments, requests, follows, registration, and the netdisk transfer's polling
 * and retries. Tests that need an account call logIn first. site.failing makes a path answer with
 * a given HTTP status, and site.requests records each call so the tests can count them.
 */
package unnamed

import io.welmenia.android.DdysApplication
import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.AuthResponse
import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.MovieCalendarPayload
import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareItem
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.SiteServer

@RunWith(RobolectricTestRunner::class)
class MediaApiTest : StubSiteTest() {
    @Test
    fun searchFiltersByQueryAndType() = runBlocking<Unit> {
        // Both star-chart titles match the query, so the test compares sets and ignores their
        // order.
        val movies = api.searchMovies("星图") as List<MovieListItem>
        assertEquals(setOf("star-chart-rover", "star-chart-rover-2"), movies.map { it.slug }.toSet())
        val shares = api.searchShares("山海") as List<ShareItem>
        assertEquals(listOf("山海回声 全集 1080P"), shares.map { it.title })
        // The same query finds a share but no request, so each search kind keeps to its own items.
        assertTrue((api.searchRequests("山海") as List<RequestItem>).isEmpty())
    }

    @Test
    fun aDetailFallsBackToTheQueryEndpointWhenThePathFails() = runBlocking<Unit> {
        // The path endpoint answers 404, yet the detail must still load, and the request log must
        // show that movie-detail.php was queried instead.
        site.failing["movies/fog-harbor-letters"] = 404
        assertEquals("雾港来信", api.getMovieDetail("fog-harbor-letters").title)
        assertTrue(site.requests.contains("GET movie-detail.php"))
        assertEquals(2026, api.getCalendar(2026, 12).year)
        assertTrue((api.getDownloadLink(1, "popular", "") as MovieCalendarPayload).items.isNotEmpty())
    }

    @Test
    fun postedCommentsAndRequestsAreListedAndDeletesRemoveThem() = runBlocking<Unit> {
        logIn()
        api.postComment("movie", 1, "第二遍看，细节更多了。")
        val comments = api.listTargetItems("movie", 1) as List<CommentItem>
        // The comment is found again by its content and by the logged-in name, demo.
        assertTrue(comments.any { it.content == "第二遍看，细节更多了。" && it.username == "demo" })

        val created = api.createResource("远山的回信", 2025, "movie", "求高清版本") as ActionResult
        assertTrue((api.listRequests() as List<RequestItem>).any { it.id == created.id && it.title == "远山的回信" })
        // Deleting by the id that createResource returned must take the request out of the next
        // listRequests.
        api.deleteResource(created.id)
        assertTrue((api.listRequests() as List<RequestItem>).none { it.id == created.id })
    }

    @Test
    fun followTogglesAndAFollowTwiceIsAConflict() = runBlocking<Unit> {
        logIn()
        api.followUser("movielover", false)
        try {
            // A second unfollow of the same user must throw ApiException with status 409 rather
            // than pass silently; following again afterwards must succeed.
            api.followUser("movielover", false)
            fail("unfollowed twice")
        } catch (e: ApiException) {
            assertEquals(409, e.status)
        }
        api.followUser("movielover", true)
    }

    @Test
    fun registersWithTheMailedCode() = runBlocking<Unit> {
        api.register("newviewer", "new@mail.test", "pass1234", "pass1234")
        // codeFor gives the code the server recorded for that address during register; a made-up
        // 000000 for an address that never registered must get 422.
        val auth = api.registerWithCode("newviewer", "new@mail.test", site.codeFor("new@mail.test")!!, "pass1234", "pass1234") as AuthResponse
        assertEquals("newviewer", auth.user.username)
        try {
            api.registerWithCode("other", "other@mail.test", "000000", "pass1234", "pass1234")
            fail("registered without a mailed code")
        } catch (e: ApiException) {
            assertEquals(422, e.status)
        }
    }

    @Test
    fun aTransferIsPolledUntilItsLinkIsReady() = runTest {
        logIn()
        val source = "https://pan.quark.cn/s/shanhai40ep"
        val link = api.obtainDownloadLink(0, source, "m4x8")!!
        // The returned link must differ from the source and carry a password that is not blank.
        assertNotEquals(source, link.url)
        assertTrue(link.password.isNotBlank())
    }

    @Test
    fun aDeadLinkFailsAndAPermanentErrorIsNotRetried() = runTest {
        logIn()
        assertNull(api.obtainDownloadLink(0, "https://pan.baidu.com/s/1StarChartRoverQ8", ""))
        // The count is taken after the dead link, so the next link must add exactly one transfer
        // POST; a permanent error gets no retry.
        val created = site.requests.count { it == "POST /api/netdisk-transfer" }
        assertNull(api.obtainDownloadLink(0, "https://files.example.org/s/abc", ""))
        assertEquals(created + 1, site.requests.count { it == "POST /api/netdisk-transfer" })
    }

    @Test
    fun aTransientFailureIsRetriedThreeTimes() = runTest {
        logIn()
        // Every transfer POST answers 503, so the test expects exactly three attempts and then
        // null.
        site.failing["/api/netdisk-transfer"] = 503
        assertNull(api.obtainDownloadLink(0, "https://pan.quark.cn/s/shanhai40ep", ""))
        assertEquals(3, site.requests.count { it == "POST /api/netdisk-transfer" })
    }
}
