package unnamed;

/** Stand-in for Compose's Alignment.Vertical: where a Row puts its children across, as an Android gravity. */
public final class VerticalAlignment implements VerticalAlign, VerticalBias {
    final int gravity;

    VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
