package unnamed;

/** Stand-in for Compose's SolidColor brush. */
public class SolidColor {
    final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
