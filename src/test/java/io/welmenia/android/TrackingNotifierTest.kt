package io.welmenia.android

import android.Manifest
import android.app.NotificationManager
import com.sun.net.httpserver.HttpServer
import unnamed.HistoryStore
import unnamed.TrackingNotifier
import java.net.InetSocketAddress
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingNotifierTest {
    /** A calendar whose today airs 长夜食堂 第3集 (the stub site's shows air on fixed weekdays). */
    private val calendar = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val today = LocalDate.now()
            val found = exchange.requestURI.path.endsWith("/calendar")
            val body = if (found) """{"success":true,"message":"","data":{"year":${today.year},"month":${today.monthValue},"days":{"${today.dayOfMonth}":
                {"day":${today.dayOfMonth},"shows":[{"cn_name":"长夜食堂","en_name":"Late Night Canteen","episode":"第3集","search_keyword":"长夜食堂"}]}}}}"""
            else """{"success":false,"data":null,"message":"没有"}"""
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(if (found) 200 else 404, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = calendar.stop(0)

    @Test
    fun aTrackedShowAiringTodayIsNotifiedOnce() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ddys_network", 0).edit().putString("custom_domains", "http://127.0.0.1:${calendar.address.port}").commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val store = HistoryStore(app)
        store.source.edit().putString("tracking", """[{"slug":"late-night-canteen","title":"长夜食堂"},{"slug":"fog-harbor-letters","title":"雾港来信"}]""").commit()
        val api = (app as DdysApplication).container.mediaApi

        TrackingNotifier.notifyTracking(app, api, store, false)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals("在追更新", shadowOf(posted[0]).contentTitle)
        assertEquals("长夜食堂 · 第3集", shadowOf(posted[0]).contentText)

        // Past the 30-minute throttle, the day's key keeps the same episode from being posted again.
        TrackingNotifier.notifiedRecently = false
        TrackingNotifier.notifyTracking(app, api, store, false)
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
