package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Arrangement constants that the app uses. */
public final class Arrangements {
    public static final Arrangement TOP = new Arrangement(Gravity.TOP);
    public static final Arrangement START = new Arrangement(Gravity.START);

    private Arrangements() {
    }
}
