package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * MainScreen's effect on each intent the activity receives (keyed on MainActivity.intentVersion). Its body is
 * not in the first commit: what it does with the context and the container is still a gap.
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
        return Unit.INSTANCE;
    }
}
