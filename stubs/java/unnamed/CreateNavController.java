/*
 * Each invoke builds a new NavController; the id is ignored.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/** Stand-in for navigation-compose's createNavController lambda of rememberNavController. */
public final class CreateNavController implements Function0<Object> {
    private final Context context;

    public CreateNavController(Context context, int id) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new NavController(context);
    }
}
