package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import io.welmenia.android.MainActivity
import io.welmenia.android.core.model.AdItem
import io.welmenia.android.core.model.ProgressRecord
import io.welmenia.android.core.model.ResourceItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/*
 * The app lambdas UiHelpers' VideoPlayer and ResourcePlayer name and no file holds, written from their callers:
 * restart blocks, the pre-roll ad's countdown and overlay, the player's lifecycle and progress saving, its view,
 * controls, brightness and speed dialog, and the episode callback that opens the player route.
 */

/** VideoPlayer's restart block (kind 0 after a blank URL, 1 after the player, 2 after the web fallback). */
class VideoPlayerRestart(
    private val url: String, private val sourceId: String, private val progressKey: String, private val episodeIndex: Int,
    private val format: String, private val store: LocalStore, private val adItem: AdItem?, private val onAction: Action0,
    private val modifier: UiModifier, private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        UiHelpers.VideoPlayer(url, sourceId, progressKey, episodeIndex, format, store, adItem, onAction, modifier,
            composer as UiComposer, changed or 1)
        return Unit
    }
}

/** ResourcePlayer's restart block. */
class ResourcePlayerRestart(
    private val item: ResourceItem, private val sourceId: String, private val progressKey: String, private val store: LocalStore,
    private val record: ProgressRecord?, private val adConfigReady: Boolean, private val adItem: AdItem?,
    private val onProgress: ProgressCallback, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        UiHelpers.ResourcePlayer(item, sourceId, progressKey, store, record, adConfigReady, adItem, onProgress,
            composer as UiComposer, changed or 1)
        return Unit
    }
}

/**
 * The pre-roll ad's countdown (kind 7): one second at a time up to the ad's preroll_duration, then the ad goes and
 * playback may start. Without an ad nothing happens.
 */
class AdCountdownEffect(
    private val adItem: AdItem?, private val elapsedState: MutableIntState, private val adVisibleState: MutableValue<Any?>,
    private val playbackAllowedState: MutableValue<Any?>, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ad = adItem ?: return
        while (elapsedState.intValue < ad.preroll_duration) {
            delay(1000L)
            elapsedState.intValue = elapsedState.intValue + 1
        }
        adVisibleState.value = false
        playbackAllowedState.value = true
    }
}

/** Skipping the pre-roll ad (kind 0 over the web player, 1 over the native one): the ad goes and playback may start. */
class AdDismiss(private val adVisibleState: MutableValue<Any?>, private val playbackAllowedState: MutableValue<Any?>, private val kind: Int) :
    ClickCallback {
    override fun invoke(): Any? {
        adVisibleState.value = false
        playbackAllowedState.value = true
        return Unit
    }
}

/**
 * VideoPlayer's progress saving while playback is allowed: PlaybackProgressTask over the player, its store key and
 * the current episode.
 */
class ProgressSaveEffect(
    private val store: LocalStore, private val progressKey: String, private val episode: IntArray, private val player: ExoPlayer,
    private val playbackAllowedState: MutableValue<Any?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        PlaybackProgressTask(store, progressKey, episode, player, playbackAllowedState as MutableValue<Boolean>).run(scope)
}

/**
 * VideoPlayer's player lifecycle (a DisposableEffect): a playback error shows its message; leaving the composition
 * saves the position of the current episode (when it has one) and releases the player.
 */
class PlayerLifecycle(
    private val episode: IntArray, private val player: ExoPlayer, private val errorState: MutableValue<Any?>,
    private val activity: MainActivity?, private val store: LocalStore, private val progressKey: String,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val listener = object : ExoPlayer.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == ExoPlayer.STATE_READY) errorState.value = null
            }

            override fun onPlayerError(error: Exception) {
                errorState.value = ErrorMessages.toUserMessage("播放失败", error)
            }
        }
        player.addListener(listener)
        return DisposableEffectResult {
            player.removeListener(listener)
            val position = player.currentPosition
            if (position > 0L) {
                store.save(ProgressRecord(progressKey, episode[0], position, player.duration.coerceAtLeast(0L), System.currentTimeMillis()), false)
            }
            player.release()
        }
    }
}

/** The native player's view (kind 0 VideoPlayer's, 1 PlayerPage's): media3's PlayerView over the player. */
class PlayerViewFactory(private val player: ExoPlayer, private val kind: Int) : Callback1 {
    override fun invoke(context: Any?): Any = FullscreenPlayerView(context as Context).also { it.setPlayer(player) }
}

/** The replay button (kind 0): back to the start, playing. */
class PlayerAction(private val player: ExoPlayer, private val kind: Int) : ClickCallback {
    override fun invoke(): Any? {
        player.seekTo(0L)
        player.play()
        return Unit
    }
}

/** The error row's retry (kind 0): clears the error and prepares the item again. */
class RetryAction(private val player: ExoPlayer, private val errorState: MutableValue<Any?>, private val kind: Int) : ClickCallback {
    override fun invoke(): Any? {
        errorState.value = null
        player.prepare()
        player.play()
        return Unit
    }
}

