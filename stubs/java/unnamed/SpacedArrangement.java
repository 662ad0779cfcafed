package unnamed;

import android.view.Gravity;

/** Compose foundation's Arrangement.spacedBy(space, rtlMirror, alignment): children from the start; the stand-in keeps no gaps. The code's other names for it extend it. */
public class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(Gravity.TOP | Gravity.START);
    }
}
