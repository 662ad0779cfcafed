package unnamed

import unnamed.HostParts.button
import unnamed.HostParts.remember
import unnamed.HostParts.text
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * player?title=&slug=&episode=&format=: the player route. The code's own screen (PlayerPage's scaffold body, UiHelpers'
 * VideoPlayer and ResourcePlayer) needs its screen function and about 20 lambdas no file holds (PlaybackEffect,
 * PlayerDisposer, SpeedLabel, SpeedOptions / SpeedDialogContent...); this composes what they work on: the route's online
 * resource (MediaApi.getResourceGroups, the episode picking the online item as LazyContentFunction numbers it from 1),
 * PlayerPage's player (built and prepared with autoplay off, then started as PlaybackProgressTask does), its speed effect
 * (BackgroundJob kind 4), play/pause, the position and back. The speed values are in no file: the choices are plain ones.
 */
@Suppress("UNCHECKED_CAST")
object PlayerScreens {
    private val SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

    @JvmStatic
    fun PlayerScreen(title: String, slug: String, episode: Int, format: String, api: MediaApi,
                     navController: NavController, composer: Composer) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
        val message = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val position = remember(composer) { StateOps.mutableStateOf(0L) }
        val playing = remember(composer) { StateOps.mutableStateOf(false) }
        val speed = remember(composer) { StateOps.mutableStateOf(1.0f) }
        val speedDialog = remember(composer) { StateOps.mutableStateOf(false) }
        val player = remember(composer) {
            val builder = PlayerBuilder(context)
            builder.built = true
            PlayerImpl(builder).also {
                it.addListener(object : ExoPlayer.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) { playing.value = isPlaying }
                })
            }
        }
        val load: suspend CoroutineScope.() -> Unit = {
            val url = try {
                api.getResourceGroups(slug).online.getOrNull(episode - 1)?.url.orEmpty()
            } catch (e: Exception) {
                null
            }
            when {
                url == null -> message.value = "暂时无法打开，请稍后重试"
                url.isBlank() -> message.value = "暂无可用播放地址"
                else -> {
                    player.setMediaItem(PlayItem("", null, PlayItem.LocalConfig(Uri.parse(url), null, null, emptyList<Any>(),
                        emptyList<Any>(), ExoPlayer.TIME_UNSET), null, null, null))
                    player.prepare()
                    player.setPlayWhenReady(false)
                    player.setPlayWhenReady(true)
                }
            }
            while (isActive) {
                position.value = player.currentPosition
                delay(500L)
            }
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, slug + "#" + episode)
        // BackgroundJob kind 4: only the speed changes, the current pitch is kept.
        val applySpeed: suspend CoroutineScope.() -> Unit = {
            player.verifyThread()
            player.applyPlaybackSpeed(PlaybackSpeed(speed.value, player.playbackInfo.playbackParameters.pitch))
        }
        Effects.launchedEffect(applySpeed as Function2<*, *, *>, composer, speed.value)
        Effects.disposableEffect(player, { _: Any? -> DisposableEffectResult { player.release() } }, composer)

        val column = composer.startLeaf(-70) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 16f, 16f, 16f)
        text(title, composer, bold = true)
        message.value?.let { text(it, composer) }
        val seconds = position.value / 1000
        text("%02d:%02d".format(seconds / 60, seconds % 60), composer)
        val row = composer.startLeaf(-71) { LayoutNode() }
        row.policy = MeasurePolicy(MeasurePolicy.ROW, 0)
        row.modifier = SizeModifiers.FILL_MAX_WIDTH
        button(if (playing.value) "暂停" else "播放", composer) {
            if (player.isPlaying) player.pause() else player.play()
            position.value = player.currentPosition
        }
        button(speedLabel(speed.value), composer) { speedDialog.value = true }
        button("返回", composer) { navController.popBackStack() }
        composer.endNode()
        // PlayerPage's speed dialog (shown while its state is true): "播放速度" (CommentActionContent case 25) over the choices.
        if (speedDialog.value) {
            text("播放速度", composer, bold = true)
            for (choice in SPEEDS) button(speedLabel(choice), composer) {
                speed.value = choice
                speedDialog.value = false
            }
        }
        composer.endNode()
    }

    private fun speedLabel(speed: Float) = (if (speed == speed.toInt().toFloat()) speed.toInt().toString() else speed.toString()) + "x"
}
