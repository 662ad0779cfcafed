/*
 * Posts local notifications for titles on the stored tracking list that air or release today,
 * using the month's TV calendar and a movie calendar payload from the API. notifyTracking runs
 * each pass under one Mutex and hands off to sendTrackingNotifications, which reads the list,
 * checks notification permission, applies a throttle, gathers matches, saves the sent keys and
 * then posts. The matchers try a slug first and fall back to overlap between normalized titles.
 * The throttle fields live on the object, so every caller shares them.
 */
package unnamed

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import io.welmenia.android.MainActivity
import io.welmenia.android.core.model.CalendarShow
import io.welmenia.android.core.model.MovieCalendarPayload
import io.welmenia.android.core.model.MovieListItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.serializer

object TrackingNotifier {
    private const val TRACKING_CHANNEL_ID = "ddys_tracking"

    /**
     * Held for a whole pass so two concurrent passes cannot both load the same sent-key list and
     * post duplicates.
     */
    val lock = Mutex()
    /**
     * Set true at the end of a pass; reset when the tracking slugs change or permission is
     * missing, which lifts the throttle.
     */
    var notifiedRecently = false
    var lastNotifyTime = 0L
    var lastTrackingKey = ""

    /**
     * Direct calls to sendTrackingNotifications skip this lock.
     */
    suspend fun notifyTracking(context: Context, api: MediaApi, store: HistoryStore, force: Boolean) {
        lock.withLock { sendTrackingNotifications(context, api, store, force) }
    }

    suspend fun sendTrackingNotifications(
        context: Context,
        api: MediaApi,
        store: HistoryStore,
        force: Boolean,
    ) {
        val tracking = store.getList("tracking")
        if (tracking.isEmpty()) return

        // joinToString uses ", " by default, so adding, removing or reordering tracked items
        // changes the key and lifts the 30-minute throttle.
        val keys = tracking.joinToString { it.slug }
        if (keys != lastTrackingKey) {
            lastTrackingKey = keys
            notifiedRecently = false
        }

        // The request is asynchronous, so the check below normally still sees a denial during this
        // same pass.
        if (force && Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ButtonComposables.findActivity(context)?.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 71)
        }

        val permissionGranted = Build.VERSION.SDK_INT < 33 || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (!permissionGranted) {
            // Cleared so the first pass after the grant is not throttled.
            notifiedRecently = false
            return
        }
        // 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes, counted only after a finished pass; force
        // does not bypass it.
        if (notifiedRecently && System.currentTimeMillis() - lastNotifyTime < 30 * 60 * 1000) return

        lastNotifyTime = System.currentTimeMillis()
        val manager = context.getSystemService(NotificationManager::class.java)
        // The channel is created only when absent, so later passes leave any settings the user
        // changed alone.
        if (manager?.getNotificationChannel(TRACKING_CHANNEL_ID) == null) {
            manager?.createNotificationChannel(
                NotificationChannel(TRACKING_CHANNEL_ID, "在追提醒", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = "只提醒你在追的片子，不会推全站日历"
                },
            )
        }

        val cal = java.util.Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March gives 2 and becomes "03" after the + 1.
        val today = "%04d-%02d-%02d".format(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1, cal.get(java.util.Calendar.DAY_OF_MONTH))
        // Missing or unreadable JSON starts an empty history. The set handles duplicate checks,
        // and the list keeps insertion order for trimming.
        val notified = (store.source.getString("tracking_notified", null)?.let { runCatching { JsonConfig.json.decodeFromString(kotlinx.serialization.builtins.ListSerializer(String.serializer()), it) }.getOrNull() } ?: emptyList()).toMutableList()
        val notifiedSet = notified.toMutableSet()
        val items = mutableListOf<NotificationItem>()

