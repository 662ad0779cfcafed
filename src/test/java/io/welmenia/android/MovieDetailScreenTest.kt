package io.welmenia.android

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import io.welmenia.android.core.model.AuthResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.SiteServer
import unnamed.ApiRequestJob
import java.time.Duration

/** The movie detail route (detail/{slug}), opened from the home tab of MainActivity on the stub site. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailScreenTest {
    private val site = SiteServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var root: View

    @Before
    fun pointAtTheStub() {
        app.getSharedPreferences("ddys_network", 0).edit().putString("custom_domains", site.baseUrl).commit()
    }

    @After
    fun stopTheStub() = site.stop()

    @Test
    fun tappingAMovieOnHomeShowsItsDetailAndResources() {
        openDetail()
        val texts = texts(root)
        assertEquals("$texts", listOf("FEATURE / 2025", "雾港来信", "电影 · 中国大陆", "7.8"), texts.take(4))
        assertTrue("$texts", texts.containsAll(listOf("别名：Letters from Fog Harbor", "导演：林知远", "演员：周雨桐 / 韩默 / 许青禾")))
        assertTrue("$texts", texts.contains("退休邮递员在旧邮局里发现一叠从未寄出的信，循着信里的线索，他回到三十年前的港口小镇。"))
        assertTrue("$texts", texts.containsAll(listOf("正片", "夸克网盘", "1080P · 2.1GB · 提取码 k3m9", "磁力链接")))
        assertTrue(site.requests.contains("GET movies/fog-harbor-letters/sources"))
        // An online resource opens the player route with the movie's title and slug, its episode and format.
        tap("正片")
        waitFor("暂停")
        assertTrue("${texts(root)}", texts(root).containsAll(listOf("雾港来信", "1x")))
    }

    @Test
    fun aFavoriteStaysAfterANewActivity() {
        openDetail()
        tap("收藏")
        assertTrue("${texts(root)}", "已收藏" in texts(root))
        openDetail()
        assertTrue("${texts(root)}", "已收藏" in texts(root) && "想看" in texts(root))
        assertTrue((app as DdysApplication).container.historyStore.isInList("favorites", "fog-harbor-letters"))
    }

    @Test
    fun openingAQuarkResourceCopiesThePreparedLink() {
        logIn()
        openDetail()
        tap("打开")
        waitFor("未安装夸克网盘 App，链接已复制")
        val copied = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith("https://pan.quark.cn/s/") && !copied.startsWith("https://pan.quark.cn/s/fh7a2c9e01"))
        assertTrue(site.requests.contains("POST /api/netdisk-transfer"))
    }

    @Test
    fun aRelatedMovieOpensItsDetail() {
        openDetail()
        waitFor("相关推荐")
        tap("长夜食堂")
        waitFor("SIGNAL ACTIVE / 持续更新")
        assertEquals("${texts(root)}", "长夜食堂", texts(root)[1])
    }

    @Test
    fun aLoggedInUserPostsAComment() {
        logIn()
        openDetail()
        waitFor("demo：节奏稍慢，但是氛围感满分。")
        views(root).filterIsInstance<EditText>().first().setText("雾里的港口拍得真美")
        // The comment list reads a fresh cache first (30 s): the reload after posting shows the new one once it has aged.
        val old = System.currentTimeMillis() - 600_000
        java.io.File(app.cacheDir, "ddys_api").walk().forEach { it.setLastModified(old) }
        tap("发表评论")
        waitFor("评论已提交")
        waitFor("demo：雾里的港口拍得真美")
    }

    private fun logIn() = runBlocking<Unit> {
        val container = (app as DdysApplication).container
        val auth = ApiRequestJob(container.apiClient, buildJsonObject { put("username", "demo"); put("password", "demo1234") }, null, 7)(this)
        container.tokenStore.saveToken((auth as AuthResponse).token)
    }

    private fun openDetail() {
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("雾港来信")
        tap("雾港来信")
        waitFor("磁力链接")
    }

    private fun tap(text: String) {
        val matches = ArrayList<View>()
        root.findViewsWithText(matches, text, View.FIND_VIEWS_WITH_TEXT)
        var view = matches.first { (it as TextView).text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text !in texts(root) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("$text not in ${texts(root)}", text in texts(root))
    }

    private fun texts(view: View): List<String> = views(view).filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
