/*
 * Checks the notifier for 在追 shows against the stub site, whose calendar each test sets with
 * place(). setUp points the app at the stub, grants the notification permission and resets
 * TrackingNotifier's static fields, so state left by an earlier test cannot hold back a post. The
 * first test goes through MainActivity: it opens a show's detail from a link, tracks it, and
 * pauses and resumes the activity to run the check. The second calls notifyTracking directly with
 * a stored tracking list, then moves lastNotifyTime back to step past the 30-minute window.
 */
package io.welmenia.android

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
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
import unnamed.HistoryStore
import unnamed.TrackingNotifier

/** 在追 notifications: a tracked show the stub's calendar airs today is posted once, at most one check in 30 minutes. */
@RunWith(RobolectricTestRunner::class)
class TrackingNotifierTest {
    private val site = SiteServer().start()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads every notification posted so far through Robolectric's shadow of the
     * NotificationManager.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        app.getSharedPreferences("ddys_network", 0).edit().putString("custom_domains", site.baseUrl).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // These static fields outlive a single test, so both are reset before each one.
        TrackingNotifier.notifiedRecently = false
        TrackingNotifier.lastTrackingKey = ""
    }

    @After
    fun stop() = site.stop()

    @Test
    fun trackingAShowThatAirsTodayPostsOneNotificationWhenTheAppComesBack() {
        // The stub calendar airs 长夜食堂 today, which is what gives the check something to post.
        site.place("长夜食堂", LocalDate.now())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        Screens.waitFor(root, "首页")
        // newIntent hands a show link to the running activity, which opens that show's detail.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://main.example/movie/late-night-canteen")))
        Screens.waitFor(root, "别名：Late Night Canteen")
        Screens.tap(Screens.find(root, "在追"))
        Screens.waitFor(root, "在追中")
        // Pausing and resuming runs the check; the loop then polls up to 100 rounds until
        // something is posted.
        controller.pause().resume()
        for (i in 0 until 100) if (posted().isEmpty()) Screens.settle()
        assertEquals(1, posted().size)
        assertEquals("在追更新", shadowOf(posted()[0]).contentTitle)
        assertTrue(shadowOf(posted()[0]).contentText.toString().startsWith("长夜食堂 · 第"))

        // A second return within the window must post nothing new.
        controller.pause().resume()
        repeat(20) { Screens.settle() }
        assertEquals(1, posted().size)

        // Tapping it opens the show's detail again from elsewhere.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://main.example/u/movielover")))
        Screens.waitFor(root, "movielover")
        // Delivering the notification's saved content intent must lead back to the show's detail.
        controller.newIntent(shadowOf(posted()[0].contentIntent).savedIntent)
        val texts = Screens.waitFor(root, "别名：Late Night Canteen")
        assertTrue("$texts", "别名：Late Night Canteen" in texts)
    }

    @Test
    fun withinThirtyMinutesOfARunNothingIsChecked() = runBlocking<Unit> {
        val store = HistoryStore(app)
        val api = (app as DdysApplication).container.mediaApi
        // The second show must not air weekly today: 小镇天文台 airs on Fridays, 周末厨房大作战 on Saturdays.
        val second = if (LocalDate.now().dayOfWeek == DayOfWeek.FRIDAY) "周末厨房大作战" else "小镇天文台"
        // Writes the tracking list straight into the store's preferences as JSON, one object with
        // slug and title for each tracked show.
        store.source.edit().putString("tracking", """[{"slug":"late-night-canteen","title":"长夜食堂"},{"slug":"$second","title":"$second"}]""").commit()
        site.place("长夜食堂", LocalDate.now())
        TrackingNotifier.notifyTracking(app, api, store, false)
        assertEquals(listOf("在追更新"), posted().map { shadowOf(it).contentTitle })

        // A second tracked show airs today too (the calendar read afresh): not checked within the 30 minutes, then posted.
        site.place(second, LocalDate.now())
        // Deleting the API cache directory makes the next call read the calendar from the stub
        // rather than from cache.
        File(app.cacheDir, "ddys_api").deleteRecursively()
        TrackingNotifier.notifyTracking(app, api, store, false)
        assertEquals(1, posted().size)
        // Moving the last run 31 minutes back puts the next call outside the window; the assertion
        // then expects one post for each show, with no second one for 长夜食堂.
        TrackingNotifier.lastNotifyTime -= 31 * 60 * 1000
        TrackingNotifier.notifyTracking(app, api, store, false)
        assertEquals(listOf("长夜食堂", second).sorted(), posted().map { shadowOf(it).contentText.toString().substringBefore(" · ") }.sorted())
    }
}
