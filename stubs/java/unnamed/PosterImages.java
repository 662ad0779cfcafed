package unnamed;

/** coil's AsyncImage of a poster under the holder name MovieDetailLambda calls: the stand-in's placeholder image (see ImageComposables.remoteImage). */
public final class PosterImages {
    private PosterImages() {
    }

    public static void poster(String url, String description, UiModifier modifier, Object contentScale, Composer composer, int changed,
            int defaults) {
        ImageComposables.remoteImage(url, description, (Modifier) modifier, composer);
    }
}
