/*
 * Exercises the app container's API client against the stub site, with a port where nothing
 * listens placed ahead of the stub in the custom-domains setting. The tests cover logging in past
 * that dead line, a refused password, a 401 wiping the stored token, passing over a line that
 * answers with a web page, and how cached responses are used by age. login() runs LoginRequestJob
 * with a JSON body inside runBlocking and returns whatever the job yields, which each test casts
 * or expects to throw ApiException.
 */
package unnamed

import io.welmenia.android.DdysApplication
import io.welmenia.android.core.model.AuthResponse
import com.sun.net.httpserver.HttpServer
import io.welmenia.android.core.model.UserProfile
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.SiteServer

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val site = SiteServer().start()
    /**
     * Binding port 0 picks a free port, and closing the socket at once leaves that address with
     * nothing listening, so requests to it fail.
     */
    private val dead = ServerSocket(0).use { "http://127.0.0.1:" + it.localPort }
    private lateinit var container: AppContainer

    @Before
    fun pointAtTheStub() {
        val app = RuntimeEnvironment.getApplication()
        // The lines are newline-separated and tried in order: the dead one first, then the stub.
        app.getSharedPreferences("ddys_network", 0).edit().putString("custom_domains", dead + "\n" + site.baseUrl).commit()
        container = (app as DdysApplication).container
    }

    @After
    fun stopTheStub() = site.stop()

    private fun login(name: String, password: String) = runBlocking {
        LoginRequestJob(container.apiClient, buildJsonObject { put("username", name); put("password", password) })(this)
    }

    @Test
    fun logsInPastADeadLineAndRemembersTheLineThatAnswered() {
        val auth = login("demo", "demo1234") as AuthResponse
        assertTrue(auth.token.isNotBlank())
        assertEquals("demo", auth.user.username)
        // The line that answered becomes both the active base URL and the config's main domain.
        assertEquals(site.baseUrl, runBlocking { container.config.activeBaseUrl() })
        assertEquals(site.baseUrl, container.config.configFlow.value.main_domain)

        // With the token saved, the profile call is authenticated and must return the same user.
        container.tokenStore.saveToken(auth.token)
        assertEquals("demo", runBlocking { fetchUserProfile(container.apiClient) }!!.username)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        try {
            login("demo", "wrong")
            fail("logged in with a wrong password")
        } catch (e: ApiException) {
            assertEquals(401, e.status)
            // The exception carries the HTTP status and the message text the server sent.
            assertEquals("用户名或密码错误", e.message)
        }
    }

    @Test
    fun a401ClearsTheStoredToken() {
        container.tokenStore.saveToken("expired")
        try {
            runBlocking { fetchAccountOverview(container.apiClient) }
            fail("an unknown token was accepted")
        } catch (e: ApiException) {
            assertEquals(401, e.status)
        }
        // After the 401 the token reads as empty and the logged-in flow as false.
        assertEquals("", container.tokenStore.token())
        assertEquals(false, container.tokenStore.loggedInFlow.value)
    }

    @Test
    fun aLineThatAnswersAWebPageIsPassedOver() {
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // This server answers every path with 200 and an HTML body in place of the API's reply.
        page.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { body -> body.write("<html></html>".toByteArray()) } }
        page.start()
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
                .putString("custom_domains", "http://127.0.0.1:${page.address.port}\n" + site.baseUrl).commit()
            // The page-serving line comes first, so the profile can only come from the stub behind
            // it.
            val profile = runBlocking { ApiFallbackRequest(container.apiClient, "user/movielover", 5)(this) as UserProfile }
            assertEquals("movielover", profile.username)
        } finally {
            page.stop(0)
        }
    }

    @Test
    fun freshCacheAnswersAloneAndStaleCacheOnlyWhenEveryLineFails() {
        val profile = { runBlocking { ApiFallbackRequest(container.apiClient, "user/movielover", 5)(this) as UserProfile } }
        assertEquals("movielover", profile().username)
        // Counts how often the stub has seen this GET, so later calls can show whether they
        // reached the network.
        val asked = site.requests.count { it == "GET user/movielover" }
        assertEquals("movielover", profile().username)
        // A second call right away must be served from cache, leaving the count unchanged.
        assertEquals(asked, site.requests.count { it == "GET user/movielover" })

        val file = container.apiClient.cacheFile("user/movielover?")
        // The cache file's key is the path plus "?"; at 121 s old the entry no longer answers
        // alone, so the next call adds one request.
        file.setLastModified(System.currentTimeMillis() - 121_000)
        assertEquals("movielover", profile().username)
        assertEquals(asked + 1, site.requests.count { it == "GET user/movielover" })

        file.setLastModified(System.currentTimeMillis() - 3_600_000)
        // An hour-old entry with the stub stopped means every line fails, and the stale cache must
        // still yield the profile.
        site.stop()
        assertEquals("movielover", profile().username)
    }
}
