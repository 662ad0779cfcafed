/*
 * Drives the movie detail screen of MainActivity against a SiteServer made per test instance.
 * openDetail opens a movie from the home tab by title and waits for one of its resource rows
 * before each check. Local helpers walk the view tree, read non-editable texts, poll for text
 * while moving the looper clock, and tap by climbing to the nearest ancestor with a click
 * listener. Logged-in tests fetch a token from the API before the activity starts. Tests reach
 * into the app container for the history store and token, and one starts a TmdbServer on a
 * loopback address for extra metadata.
 */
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
import stubs.TmdbServer
import unnamed.ApiRequestJob
import java.time.Duration

/** The movie detail route (detail/{slug}), opened from the home tab of MainActivity on the stub site. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailScreenTest {
    private val site = SiteServer().start()
    /**
     * The Robolectric application, used below for preferences, the container, the cache folder,
     * the clipboard and started activities.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var root: View

    @Before
    fun pointAtTheStub() {
        app.getSharedPreferences("ddys_network", 0).edit().putString("custom_domains", site.baseUrl).commit()
    }

    @After
    fun stopTheStub() = site.stop()

    @Test
    fun aMovieFromHomeOpensTheCodesDetailWithItsCreditsAndBanner() {
        openDetail()
        val texts = texts(root)
        // Reads five texts in a row from the FEATURE / 2025 line, so their order in the header is
        // checked too.
        assertEquals("$texts", listOf("FEATURE / 2025", "雾港来信", "电影 · 中国大陆", "7.8", "ARCHIVE COMPLETE / 已完结"),
            texts.subList(texts.indexOf("FEATURE / 2025"), texts.indexOf("FEATURE / 2025") + 5))
        assertTrue("$texts", texts.containsAll(listOf("别名：Letters from Fog Harbor", "类型：电影 · 地区：中国大陆", "导演：林知远",
            "演员：周雨桐 / 韩默 / 许青禾", "退休邮递员在旧邮局里发现一叠从未寄出的信，循着信里的线索，他回到三十年前的港口小镇。")))
        assertTrue("$texts", texts.containsAll(listOf("夸克网盘", "1080P · 2.1GB · 提取码 k3m9", "磁力链接", "相关推荐")))
        // The enabled banner with an image shows; tapping it opens its target.
        val banners = views(root).filter { it.contentDescription == "冬日片单上线" }
        assertEquals(1, banners.size)
        assertTrue(views(root).none { it.contentDescription == "国庆活动" })
        var banner = banners.first()
        // Climbs from the described view to its first ancestor with a click listener; reaching the
        // window's root without one would throw on the cast.
        while (!banner.hasOnClickListeners()) banner = banner.parent as View
        banner.performClick()
        // Robolectric records activities started from the application; the next one's data is the
        // banner's target.
        assertEquals("https://promo.example.test/winter", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theOnlineSourceOpensThePlayerRoute() {
        openDetail()
        assertTrue("${texts(root)}", texts(root).containsAll(listOf("在线播放", "正片", "1080P", "片头提示")))
        tap("全屏")
        waitFor("暂停")
        assertTrue("${texts(root)}", texts(root).containsAll(listOf("雾港来信", "1.0x")))
    }

    @Test
    fun anOnlineSourceThatFailsToLoadShowsWhy() {
        // Requests for this playlist path answer 404, so the online source fails and the screen
        // shows the network error.
        site.failing["/media/fog-harbor-letters/1.m3u8"] = 404
        openDetail()
        waitFor("网络请求失败，请稍后重试")
    }

    @Test
    fun theListTogglesAndTheHistoryKeepTheMovieInTheLocalStore() {
        openDetail()
        tap("收藏")
        tap("想看")
        tap("在追")
        assertTrue("${texts(root)}", texts(root).containsAll(listOf("已收藏", "已加入想看", "在追中")))
        val store = (app as DdysApplication).container.historyStore
        // The three toggles plus history, which the visit itself fills, each hold the slug.
        for (list in listOf("favorites", "watch_later", "tracking", "history")) assertTrue(list, store.isInList(list, "fog-harbor-letters"))
        // A new activity reads the toggles back from the store, not from earlier screen state.
        openDetail()
        assertTrue("${texts(root)}", texts(root).containsAll(listOf("已收藏", "已加入想看", "在追中")))
        tap("在追中")
        // Tapping 在追中 again removes the slug from tracking, and the label returns to 在追.
        assertTrue(!store.isInList("tracking", "fog-harbor-letters") && "在追" in texts(root))
    }

    @Test
    fun aLiveNetdiskRowCopiesThePreparedLink() {
        logIn()
        openDetail()
        // first = true picks the first 打开 in tree order, the top resource row's.
        tap("打开", first = true)
        waitFor("未安装夸克网盘 App，链接已复制")
        val copied = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The copied text keeps the share prefix but differs from the row's stored share, so it is
        // the link the transfer prepared, and the request log holds that transfer's POST.
        assertTrue(copied, copied.startsWith("https://pan.quark.cn/s/") && !copied.startsWith("https://pan.quark.cn/s/fh7a2c9e01"))
        assertTrue(site.requests.contains("POST /api/netdisk-transfer"))
    }

    @Test
    fun aDeadNetdiskRowShowsTheCodesMessage() {
        logIn()
        // Opens 星图漫游者 and waits for a different resource row, whose 打开 fails with the screen's
        // message.
        openDetail("星图漫游者", "百度网盘")
        tap("打开", first = true)
        waitFor("暂时无法打开，请稍后重试")
    }

    @Test
    fun aRelatedMovieOpensItsDetail() {
        openDetail()
        tap("长夜食堂")
        waitFor("只在午夜开门的小食堂，每晚一道菜，一位客人，一段心事。")
        assertTrue("${texts(root)}", "FEATURE / 2026" in texts(root))
    }

    @Test
    fun loggedOutCommentingAsksToLogInWhichOpensTheAccountTab() {
        openDetail()
        tap("发表评论")
        waitFor("登录后即可发表评论和参与社区互动。")
        tap("去登录")
        waitFor("注册")
    }

    @Test
    fun aLoggedInUserPostsAndDeletesAComment() {
        logIn()
        openDetail()
        waitFor("节奏稍慢，但是氛围感满分。")
        tap("发表评论")
        // The comment field is picked by its hint, not its position among the EditTexts.
        views(root).filterIsInstance<EditText>().first { it.hint == "至少 5 个字" }.setText("雾里的港口拍得真美")
        // The comment list reads a fresh cache first (30 s): the reload after posting shows the new one once it has aged.
        val old = System.currentTimeMillis() - 600_000
        java.io.File(app.cacheDir, "ddys_api").walk().forEach { it.setLastModified(old) }
        tap("提交")
        waitFor("评论已提交")
        waitFor("雾里的港口拍得真美")
        // 删除 may show once per own comment; tapBeside taps the one in this comment's row, and the
        // later tap on the last 删除 hits the dialog's.
        tapBeside("雾里的港口拍得真美", "删除")
        waitFor("删除后不能恢复。确定删除这条评论？")
        tap("删除")
        waitFor("评论已删除")
        assertTrue("${texts(root)}", "雾里的港口拍得真美" !in texts(root))
    }

    @Test
    fun withATmdbKeyTheDetailShowsWhatTheMovieDatabaseHasAndAPersonOpensTheirCredits() {
        // The stand-in answers over HTTPS on 443: the test JVM maps the host to 127.0.0.2-9 (the first that answers) and trusts
        // its certificate (pom's argLine), so runs on one machine each find a free address.
        val tmdb = (2..9).firstNotNullOf { n ->
            runCatching { TmdbServer(java.io.File("stubs/data/tmdb.json"), 443, java.io.File("stubs/tmdb/stand-in.p12"), "127.0.0.$n").start() }.getOrNull()
        }
        try {
            (app as DdysApplication).container.historyStore.setTmdbKey("test-key")
            openDetail("星图漫游者", "百度网盘")
            waitFor("系列：星图漫游者（系列）")
            assertTrue("${texts(root)}", texts(root).containsAll(listOf("星图漫游者 (2024) · 7.8", "周沉", "Mara Quill", "星图漫游者2：远光 (2026)")))
            // A cast member's name opens their credits, whose entries list title, year and role.
            tap("Mara Quill")
            waitFor("雾港来信 (2025) · Nora")
            assertTrue("${texts(root)}", texts(root).containsAll(listOf("作品", "星图漫游者 (2024) · Captain Wren")))
        } finally {
            // Stopped in finally so its address and port are released even when an assertion
            // fails.
            tmdb.stop()
        }
    }

    /**
     * Logs in as demo through the API and saves the token before the activity is built; a failed
     * login throws or fails the cast.
     */
    private fun logIn() = runBlocking<Unit> {
        val container = (app as DdysApplication).container
        val auth = ApiRequestJob(container.apiClient, buildJsonObject { put("username", "demo"); put("password", "demo1234") }, null, 7)(this)
        container.tokenStore.saveToken((auth as AuthResponse).token)
    }

    /**
     * Builds a new activity each call and moves two seconds of looper time past the launch screen.
     * It then opens title from home and waits for the resource row. The defaults open 雾港来信 and
     * wait for its 磁力链接 row.
     */
    private fun openDetail(title: String = "雾港来信", resource: String = "磁力链接") {
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor(title)
        tap(title)
        waitFor(resource)
    }

    /** Taps the view showing text: the last one on the screen (a dialog's), or the first. */
    private fun tap(text: String, first: Boolean = false) {
        val matches = ArrayList<View>()
        root.findViewsWithText(matches, text, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText also matches labels that merely contain the text, so only exact ones
        // are kept.
        val exact = matches.filter { (it as TextView).text.toString() == text }
        var view = if (first) exact.first() else exact.last()
        // The label itself may have no click listener, so the nearest ancestor that has one is
        // clicked.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the button showing text in the same row as the view showing anchor. */
    private fun tapBeside(anchor: String, text: String) {
        // The anchor's direct parent is taken as the row; the first view inside it showing text is
        // tapped, after climbing to a clickable ancestor.
        val row = views(root).first { it is TextView && it.text.toString() == anchor }.parent as ViewGroup
        var view = views(row).first { it is TextView && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 10_000
        // Each round sleeps 20 ms of real time and moves the looper 50 ms, for at most ten
        // seconds. The assert that follows fails with the screen's texts on timeout.
        while (text !in texts(root) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("$text not in ${texts(root)}", text in texts(root))
    }

    /**
     * EditTexts are dropped so typed input is not read as shown text.
     */
    private fun texts(view: View): List<String> = views(view).filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    /**
     * Pre-order walk: each view comes before its children's subtrees, in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
