package unnamed;

/** Compose's ContentScale constants under the holder name part of the code reads; the stand-in's images are not scaled. */
public final class ScaleModes {
    public static final Object CROP = new Object();
    public static final Object crop = CROP;

    private ScaleModes() {
    }
}
