package unnamed

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.view.WindowManager
import androidx.media3.exoplayer.ExoPlayer
import io.welmenia.android.MainActivity
import io.welmenia.android.core.model.AdItem
import io.welmenia.android.core.model.ProgressRecord
import io.welmenia.android.core.model.ResourceItem
import io.welmenia.android.core.model.SearchExtraItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * The lambdas and effects the player screen names (PlayerPage, PlayerScreen), which no file holds: written from their
 * callers, one class a name. A merged lambda's kinds are the numbers its callers give.
 */

/** Runs a suspend block as an effect's SuspendBlock (the Function2 LaunchedEffect starts). */
private fun suspendBlock(scope: Any?, completion: Any?, block: suspend CoroutineScope.() -> Unit): Any? =
    @Suppress("UNCHECKED_CAST") (block as Function2<Any?, Any?, Any?>).invoke(scope, completion)

@Suppress("UNCHECKED_CAST")
private fun <T> MutableValue<*>.set(value: T) {
    (this as MutableValue<Any?>).value = value
}

/** A dialog's or a row's state set from a button: kind 18 flips it, 19 and 23-27 open (true), 20-22 and 24 close (false). */
class ToggleCallback(private val state: MutableValue<*>, private val kind: Int) : Callback0 {
    override fun invoke(): Any {
        state.set(
            when (kind) {
                18 -> state.value != true
                20, 21, 22, 24 -> false
                else -> true
            }
        )
        return Unit
    }
}

/** Plays source i of the list: its URL, no message, the speed dialog closed. */
private fun playSource(i: Int, sources: MutableValue<*>, url: MutableValue<*>, message: MutableValue<*>, speedDialog: MutableValue<*>,
                       index: IntState) {
    val item = (sources.value as List<*>).getOrNull(i) as ResourceItem? ?: return
    index.intValue = i
    url.set(item.url)
    message.set(null)
    speedDialog.set(false)
}

/** The next source (kinds 1-3: the overlay's, the web bar's and the bottom bar's button). */
class NextSourceAction(
    private val kind: Int, private val sources: MutableValue<*>, private val url: MutableValue<*>, private val message: MutableValue<*>,
    private val playing: MutableValue<*>, private val adVisible: MutableValue<*>, private val speedDialog: MutableValue<*>,
    private val index: IntState
) : Callback0 {
    override fun invoke(): Any {
        playSource(index.intValue + 1, sources, url, message, speedDialog, index)
        return Unit
    }
}

/** The source dialog's list (kind 0 native, 1 web): a button a source, the current one marked; a choice closes the dialog. */
class SourceListContent(
    private val sources: MutableValue<*>, private val index: IntState, private val url: MutableValue<*>, private val message: MutableValue<*>,
    private val playing: MutableValue<*>, private val adVisible: MutableValue<*>, private val dialog: MutableValue<*>,
    private val speedDialog: MutableValue<*>, private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        (sources.value as List<*>).forEachIndexed { i, source ->
            val item = source as ResourceItem
            val name = item.name ?: item.quality ?: (i + 1).toString()
            HostParts.button(if (i == index.intValue) "▶ $name" else name, c) {
                playSource(i, sources, url, message, speedDialog, index)
                dialog.set(false)
            }
        }
        return Unit
    }
}

/** A dialog's dismiss button (kinds 9 and 11 the source dialogs, 10 the subtitle dialog): 取消 closes it. */
class DialogTitle(private val state: MutableValue<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        HostParts.button("取消", composer as Composer) { state.set(false) }
        return Unit
    }
}

/** The speed dialog's choices (PlayerPage's name for VideoPlayer's SpeedOptions, with the player first). */
class SpeedDialogContent(private val player: ExoPlayer, private val speed: FloatState, private val dialog: MutableValue<*>) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        SpeedOptions(speed as MutableFloatValue, player, dialog as MutableValue<Any?>).invoke(composer, changed)
}

/** The window's brightness, 0..1. */
internal fun applyBrightness(activity: Activity?, value: Float) {
    val window = activity?.window ?: return
    window.attributes = window.attributes.apply { screenBrightness = value }
}

/** The fullscreen overlay's brightness buttons: kind 0 a tenth darker, 1 a tenth brighter. */
class BrightnessStep(private val kind: Int, private val brightness: FloatState, private val activity: MainActivity?) : Callback0 {
    override fun invoke(): Any {
        val value = (brightness.floatValue + if (kind == 0) -0.1f else 0.1f).coerceIn(0.05f, 1.0f)
        brightness.floatValue = value
        applyBrightness(activity, value)
        return Unit
    }
}

/** Picture-in-picture (kind 0 the bottom bar's button, 1 the overlay's). */
class ActivityAction(private val activity: MainActivity?, private val kind: Int) : Callback0, LambdaBase {
    override fun invoke(): Any {
        activity?.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        return Unit
    }
}

/** The message row's retry (PlayerPage's name for VideoPlayer's RetryAction). */
class MessageAction(private val player: ExoPlayer, private val message: MutableValue<*>, private val kind: Int) : Callback0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = RetryAction(player, message as MutableValue<Any?>, kind).invoke()
}

