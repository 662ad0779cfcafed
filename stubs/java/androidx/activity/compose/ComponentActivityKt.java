package androidx.activity.compose;

import android.app.Activity;
import kotlin.jvm.functions.Function2;
import unnamed.Recomposer;

/** Stand-in for androidx.activity's setContent: the composed content becomes the activity's content view. */
public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    public static void setContent(Activity activity, Object parent, Function2 content) {
        activity.setContentView(Recomposer.start(activity, content));
    }
}
