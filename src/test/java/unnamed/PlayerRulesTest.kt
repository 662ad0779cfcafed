/*
 * Checks player jobs on a PlayerImpl that plays the SiteServer's 95-minute movie under
 * Robolectric's main looper: resuming and saving progress through PlaybackProgressTask, speed and
 * pitch through BackgroundJob, and the bounds of the cache limit. Time moves on only through idle,
 * which runs the main-looper work due within the given span, so positions and saves follow
 * simulated seconds.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import io.welmenia.android.core.model.ProgressRecord
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the player's jobs rest on: the progress record (PlaybackProgressTask), the speed (BackgroundJob 4), the cache limit (BackgroundJob's default kind). */
@RunWith(RobolectricTestRunner::class)
class PlayerRulesTest : StubSiteTest() {
    private val context = RuntimeEnvironment.getApplication()

    /** A player on the stub's 95-minute movie, loaded. */
    private fun player(): PlayerImpl {
        val player = PlayerImpl(PlayerBuilder(context).apply { built = true })
        val uri = Uri.parse(site.baseUrl + "/media/fog-harbor-letters/1.m3u8")
        player.setMediaItem(PlayItem("", null, PlayItem.LocalConfig(uri, null, null, emptyList<Any>(), emptyList<Any>(), ExoPlayer.TIME_UNSET), null, null, null))
        player.prepare()
        // Polls up to 200 times, each round advancing the looper 20 ms and sleeping 10 ms of real
        // time, until the player is ready; 5,700,000 ms is 95 minutes.
        for (i in 0 until 200) {
            if (player.playbackState == ExoPlayer.STATE_READY) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals(5_700_000L, player.duration)
        return player
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun progressIsResumedSavedEveryTenSecondsAndDroppedNearTheEnd() {
        val store = HistoryStore(context)
        // The saved position is 60 s out of 5,700 s, so the task must seek there and start
        // playing.
        store.save(ProgressRecord("fog-harbor-letters", 0, 60_000L, 5_700_000L, 1L), true)
        val player = player()
        val scope = MainScope()
        scope.launch { PlaybackProgressTask(store, "fog-harbor-letters", intArrayOf(0), player, StateOps.mutableStateOf(true)).run(this) }
        idle(0)
        assertTrue(player.isPlaying)
        assertEquals(60_000L, player.currentPosition)
        idle(10)
        // Ten seconds of playback from 60,000 ms reach 70,000 ms, and that is the value the task
        // must have saved by then.
        assertEquals(70_000L, store.find(0, "fog-harbor-letters")!!.positionMs)
        // 5,500,000 ms leaves 200 s of the 5,700 s; the next save must remove the record instead,
        // so find gives null.
        player.seekTo(5_500_000L)
        idle(10)
        assertNull(store.find(0, "fog-harbor-letters"))
        scope.cancel()
    }

    @Test
    fun aDisabledTaskNeitherSeeksNorPlays() {
        val store = HistoryStore(context)
        store.save(ProgressRecord("fog-harbor-letters", 0, 60_000L, 5_700_000L, 1L), true)
        val player = player()
        val scope = MainScope()
        // With the enable flag false, the saved 60 s is ignored: no seek and no play.
        scope.launch { PlaybackProgressTask(store, "fog-harbor-letters", intArrayOf(0), player, StateOps.mutableStateOf(false)).run(this) }
        idle(10)
        assertFalse(player.playWhenReady)
        assertEquals(0L, player.currentPosition)
        scope.cancel()
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theSpeedIsAppliedWithThePitchKept() {
        val player = player()
        // The pitch of 0.8 set beforehand must survive the change of speed to 1.5.
        player.applyPlaybackSpeed(PlaybackSpeed(1.0f, 0.8f))
        val scope = MainScope()
        scope.launch { (BackgroundJob(player, MutableFloatValue(1.5f), null, 4) as suspend CoroutineScope.() -> Unit)(this) }
        idle(0)
        assertEquals(1.5f, player.playbackInfo.playbackParameters.speed)
        assertEquals(0.8f, player.playbackInfo.playbackParameters.pitch)
        player.play()
        idle(10)
        // At 1.5x, ten seconds of clock time move playback 15,000 ms.
        assertEquals(15_000L, player.currentPosition)
        scope.cancel()
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theCacheLimitIsKeptWithinItsBoundsAndANewOneDropsTheOpenCache() = runBlocking<Unit> {
        // Releases and clears any cache left by an earlier test, so the first cache call below
        // builds a new one.
        CacheManager.cache?.release()
        CacheManager.cache = null
        suspend fun limit(gb: Int) = withContext(Dispatchers.IO, BackgroundJob(context, gb, null, 8) as suspend CoroutineScope.() -> Int)
        val prefs = context.getSharedPreferences("ddys_player", 0)
        val first = CacheManager.INSTANCE.cache(context)
        // 5 GB must be raised to 10 and not stored, and the open cache must stay the same object.
        assertEquals(10, limit(5))
        assertFalse(prefs.contains("cache_limit_gb"))
        assertSame(first, CacheManager.cache)
        // 2000 GB must be cut to 1024 and stored, and the open cache dropped, so
        // CacheManager.cache is null until the next call creates one.
        assertEquals(1024, limit(2000))
        assertEquals(1024, prefs.getInt("cache_limit_gb", 0))
        assertNull(CacheManager.cache)
        assertNotNull(CacheManager.INSTANCE.cache(context))
        // Releases the cache again so that later tests start without one.
        CacheManager.cache?.release()
        CacheManager.cache = null
    }
}
