/*
 * Shows the player route: the screen keeps one PlayerStates holder and loads the movie's online
 * sources and the pre-roll ad in an effect keyed on the slug. A second effect, keyed on ad
 * visibility, runs the ad countdown. Both feed PlayerPage, which the scaffold shows under a title
 * bar that is hidden in fullscreen. The helpers after it read state values, wrap the text button,
 * draw the ad overlay and show sources with no native MIME type in a WebView.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import io.welmenia.android.core.model.AdItem
import io.welmenia.android.core.model.ResourceItem
import io.welmenia.android.core.model.SearchExtraItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The player route (player?title=&slug=&episode=&format=): its screen function, which no file holds, builds PlayerPage's
 * states from the route's arguments and shows PlayerPage as the scaffold's content; the small composables and helpers
 * PlayerPage calls by this file's name (PlayerScreenKt) follow it.
 */
private class PlayerStates(episode: Int) {
    /**
     * Starts false; the load sets it true only when no pre-roll ad is found, so an ad holds
     * playback back until its countdown or skip allows it.
     */
    val playing = StateOps.mutableStateOf(false)
    val message = StateOps.mutableStateOf<String?>(null)
    val position = StateOps.mutableStateOf(0L)
    val duration = StateOps.mutableStateOf(0L)
    val url = StateOps.mutableStateOf<String?>(null)
    /**
     * The route counts episodes from 1 and the index from 0, clamped at 0: episode 3 gives index
     * 2, and episodes 0 and 1 both give 0.
     */
    val index = StateOps.mutableIntStateOf(maxOf(0, episode - 1)) as IntState
    val subtitlePath = StateOps.mutableStateOf<String?>(null)
    val speed = MutableFloatValue(1.0f)
    val fullscreen = StateOps.mutableStateOf(false)
    val adVisible = StateOps.mutableStateOf(false)
    val ad = StateOps.mutableStateOf<AdItem?>(null)
    val adElapsed = StateOps.mutableIntStateOf(0) as IntState
    val sources = StateOps.mutableStateOf<List<ResourceItem>>(emptyList())
    val sourceDialog = StateOps.mutableStateOf(false)
    val speedDialog = StateOps.mutableStateOf(false)
    val subtitleDialog = StateOps.mutableStateOf(false)
    val brightnessVisible = StateOps.mutableStateOf(false)
    val brightness = MutableFloatValue(0.7f)
    val subtitles = StateOps.mutableStateOf<List<SearchExtraItem>>(emptyList())
    val searching = StateOps.mutableStateOf(false)
    val subtitleMessage = StateOps.mutableStateOf<String?>(null)
}

/**
 * The route's screen: the online resource list of the movie (the chosen episode's URL as LazyContentFunction left it in
 * PosterComposables, else the list's), the pre-roll ad from getPlatformInfo, and PlayerPage over them.
 */
@Suppress("UNCHECKED_CAST")
fun PlayerScreen(title: String, slug: String, episode: Int, format: String, container: AppContainer, composer: Composer) {
    val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
    val activity = ButtonComposables.findActivity(context)
    val api = container.mediaApi
    // Remembered so that recomposition keeps the same holder; a new one would reset every state to
    // its default.
    val states = HostParts.remember(composer) { PlayerStates(episode) }
    val scope = HostParts.remember(composer) { Effects.rememberCoroutineScope(composer) }
    val load: suspend CoroutineScope.() -> Unit = {
        if (!PosterComposables.consumed) {
            // The flag is set before the URL is taken, so only the first load after
            // PosterComposables left an episode URL uses it; later loads fall back to the source
            // list.
            PosterComposables.consumed = true
            states.url.value = PosterComposables.episodeSlug
        }
        try {
            states.sources.value = api.getResourceGroups(slug).online
            // Only when no URL came from PosterComposables: the source at the index is used, and
            // an index past the list's end gives an empty URL.
            if (states.url.value.isNullOrBlank()) {
                states.url.value = states.sources.value.getOrNull(states.index.intValue)?.url.orEmpty()
            }
        } catch (e: CancellationException) {
            // Rethrown so that leaving the composition stops the load instead of showing a 加载失败
            // message.
            throw e
        } catch (e: Exception) {
            states.message.value = ErrorMessages.toUserMessage("加载失败", e)
        }
        val preroll = runCatching { (api.getPlatformInfo() as List<AdItem>).firstOrNull { it.enabled && it.kind == "preroll" } }.getOrNull()
        states.ad.value = preroll
        states.adVisible.value = preroll != null
        states.playing.value = preroll == null
    }
    // Keyed on the slug, so a new slug runs the load again. Any failure to fetch the platform info
    // leaves no ad, and playback is then allowed at once.
    Effects.launchedEffect(load as Function2<*, *, *>, composer, slug)
    // Keyed on ad visibility, so it restarts once the load shows the ad. It captures the ad value
    // of this composition, and without an ad it ends at once.
    Effects.launchedEffect(AdCountdownEffect(states.ad.value, states.adElapsed, states.adVisible as MutableValue<Any?>,
        states.playing as MutableValue<Any?>, null, 7) as Function2<*, *, *>, composer, states.adVisible.value)
    val onPickSubtitle = SubtitleCallback { item ->
        scope.launch { PlayerTask(context, item as SearchExtraItem, states.searching, states.subtitleMessage, states.subtitlePath, states.subtitleDialog).run(this) }
    }
    // A null type means no native format fits, and PlayerPage's first argument then comes out
    // false.
    val mimeType = MediaWidgets.mimeTypeFor(format, states.url.value.orEmpty())
    val page = PlayerPage(mimeType != null, states.playing, container.historyStore, slug, activity, states.message, states.position,
        states.duration, states.fullscreen.value, true, title, states.url, states.index, states.subtitlePath, context, mimeType,
        states.speed, activity?.pictureInPicture ?: StateOps.mutableStateOf(false), states.adVisible, states.fullscreen, states.ad,
        states.adElapsed, states.sources, states.sourceDialog, states.speedDialog, states.subtitleDialog, states.brightnessVisible,
        states.brightness, scope, api, onPickSubtitle, states.subtitles, states.searching, states.subtitleMessage)
    // The title bar goes in fullscreen; its group stays, so the page after it keeps its slots.
    val topBar = { c: Any?, _: Any? ->
        (c as Composer).startReplaceGroup(if (states.fullscreen.value) -1991 else -1990)
        if (!states.fullscreen.value) HostParts.text(title, c, bold = true)
        c.endReplaceGroup()
        Unit
    }
    StateOps.scaffold(SizeModifiers.FILL_MAX_SIZE, topBar, null, null, null, 0, Color.Unspecified, Color.Unspecified, null, page,
        composer, 0, 0)
}

