package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * MainScreen's effect on each intent the activity receives (keyed on MainActivity.intentVersion, the first one
 * included): the 在追 check, forced, so that it asks for the notification permission when it is missing.
 */
public final class IntentEffect implements Function2<Object, Object, Object> {
    private final int intentVersion;
    private final Context context;
    private final AppContainer container;

    public IntentEffect(int intentVersion, Context context, AppContainer container, Continuation completion) {
        this.intentVersion = intentVersion;
        this.context = context;
        this.container = container;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return TrackingNotifier.INSTANCE.notifyTracking(context, container.getMediaApi(), container.getHistoryStore(), true,
                (Continuation) completion);
    }
}
