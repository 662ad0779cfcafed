/*
 * Drives NetdiskLinkUtils.prepareAndOpenNetdiskLink against a local SiteServer after a demo login,
 * and checks where the transferred link ends up. With no app that handles the link, the link must
 * land on the clipboard and no activity may start. With an https VIEW handler registered in the
 * Quark package, that package must be started with the new link, and the clipboard text must begin
 * with it.
 */
package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import io.welmenia.android.DdysApplication
import io.welmenia.android.core.model.AuthResponse
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.SiteServer

/** Opening a netdisk resource: Quark/Baidu/Xunlei links go through the site's transfer first, then to the app or the clipboard. */
@RunWith(RobolectricTestRunner::class)
class NetdiskLinkUtilsTest {
    /**
     * Started when the instance is built, which gives one server per test; stopTheStub stops it
     * afterwards.
     */
    private val site = SiteServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var api: MediaApi
    private val source = "https://pan.quark.cn/s/shanhai40ep"

    @Before
    fun logInAtTheStub() = runBlocking<Unit> {
        // commit writes synchronously, so the domain is stored before the container is fetched on
        // the next line.
        app.getSharedPreferences("ddys_network", 0).edit().putString("custom_domains", site.baseUrl).commit()
        val container = (app as DdysApplication).container
        api = container.mediaApi
        // Logs in as demo with the same request as StubSiteTest.logIn, and keeps the token in the
        // container's tokenStore before each test runs.
        val auth = ApiRequestJob(container.apiClient, buildJsonObject { put("username", "demo"); put("password", "demo1234") }, null, 7)(this)
        container.tokenStore.saveToken((auth as AuthResponse).token)
    }

    @After
    fun stopTheStub() = site.stop()

    /**
     * Reads the first clip item; the !! calls throw a NullPointerException if nothing was copied.
     */
    private fun clipboardText() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun aQuarkLinkIsPreparedAndCopiedWhenNoAppIsInstalled() = runTest {
        val message = NetdiskLinkUtils.prepareAndOpenNetdiskLink(app, api, source, "m4x8")
        assertNotNull(message)
        val copied = clipboardText()
        // The copied text must be a Quark share link other than the source, that is, the
        // transferred one.
        assertTrue(copied, copied.startsWith("https://pan.quark.cn/s/") && !copied.startsWith(source))
        assertTrue(site.requests.contains("POST /api/netdisk-transfer"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theInstalledAppGetsThePreparedLink() = runTest {
        val component = ComponentName("com.quark.browser", "com.quark.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        // Registers an activity that takes VIEW for https in the default category, so that the
        // link resolves to this package.
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // The app's screens pass their activity (LocalContext).
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        NetdiskLinkUtils.prepareAndOpenNetdiskLink(activity, api, source, "m4x8")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.quark.browser", started.`package`)
        val opened = started.data.toString()
        assertTrue(opened, opened.startsWith("https://pan.quark.cn/s/") && opened != source)
        // The prepared link's code goes to the clipboard beside the opened link.
        assertTrue(clipboardText().startsWith(opened))
    }
}
