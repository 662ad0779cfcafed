/*
 * Reacts to an activity's lifecycle events, with kind choosing the job: kind 0 cancels pending
 * input when the activity stops, and any other kind releases activity-bound state when it is
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements LifecycleObserver {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (this.kind) {
            case 0:
                // The window and its decor view can both be absent, so each is checked before
                // queued input events are cancelled.
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    Window window = this.activity.getWindow();
                    if (window != null) {
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    this.activity.contextHolder.context = null;
                    // The store survives a configuration change and is cleared only when the
                    // activity is not being recreated.
                    if (!this.activity.isChangingConfigurations()) {
                        this.activity.getStore().clear();
                    }
                    // Detaches the draw handler both as a posted callback and as a draw listener,
                    // so neither runs after the activity is destroyed.
                    DrawCallbackHandler handler = this.activity.drawCallbackHandler;
                    Activity owner = handler.activity;
                    owner.getWindow().getDecorView().removeCallbacks(handler);
                    owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(handler);
                }
                return;
        }
    }
}
