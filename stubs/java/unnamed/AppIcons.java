package unnamed;

/** material-icons' Icons.Rounded.Star (the rating icon) under the holder name MovieDetailLambda calls; built once, its paths not drawn. */
public final class AppIcons {
    private static ImageVector rating;

    private AppIcons() {
    }

    public static VectorIcon ratingIcon() {
        if (rating == null) {
            rating = new ImageVectorBuilder("Rounded.Star", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        }
        return rating;
    }
}
