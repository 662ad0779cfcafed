package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Recomposer: composes an activity's content again, once, after state writes. */
public final class Recomposer {
    private static final ArrayList<Recomposer> active = new ArrayList<>();
    private final Activity activity;
    private final Function2 content;
    private final Composer composer = new t21(new LayoutNode());

    private Recomposer(Activity activity, Function2 content) {
        this.activity = activity;
        this.content = content;
        composer.rootLocals.put(AndroidCompositionLocals_androidKt.getLocalContext(), activity);
        composer.rootLocals.put(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner(), activity);
    }

    /** Composes the content for the activity and returns the root view of what it shows. */
    public static View start(Activity activity, Function2 content) {
        Recomposer recomposer = new Recomposer(activity, content);
        active.add(recomposer);
        return recomposer.recompose();
    }

    /** Posts one recomposition of every active composition; a pending one is replaced, so writes coalesce. */
    static void schedule() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(RECOMPOSE);
        handler.post(RECOMPOSE);
    }

    private static final Runnable RECOMPOSE = () -> {
        active.removeIf(recomposer -> recomposer.activity.isDestroyed());
        for (Recomposer recomposer : new ArrayList<>(active)) {
            recomposer.recompose();
        }
    };

    private View recompose() {
        composer.compose(content);
        return Composer.sync(composer.rootNode, activity);
    }

    /** Lets the innermost back handler on the activity's screen handle back; false when there is none. */
    public static boolean back(Activity activity) {
        for (Recomposer recomposer : active) {
            if (recomposer.activity == activity && recomposer.composer.dialogBack != null) {
                recomposer.composer.dialogBack.run();
                return true;
            }
            if (recomposer.activity == activity && !recomposer.composer.backHandlers.isEmpty()) {
                recomposer.composer.backHandlers.get(recomposer.composer.backHandlers.size() - 1).run();
                return true;
            }
        }
        return false;
    }
}
