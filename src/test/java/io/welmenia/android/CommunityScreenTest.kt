/*
 * Drives the community tab of MainActivity and its share detail against a SiteServer made per
 * test, through local view-walking helpers that tap a label's parent, drain the looper and poll
 * for text for up to ten seconds. Logged-in tests fetch a token straight from the API and save it
 * before openCommunity builds the activity, so the screens start signed in. Tests that post age
 * the on-disk API cache before submitting, so the reload after the post reaches the server.
 * SiteServer's failing map forces errors, and its requests log counts calls.
 */
package io.welmenia.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import io.welmenia.android.core.model.AuthResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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

/** The community tab (社区) and its detail route (MediaScreenUtils.DetailScreen), driven through MainActivity on the stub site. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreenTest {
    private val site = SiteServer().start()
    private lateinit var root: View

    @Before
    fun pointAtTheStub() {
        // Run before any activity exists, since openCommunity builds one that reads this domain at
        // start.
        RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
            .putString("custom_domains", site.baseUrl).commit()
    }

    @After
    fun stopTheStub() = site.stop()

    @Test
    fun theShareFormNamesTheLinkTypeAndNeedsATitleThenTheShareShowsInTheList() {
        logIn()
        openCommunity()
        tap("发布分享")
        assertTrue("${texts(root)}", "自动识别：网盘 / 磁力 / 在线播放" in texts(root))
        // Fields are picked by tree order: index 0 is the title, 1 the link. The label under them
        // names the link's kind after each change, a share link, an m3u8 stream or a magnet each
        // getting their own.
        fields()[1].setText("https://pan.quark.cn/s/lighthouse01")
        waitFor("识别为：夸克网盘")
        fields()[1].setText("https://cdn.example.org/hls/ep1.m3u8")
        waitFor("识别为：在线播放")
        // Without a title the button stays off: nothing is sent.
        tap("提交")
        // The form is still shown with no confirmation: with the title empty, tapping 提交 sent
        // nothing.
        assertTrue("${texts(root)}", "已提交" !in texts(root) && "资源标题" in texts(root))

        fields()[0].setText("灯塔守夜人 第一集")
        fields()[1].setText("magnet:?xt=urn:btih:0123456789abcdef")
        waitFor("识别为：磁力链接")
        // Aged right before submitting, so the list reload after the post misses the fresh cache
        // and shows the new share.
        ageTheCache()
        tap("提交")
        waitFor("已提交")
        waitFor("灯塔守夜人 第一集")
        // The list line of a share joins kind, poster and link type, here 分享 · demo · magnet.
        assertTrue("${texts(root)}", texts(root).contains("分享 · demo · magnet"))
    }

    /**
     * Logs in at the API level rather than through the screen: the job runs on runBlocking's
     * scope, its result is cast to AuthResponse, and the token is saved for activities built
     * afterwards. A failed login surfaces as a thrown error or a failed cast.
     */
    private fun logIn(username: String = "demo", password: String = "demo1234") = runBlocking<Unit> {
        val container = (RuntimeEnvironment.getApplication() as DdysApplication).container
        val auth = ApiRequestJob(container.apiClient, buildJsonObject { put("username", username); put("password", password) }, null, 7)(this)
        container.tokenStore.saveToken((auth as AuthResponse).token)
    }

    private fun openCommunity() {
        // A new activity per call, so it reads the token and domain already stored.
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tap("社区")
        waitFor("山海回声 全集 1080P")
        // The tab loads its four lists one after another, showing a progress indicator until the last one.
        val end = System.currentTimeMillis() + 10_000
        // Waits for every ProgressBar to leave the tree, at most ten seconds, draining the looper
        // every 20 ms; a timeout does not fail here, only the assertions that follow.
        while (views(root).any { it is android.widget.ProgressBar } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theTabListsTheSharesOfTheSite() {
        openCommunity()
        assertTrue(texts(root).containsAll(listOf("山海回声 全集 1080P", "分享 · movielover · netdisk", "全40集，内嵌中字。")))
    }

    @Test
    fun aLoggedInUserPostsACommentOnAShareAndItShows() {
        logIn()
        openCommunity()
        tap("山海回声 全集 1080P")
        waitFor("感谢分享，链接有效。")
        tap("发表评论")
        fields()[0].setText("画质很好，谢谢分享")
        ageTheCache()
        tap("提交")
        waitFor("评论已提交")
        // The new comment shows because ageTheCache let the reload bypass the 30-second comment
        // cache.
        assertTrue("${texts(root)}", texts(root).contains("画质很好，谢谢分享"))
        // A comment posted while the list then fails to load again keeps the screen, which tells why.
        tap("发表评论")
        fields()[0].setText("第二条：字幕也很清楚")
        ageTheCache()
        // From here comment-list.php answers 404, so the post still reaches the server but the
        // reload after it fails. The log then holds two POST comments entries, one per submission.
        site.failing["comment-list.php"] = 404
        tap("提交")
        waitFor("服务暂时不可用")
        assertEquals(2, site.requests.count { it == "POST comments" })
    }

    @Test
    fun aUserDeletesTheirCommentAfterConfirming() {
        logIn()
        openCommunity()
        tap("山海回声 全集 1080P")
        waitFor("感谢分享，链接有效。")
        waitFor("删除")
        tap("删除")
        assertTrue(texts(root).containsAll(listOf("删除评论", "删除后不能恢复。确定删除这条评论？")))
        // The first 删除 was the comment's own button; this one, the last match in tree order, is
        // the confirm dialog's.
        tap("删除")
        waitFor("评论已删除")
        assertTrue("${texts(root)}", "感谢分享，链接有效。" !in texts(root))
    }

    @Test
    fun aShareShowsItsCardAndItsResourceWhoseLinkRunsTheNetdiskFlow() {
        logIn()
        openCommunity()
        tap("山海回声 全集 1080P")
        waitFor("感谢分享，链接有效。")
        assertTrue("${texts(root)}", texts(root).containsAll(listOf("分享者 movielover", "全40集，内嵌中字。", "夸克网盘", "m4x8")))
        // The link text itself is tapped. With no app to open it, the flow copies the link and
        // says so.
        tap("https://pan.quark.cn/s/shanhai40ep")
        waitFor("未安装夸克网盘 App，链接已复制")
    }

    @Test
    fun aLoggedOutUserIsAskedToLogInBeforeCommenting() {
        openCommunity()
        tap("山海回声 全集 1080P")
        waitFor("感谢分享，链接有效。")
        tap("发表评论")
        assertTrue("${texts(root)}", texts(root).containsAll(listOf("请先登录", "登录后即可发表评论和参与社区互动。")))
        tap("去登录")
        waitFor("用户名或邮箱")
    }

    @Test
    fun tappingACommentersNameOpensTheirProfile() {
        openCommunity()
        tap("山海回声 全集 1080P")
        waitFor("感谢分享，链接有效。")
        tap("demo")
        shadowOf(Looper.getMainLooper()).idle()
        // The profile screen puts the name first and no longer shows the share's comments.
        assertTrue("${texts(root)}", texts(root).first() == "demo" && "感谢分享，链接有效。" !in texts(root))
    }

    @Test
    fun aLoggedInUserUnfollowsACommenterFromTheirProfile() {
        // movielover comments on the share first, so that a commenter's name opens their profile.
        logIn("movielover", "secret99")
        // A comment by movielover is posted through mediaApi directly, so after demo logs in its
        // name shows on the share and opens a profile that offers 取消关注.
        runBlocking { (RuntimeEnvironment.getApplication() as DdysApplication).container.mediaApi.postComment("share", 1, "第二季也会分享。") }
        logIn()
        openCommunity()
        tap("山海回声 全集 1080P")
        waitFor("第二季也会分享。")
        tap("movielover")
        waitFor("取消关注")
        tap("取消关注")
        waitFor("已取消关注")
        assertTrue("${texts(root)}", "关注" in texts(root) && "取消关注" !in texts(root))
        val token = (RuntimeEnvironment.getApplication() as DdysApplication).container.tokenStore.token()
        // Reads the account from the stub's API with the saved token as a Bearer header, so the
        // unfollow is checked where the server keeps it, not only on screen.
        val account = (java.net.URL(site.baseUrl + "/api/v1/account.php").openConnection() as java.net.HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream.readBytes().toString(Charsets.UTF_8)
        val following = Json.parseToJsonElement(account).jsonObject["data"]!!.jsonObject["following"]!!.jsonArray
        assertTrue(account, following.none { it.jsonObject["username"]!!.jsonPrimitive.content == "movielover" })
    }

    @Test
    fun creatingARequestShowsItInTheRequestList() {
        logIn()
        openCommunity()
        tap("发布求片")
        fields()[0].setText("雪国列车 导演剪辑版")
        // Index 2 fills the third field and leaves the second one empty.
        fields()[2].setText("想看高清版")
        ageTheCache()
        tap("提交")
        waitFor("已提交")
        tap("求片")
        waitFor("雪国列车 导演剪辑版")
        assertTrue("${texts(root)}", texts(root).containsAll(listOf("雪国列车 导演剪辑版", "求片 · demo · pending", "想看高清版")))
    }

    /** The lists read a fresh cache first (comments 30 s, requests 120 s): a reload shows a new entry once it has aged. */
    private fun ageTheCache() {
        // Moves every file and folder under cacheDir/ddys_api ten minutes (600 000 ms) back, past
        // both the 30 s and 120 s spans, so the next list load goes to the server.
        val old = System.currentTimeMillis() - 600_000
        java.io.File(RuntimeEnvironment.getApplication().cacheDir, "ddys_api").walk().forEach { it.setLastModified(old) }
    }

    private fun tap(text: String) {
        val matches = ArrayList<View>()
        root.findViewsWithText(matches, text, View.FIND_VIEWS_WITH_TEXT)
        (matches.last { (it as TextView).text.toString() == text }.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 10_000
        // Each round sleeps 20 ms of real time and moves the looper 50 ms, for at most ten seconds
        // of wall clock. The assert after the loop turns a timeout into a failure that lists the
        // screen's texts.
        while (text !in texts(root) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // The netdisk flow polls its transfer on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("$text not in ${texts(root)}", text in texts(root))
    }

    private fun fields(): List<EditText> = views(root).filterIsInstance<EditText>()

    /**
     * EditTexts are left out so typed input is not taken for shown text.
     */
    private fun texts(view: View): List<String> = views(view).filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    /**
     * Pre-order walk: a view comes before its children, and the children's subtrees follow in
     * child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
