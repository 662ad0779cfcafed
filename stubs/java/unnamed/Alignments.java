package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment.Companion constants that the app uses. */
public final class Alignments {
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);

    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);
    public static final Alignment TOP = new Alignment(Gravity.TOP);
    public static final Alignment BOTTOM = new Alignment(Gravity.BOTTOM);
    public static final Alignment CENTER_VERTICALLY = new Alignment(Gravity.CENTER_VERTICAL);

    private Alignments() {
    }
}
