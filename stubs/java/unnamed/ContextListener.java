package unnamed;

import android.content.Context;

/** Stand-in for the transfer listener media3's data source factory is given (kind 15, on the context); nothing is transferred here. */
public final class ContextListener {
    public final Context context;
    public final int kind;

    public ContextListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