        // Each source is best-effort: a failure keeps what was collected so far and moves on.
        runCatching {
            val calendar = api.getCalendar(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1)
            // Only the day entry matching today's day of month is used; if there is none, no TV
            // items are added.
            calendar.days.values.firstOrNull { it.day == cal.get(java.util.Calendar.DAY_OF_MONTH) }?.shows.orEmpty().forEach { item ->
                val movie = findMatchingShow(tracking, item) ?: return@forEach
                // The date in the key allows one notification per title per day. A non-blank
                // episode is appended as " · <episode>".
                val key = "tv_${today}_${movie.slug}"
                if (notifiedSet.add(key)) {
                    notified.add(key)
                    items.add(NotificationItem(title = "在追更新", text = movie.title + item.episode.trim().takeIf { it.isNotEmpty() }?.let { " · $it" }.orEmpty(), deepLink = "tv:${movie.slug}"))
                }
            }
        }

        runCatching {
            // If the payload is another type, the cast throws inside runCatching and only the
            // movie source is skipped.
            val download = api.getDownloadLink(1, tab = "popular", keyword = "") as MovieCalendarPayload
            download.groups.filter { it.isToday || it.date.startsWith(today) }.flatMap { it.movies }.forEach { item ->
                val movie = findMatchingMovie(tracking, item) ?: return@forEach
                val key = "movie_${today}_${movie.slug}"
                if (notifiedSet.add(key)) {
                    notified.add(key)
                    items.add(NotificationItem(title = "在追上映", text = movie.title, deepLink = "movie:${movie.slug}"))
                }
            }
        }

        store.source.edit {
            // Blank and duplicate keys are dropped and only the newest 400 are kept. The keys are
            // saved before posting, so a failed post is not retried.
            putString("tracking_notified", JsonConfig.json.encodeToString(kotlinx.serialization.builtins.ListSerializer(String.serializer()), notified.filter { it.isNotBlank() }.distinct().takeLast(400)))
        }

        items.forEach { item ->
            val notificationId = "track|$today|${item.deepLink}".hashCode() and 0x7fffffff
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // movie:<slug> and tv:<slug> both open the title's detail, which MainActivity routes from /movie/<slug>.
                data = Uri.parse("/movie/" + Uri.encode(item.deepLink.substringAfter(':')))
            }
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            val notification = NotificationCompat.Builder(context, TRACKING_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(item.title)
                .setContentText(item.text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            // A failure such as a revoked permission is swallowed, so the remaining items still
            // post.
            try {
                NotificationManagerCompat.from(context).notify(notificationId, notification)
            } catch (_: Throwable) {
            }
        }

        // Set even when nothing matched, so empty passes are throttled too.
        notifiedRecently = true
    }

    /**
     * A null aka becomes "", which normalization drops because it is shorter than two characters.
     */
    fun findMatchingMovie(tracking: List<MovieListItem>, target: MovieListItem): MovieListItem? {
        if (target.slug.isNotBlank()) {
            tracking.find { it.slug == target.slug }?.let { return it }
        }
        val targetNames = normalizeTitles(listOf(target.title, target.aka.orEmpty()))
        return tracking.find { item ->
            normalizeTitles(listOf(item.title, item.aka.orEmpty())).any { it in targetNames }
        }
    }

    fun findMatchingShow(tracking: List<MovieListItem>, target: CalendarShow): MovieListItem? {
        val keyword = target.search_keyword.trim()
        if (keyword.isNotEmpty()) {
            // The keyword is compared with tracked slugs ignoring case.
            tracking.find { it.slug.equals(keyword, true) }?.let { return it }
        }
        val targetNames = normalizeTitles(listOf(target.cn_name, target.en_name, target.search_keyword))
        // Null when every name is shorter than two characters after normalization.
        if (targetNames.isEmpty()) return null
        return tracking.find { item ->
            normalizeTitles(listOf(item.title, item.aka.orEmpty())).any { it in targetNames }
        }
    }

    /**
     * Lowercases, strips whitespace, the listed ASCII and full-width punctuation, and quotes, then
     * keeps results of two or more characters, e.g. "Spider-Man: No Way Home" becomes
     * "spidermannowayhome".
     */
    fun normalizeTitles(values: List<String>): List<String> =
        values.map { it.lowercase().replace(Regex("[\\s·・:：\\-_=“”‘’()（）\\[\\]【】]"), "").replace("'", "").replace("\"", "") }
            .filter { it.length >= 2 }
}
