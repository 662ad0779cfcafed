package unnamed;

/** The episode that the player route opens next: set by the play-episode callback before it navigates. */
public final class PosterComposables {
    public static String episodeSlug;
    public static String episodeName;
    public static String format;
    public static boolean consumed;

    private PosterComposables() {
    }
}
