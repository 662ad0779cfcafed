package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MainScreen's DisposableEffect on the lifecycle owner: each time the app comes to the front, the 在追 check runs
 * (TrackingNotifier, with its 30-minute throttle) in MainScreen's scope; leaving removes the observer.
 */
class LifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val context: Context,
    private val container: AppContainer,
    kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(effectScope: Any?): Any {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                scope.launch { TrackingNotifier.notifyTracking(context, container.mediaApi, container.historyStore, false) }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return DisposableEffectResult { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
