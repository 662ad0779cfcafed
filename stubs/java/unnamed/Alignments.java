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

    /** The player screen's names: its box centres the video; the control bar sits at the bottom, the fullscreen overlay at the end. */
    public static final Alignment playerBox = CENTER;
    public static final Alignment controlBar = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final HorizontalAlignment controlColumn = START;
    public static final VerticalAlignment rowCenter = CENTER_VERTICALLY;
    public static final Alignment overlay = new Alignment(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final HorizontalAlignment overlayColumn = CENTER_HORIZONTALLY;
    public static final Alignment message = CENTER;
    public static final Alignment sourceBar = new Alignment(Gravity.BOTTOM | Gravity.END);
    public static final VerticalAlignment sourceRow = CENTER_VERTICALLY;
    /** The same constants under the names part of the code reads. */
    public static final Alignment topStart = TOP_START;
    /** MovieDetailLambda's and ComposeLambda's names. */
    public static final VerticalAlignment rowVertical = CENTER_VERTICALLY;
    public static final VerticalAlignment ratingVertical = CENTER_VERTICALLY;
    public static final HorizontalAlignment columnHorizontal = START;
    public static final HorizontalAlignment COLUMN_START = START;
    public static final VerticalAlignment ROW_CENTER = CENTER_VERTICALLY;
    public static final VerticalAlignment ROW_TOP = TOP;
    public static final HorizontalAlignment start = START;
    public static final VerticalAlignment centerVertically = CENTER_VERTICALLY;

    private Alignments() {
    }
}