/** The ad closed (PlayerPage's name for VideoPlayer's AdDismiss): the overlay goes and playback may start. */
class AdDismissCallback(private val adVisible: MutableValue<*>, private val playing: MutableValue<*>, private val kind: Int) : Callback0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = AdDismiss(adVisible as MutableValue<Any?>, playing as MutableValue<Any?>, kind).invoke()
}

/**
 * The native player's playback (restarted with the player or the playing gate): where the player this one replaces
 * stopped, if anywhere, then PlaybackProgressTask (the saved record, autoplay, a record every 10 s).
 */
class PlaybackEffect(
    private val savedPosition: LongArray, private val player: ExoPlayer, private val store: HistoryStore, private val mediaKey: String,
    private val episode: IntArray, private val playing: MutableValue<*>, private val completion: Any?
) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendBlock(scope, completion) {
        if (playing.value == true && savedPosition[0] >= 0) {
            player.seekTo(savedPosition[0])
            savedPosition[0] = -1L
        }
        PlaybackProgressTask(store, mediaKey, episode, player, playing as MutableValue<Boolean>).run(this)
    }
}

/**
 * The native player's lifetime: while it is on screen the screen stays on and a failed load becomes the message; when it
 * goes, its position and duration are kept (for the player that replaces it and in the progress record, dropped when
 * nearly finished) and it is released.
 */
class PlayerDisposer(
    private val episode: IntArray, private val savedPosition: LongArray, private val activity: MainActivity?, private val player: ExoPlayer,
    private val message: MutableValue<*>, private val position: MutableValue<*>, private val store: HistoryStore,
    private val mediaKey: String, private val duration: MutableValue<*>
) : Callback1 {
    override fun invoke(scope: Any?): Any {
        val listener = object : ExoPlayer.Listener {
            override fun onPlayerError(error: Exception) {
                message.set(ErrorMessages.toUserMessage("播放失败", error))
            }
        }
        player.addListener(listener)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return DisposableEffectResult {
            player.removeListener(listener)
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            val at = player.currentPosition
            val length = player.duration
            savedPosition[0] = at
            position.set(at)
            duration.set(length)
            if (length > 0L && at > 0L) {
                if (at.toDouble() / length > 0.95) {
                    store.source.edit().remove(HistoryStore.keyFor(episode[0], mediaKey)).commit()
                } else {
                    store.save(ProgressRecord(mediaKey, episode[0], at, length, System.currentTimeMillis()), true)
                }
            }
            player.release()
        }
    }
}

/**
 * The web player's effect (keyed by URL, source and playing): while it plays, the source is recorded as watched (a web page
 * has no position); isRecorded false records nothing.
 */
class WebPlaybackEffect(
    private val playing: MutableValue<*>, private val isRecorded: Boolean, private val mediaKey: String, private val title: String,
    private val store: HistoryStore, private val url: MutableValue<*>, private val index: IntState, private val completion: Any?
) : SuspendBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendBlock(scope, completion) {
        if (playing.value == true && isRecorded && !(url.value as String?).isNullOrBlank()) {
            store.save(ProgressRecord(mediaKey, index.intValue, 0L, 0L, System.currentTimeMillis()), false)
        }
    }
}

/** The web player's disposer (keyed by URL and source): the record's time is that of leaving the source. */
class WebPlaybackDisposer(
    private val isRecorded: Boolean, private val mediaKey: String, private val title: String, private val store: HistoryStore,
    private val url: MutableValue<*>, private val index: IntState
) : Callback1 {
    override fun invoke(scope: Any?): Any {
        val at = index.intValue
        return DisposableEffectResult {
            if (isRecorded && store.find(at, mediaKey) != null) {
                store.save(ProgressRecord(mediaKey, at, 0L, 0L, System.currentTimeMillis()), false)
            }
        }
    }
}

/** What a chosen subtitle does: the player screen downloads and attaches it (PlayerTask). */
fun interface SubtitleCallback : Function1<Any?, Any?>

/**
 * The subtitle dialog's content: 搜索字幕 (MovieDetailLambda 21's label) looks the title up among the site's subtitles; each
 * result, chosen, goes to onPick (the bar's 字幕 button, MovieDetailLambda 22, then reads 字幕已挂); the message shows above.
 */
class SettingsContent(
    private val scope: CoroutineScope, private val api: MediaApi, private val title: String, private val onPick: SubtitleCallback,
    private val subtitlePath: MutableValue<*>, private val results: MutableValue<*>, private val searching: MutableValue<*>,
    private val message: MutableValue<*>, private val dialog: MutableValue<*>, private val context: Context
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        (message.value as String?)?.let { HostParts.text(it, c) }
        @Suppress("UNCHECKED_CAST")
        ButtonComposables.textButton({
            if (searching.value != true) scope.launch {
                searching.set(true)
                message.set(null)
                try {
                    val found = (api.searchByType(title, "subtitle") as List<*>).filterIsInstance<SearchExtraItem>()
                    results.set(found)
                } catch (e: Exception) {
                    message.set(ErrorMessages.toUserMessage("字幕搜索失败", e))
                } finally {
                    searching.set(false)
                }
            }
            Unit
        }, null, MovieDetailLambda(searching as MutableValue<Any?>, 21), c)
        for (item in results.value as List<*>) {
            val result = item as SearchExtraItem
            HostParts.button(result.title.ifBlank { result.label }, c) { onPick.invoke(result) }
        }
        return Unit
    }
}