/** The brightness slider (kind 0): the value, and the activity window's screen brightness. */
class BrightnessChange(private val kind: Int, private val brightnessState: FloatState, private val activity: Activity?) :
    Callback1, LambdaBase {
    override fun invoke(value: Any?): Any? {
        val brightness = value as Float
        brightnessState.floatValue = brightness
        applyBrightness(activity, brightness)
        return Unit
    }
}

/** The speed button's label (kind 0 in VideoPlayer, 1 in PlayerPage): the current speed, as "1.0x". */
class SpeedLabel(private val speedState: FloatState, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        TextComposables.text("${speedState.floatValue}x", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 0x3FFFE)
        return Unit
    }
}

/** The speed dialog's choices: each sets the player's speed and closes the dialog; the chosen one is marked. */
class SpeedOptions(private val speedState: MutableFloatValue, private val player: ExoPlayer, private val dialogState: MutableValue<Any?>) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        for (speed in SPEEDS) {
            val label = if (speed == speedState.floatValue) "✓ ${speed}x" else "${speed}x"
            ButtonComposables.textButton({
                speedState.floatValue = speed
                player.setPlaybackSpeed(speed)
                dialogState.value = false
            }, null, { _: Any?, lc: Any?, _: Any? ->
                TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, lc as Composer, 0, 0, 0x3FFFE)
                Unit
            }, c)
        }
        return Unit
    }

    private companion object {
        /** The speeds are in no file: plain choices. */
        val SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    }
}

/**
 * ResourcePlayer's 全屏 button (kind 1): opens the player route for the chosen episode of the source (the detail's
 * play callback: url, title, format, episode counted from 1).
 */
class EpisodeCallbackAction(
    private val onProgress: ProgressCallback, private val url: String, private val sourceId: String, private val item: ResourceItem,
    private val episodeState: MutableIntState, private val kind: Int,
) : ClickCallback {
    override fun invoke(): Any? = onProgress.apply(url, sourceId, item.format ?: "", episodeState.intValue + 1)
}

/** VideoPlayer's button labels and speed dialog texts: SpecFactory29's and CommentActionContent's composable singletons. */
object PlayerSingletons {
    @JvmField val playerButtonLabel = ContentLambda(-1489011127, SpecFactory29(23), false)
    @JvmField val brightnessButtonLabel = ContentLambda(1104785634, SpecFactory29(24), false)
    @JvmField val actionButtonLabel = ContentLambda(-597121119, SpecFactory29(25), false)
    @JvmField val retryButtonLabel = ContentLambda(245009416, SpecFactory29(26), false)
    @JvmField val speedDialogConfirm = ContentLambda(2015446187, CommentActionContent(27), false)
    @JvmField val speedDialogTitle = ContentLambda(-1127313541, CommentActionContent(28), false)
}

/**
 * The player's widgets under the name VideoPlayer calls: the MIME type a source plays as natively, the web fallback for
 * the others, the pre-roll ad's overlay, and material3's TextButton and findActivity handed on.
 */
object MediaWidgets {
    /**
     * The MIME type media3 plays the source as: by its format, else by its path's extension (the native player's formats
     * in AboutSections' FAQ: MP4, M3U8, MKV, WebM, FLV, TS; and DASH); null for a page the web fallback shows.
     */
    @JvmStatic
    fun mimeTypeFor(format: String, url: String): String? {
        val path = Uri.parse(url.trim()).path.orEmpty().lowercase()
        val kind = format.trim().lowercase().ifEmpty { path.substringAfterLast('.', "") }
        return when {
            kind == "m3u8" || kind == "hls" || path.contains("/hls/") -> "application/x-mpegURL"
            kind == "mp4" || kind == "m4v" || kind == "mov" -> "video/mp4"
            kind == "mkv" -> "video/x-matroska"
            kind == "webm" -> "video/webm"
            kind == "flv" -> "video/x-flv"
            kind == "ts" || kind == "m2ts" -> "video/mp2t"
            kind == "mpd" || kind == "dash" -> "application/dash+xml"
            else -> null
        }
    }

    /** A source no native type fits: its page in a WebView (PlayerScreenKt.webPlayer). */
    @JvmStatic
    fun fallbackPlayer(url: String, modifier: Modifier, composer: Composer, changed: Int) = webPlayer(url, modifier, composer, changed)

    /** The pre-roll ad over the player (PlayerScreenKt.adOverlay). */
    @JvmStatic
    fun adOverlay(adItem: AdItem?, elapsed: Int, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        unnamed.adOverlay(adItem, elapsed, Callback0 { onDismiss.invoke() }, composer, changed)

    @JvmStatic
    fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
                   content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        ButtonComposables.textButton(onClick, modifier, content, composer)

    @JvmStatic
    fun findActivity(context: Context): MainActivity? = ButtonComposables.findActivity(context)
}
