package unnamed;

/** Stand-in for Compose's Alignment.Horizontal: where a Column puts its children across, as an Android gravity. */
public final class HorizontalAlignment implements en {
    final int gravity;

    HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
