package unnamed;

/** Stand-in for Compose's Alignment: where a Box puts its children, as an Android gravity. */
public final class Alignment implements BoxAlignment {
    final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }
}
