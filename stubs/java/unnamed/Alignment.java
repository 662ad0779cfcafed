package unnamed;

/** Stand-in for Compose's Alignment: where a Box puts its children, as an Android gravity. */
public final class Alignment implements BoxAlignment {
    /** Alignment.CenterVertically under the name PlaybackSourcePanel reads it by. */
    public static final VerticalAlignment centerVertically = new VerticalAlignment(android.view.Gravity.CENTER_VERTICAL);
    final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }
}
