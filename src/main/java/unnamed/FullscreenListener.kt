package unnamed

import android.content.pm.ActivityInfo
import android.os.Build
import android.view.WindowInsets
import io.welmenia.android.MainActivity

/** The player view's fullscreen button: the player screen's toggleFullscreen. */
class FullscreenListener(private val activity: MainActivity?, private val pictureInPicture: ReadableValue<*>, private val fullscreen: MutableValue<*>) :
    FullscreenPlayerView.FullscreenButtonClickListener {
    override fun onFullscreenButtonClick(isFullScreen: Boolean) = toggleFullscreen(activity, pictureInPicture, fullscreen)
}

/**
 * Enters or leaves fullscreen (not in picture-in-picture): the fullscreen state, a landscape window without system bars,
 * or the window as it was.
 */
fun toggleFullscreen(activity: MainActivity?, pictureInPicture: ReadableValue<*>, fullscreen: MutableValue<*>) {
    if (pictureInPicture.value == true) return
    val entering = fullscreen.value != true
    (fullscreen as MutableValue<Any?>).value = entering
    if (activity == null) return
    activity.requestedOrientation = if (entering) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    if (Build.VERSION.SDK_INT >= 30) activity.window.insetsController?.let {
        if (entering) it.hide(WindowInsets.Type.systemBars()) else it.show(WindowInsets.Type.systemBars())
    }
}
