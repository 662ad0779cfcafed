package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * MainScreen's DisposableEffect on the lifecycle owner. Its observer's body is not in the first commit: what
 * it does with the scope, the context and the container is still a gap; leaving disposes nothing.
 */
public final class LifecycleEffect implements Function1<Object, Object> {
    private final LifecycleOwner lifecycleOwner;
    private final CoroutineScope scope;
    private final Context context;
    private final AppContainer container;

    public LifecycleEffect(LifecycleOwner lifecycleOwner, CoroutineScope scope, Context context, AppContainer container, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.context = context;
        this.container = container;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposableEffectResult) () -> {
        };
    }
}
