package unnamed

import io.welmenia.android.core.model.UpdateInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The update check's rules against the stub site's config, and the package check before the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest : StubSiteTest() {
    /** What the check at start has offered after a second. */
    @Suppress("UNCHECKED_CAST")
    private fun offered(): UpdateInfo? = runBlocking {
        val state = StateOps.mutableStateOf<UpdateInfo?>(null)
        val check = launch(block = UpdateCheckEffect(container, state, StateOps.mutableIntStateOf(0), null, 8) as suspend CoroutineScope.() -> Unit)
        for (i in 0 until 50) {
            if (state.value != null) break
            delay(20)
        }
        check.cancel()
        state.value
    }

    @Test
    fun aNewerVersionIsOfferedAndTheSameOneIsNot() {
        assertNull(offered())
        site.offerUpdate(25, false)
        // The config read at start is kept for its refresh_after_seconds; once they have passed it is read again.
        assertNull(offered())
        RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit().putLong("app_config_fetched_at", 0).commit()
        assertEquals(25, offered()!!.version_code)
    }

    @Test
    fun thePackageGoesToTheInstallerOnlyWhenItsSha256Matches() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        site.offerUpdate(25, false, sha256 = "0".repeat(64))
        val wrong = container.config.fetchConfig()!!.update
        UpdateConfirmButton(this, StateOps.mutableStateOf(null), container, wrong, 8).install(app)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("安装包校验失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.cacheDir, "update/25.apk").exists())

        site.offerUpdate(25, false)
        val right = container.config.fetchConfig()!!.update
        UpdateConfirmButton(this, StateOps.mutableStateOf(null), container, right, 8).install(app)
        val installer = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The installer gets a content:// URI it may read, serving the checked package.
        assertEquals("content", installer.data!!.scheme)
        assertEquals(File(app.cacheDir, "update/25.apk").readBytes().toList(), app.contentResolver.openInputStream(installer.data!!)!!.readBytes().toList())
    }
}
