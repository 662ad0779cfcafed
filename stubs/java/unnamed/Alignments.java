package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment.Companion constants that the app uses. */
public final class Alignments {
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);

    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);
    public static final VerticalAlignment TOP = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(Gravity.BOTTOM);

    public static final VerticalAlignment centerVertically = CENTER_VERTICALLY;

    private Alignments() {
    }
}
