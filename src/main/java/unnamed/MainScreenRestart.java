/*
 * Re-runs MainScreen with the container, URI and flags captured at its first call, for when that
 * composition has to restart.
 */
package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainScreen's restart block: composes MainScreen again with the arguments it had. */
public final class MainScreenRestart implements Function2<Object, Object, Object> {
    private final AppContainer container;
    private final Uri uri;
    private final int changed;

    public MainScreenRestart(AppContainer container, Uri uri, int changed, int variant) {
        this.container = container;
        this.uri = uri;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs 1 into the saved flags to mark the restarted call as forced; the force argument
        // itself is not read.
        MainNav.MainScreen(container, uri, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
