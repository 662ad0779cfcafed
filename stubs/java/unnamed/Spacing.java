package unnamed;

import android.view.Gravity;

/** Arrangement.spacedBy(space, rtlMirror, alignment) as ComposeLambda constructs it: children from the start (no gaps kept). */
public final class Spacing extends Arrangement {
    public Spacing(float space, boolean rtlMirror, Object alignment) {
        super(Gravity.TOP | Gravity.START);
    }
}
