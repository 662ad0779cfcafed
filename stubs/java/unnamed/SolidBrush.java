package unnamed;

/** Compose's SolidColor brush under the name part of the code constructs it by. */
public class SolidBrush extends SolidColor {
    public SolidBrush(long color) {
        super(color);
    }
}
