package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Arrangement constants that the app uses. */
public final class Arrangements {
    public static final Arrangement TOP = new Arrangement(Gravity.TOP);
    public static final Arrangement START = new Arrangement(Gravity.START);

    public static final Arrangement CENTER = new Arrangement(Gravity.CENTER_HORIZONTAL);
    /** SpaceBetween: the stand-in's rows keep their children from the start. */
    public static final Arrangement SPACE_BETWEEN = new Arrangement(Gravity.START);

    public static final Arrangement start = START;

    /** Arrangement.spacedBy(space): children from the start; the stand-in keeps no gaps. */
    public static Arrangement spacedBy(float space) {
        return new Arrangement(Gravity.TOP | Gravity.START);
    }

    /** The player screen's names: Arrangement.Top, SpaceBetween (no gaps in the stand-in) and Start. */
    public static final Arrangement columnArrangement = TOP;
    public static final Arrangement rowSpread = START;
    public static final Arrangement rowStart = START;
    public static final Arrangement rowControls = START;
    /** MovieDetailLambda's and ComposeLambda's names (SpaceBetween and Start: the stand-in keeps no gaps). */
    public static final Arrangement headerArrangement = START;
    public static final Arrangement rowArrangement = START;
    public static final Arrangement DEFAULT = START;

    private Arrangements() {
    }
}
