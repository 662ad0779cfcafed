/*
 * A base class that starts a SiteServer for each test instance, points the application's
 * custom_domains preference at it before each test, and takes the container's apiClient and
 * mediaApi. logIn sends demo's credentials and saves the returned token, so subclasses call it
 * before any account action.
 */
package unnamed

import io.welmenia.android.DdysApplication
import io.welmenia.android.core.model.AuthResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import stubs.SiteServer

/** The app's container pointed at a fresh stub site for each test, and logging in as the stub's demo user. */
abstract class StubSiteTest {
    protected val site = SiteServer().start()
    protected lateinit var container: AppContainer
    protected lateinit var api: MediaApi

    @Before
    fun pointAtTheStub() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the address is stored before the container is taken.
        app.getSharedPreferences("ddys_network", 0).edit().putString("custom_domains", site.baseUrl).commit()
        container = (app as DdysApplication).container
        api = container.mediaApi
    }

    @After
    fun stopTheStub() = site.stop()

    protected fun logIn() = runBlocking<Unit> {
        val auth = ApiRequestJob(container.apiClient, buildJsonObject { put("username", "demo"); put("password", "demo1234") }, null, 7)(this)
        container.tokenStore.saveToken((auth as AuthResponse).token)
    }
}
