package unnamed;

/** Compose's SolidColor brush under the name ActionHandler gives it. */
public final class SolidFill extends SolidColor {
    public SolidFill(long color) {
        super(color);
    }
}
