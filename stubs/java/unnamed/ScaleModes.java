package unnamed;

/** Compose's ContentScale values under the holder name MovieDetailLambda reads (the stand-in scales nothing). */
public final class ScaleModes {
    public static final Object crop = new Object();

    private ScaleModes() {
    }
}