fun stringValue(state: MutableValue<*>): String? = state.value as String?

fun intValue(state: IntState): Int = state.intValue

fun listValue(state: MutableValue<*>): List<*> = state.value as List<*>

/** material3's TextButton as PlayerPage calls it (defaults bit 2 set: enabled). */
fun iconButton(onClick: Callback0, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
               content: ComposableBlock, composer: Composer, changed: Int, defaults: Int) {
    ButtonComposables.textButton(onClick, modifier as Modifier?, enabled, shape, colors, elevation, content, composer, changed, defaults)
}

/** The pre-roll ad over the player (PlayerPage's and VideoPlayer's): its image, its text, the seconds left, and 跳过 once the ad allows skipping. */
fun adOverlay(ad: AdItem?, elapsed: Int, onClose: Callback0, composer: Composer, changed: Int) {
    // An empty group under its own key, so the composer's slot layout differs cleanly between the
    // ad and no-ad cases.
    if (ad == null) {
        composer.startReplaceGroup(-1501)
        composer.endReplaceGroup()
        return
    }
    composer.startReplaceGroup(-1502)
    // One centered column node holds the image, the texts and the skip button; endNode below
    // closes it before the group ends.
    val box = composer.startLeaf(-1503) { LayoutNode() }
    box.policy = MeasurePolicy(MeasurePolicy.COLUMN, android.view.Gravity.CENTER)
    box.modifier = Modifier.background(SizeModifiers.FILL_MAX_SIZE, Color.of(0xEE000000L), Shape.RECTANGLE)
    if (ad.image_url.isNotBlank()) ImageComposables.remoteImage(ad.image_url, ad.title, SizeModifiers.FILL_MAX_WIDTH, composer)
    TextComposables.text(ad.title.ifBlank { "广告" }, null, Color.White, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
    if (ad.content.isNotBlank()) {
        TextComposables.text(ad.content, null, Color.White, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
    }
    // Clamped at 0: a 5-second ad shows "3 秒" at elapsed 2 and "0 秒" at elapsed 7.
    TextComposables.text("${maxOf(0, ad.preroll_duration - elapsed)} 秒", null, Color.White, 0L, null, 0L, 0L, 0, false, 0, 0, null,
        composer, 0, 0, 262138)
    // 跳过 appears only when the ad allows skipping and enough seconds have passed: with
    // skip_after_seconds 3 it is hidden at elapsed 2 and shown from 3.
    if (ad.allow_skip && elapsed >= ad.skip_after_seconds) {
        ButtonComposables.textButton(onClose, null, { _: Any?, c: Any?, _: Any? ->
            TextComposables.text("跳过", null, Color.White, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262138)
            Unit
        }, composer)
    }
    composer.endNode()
    composer.endReplaceGroup()
}

/** A source the native player can't take (PlayerPage's and VideoPlayer's): the page in a web view. */
fun webPlayer(url: String, modifier: UiModifier, composer: Composer, changed: Int) {
    // Remembered so that every recomposition hands androidView the same factory; JavaScript is on
    // so that script-driven player pages can run.
    val factory = HostParts.remember(composer) {
        Callback1 { context -> WebView(context as Context).apply { settings.javaScriptEnabled = true } }
    }
    AndroidViews.androidView(factory, modifier, Callback1 { view ->
        if ((view as WebView).url != url) view.loadUrl(url)
        Unit
    }, composer, changed, 0)
}
