package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/** Stand-in for navigation-compose's NavController saver "restore" lambda: a new controller for the context. */
public final class ContextBinding implements Function1<Object, Object> {
    private final Context context;

    public ContextBinding(int id, Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object saved) {
        return new NavController(context);
    }
}
