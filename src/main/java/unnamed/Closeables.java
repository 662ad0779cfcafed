package unnamed;

/** The changelog row's category label. */
public final class Closeables {
    private Closeables() {
    }

    /** The code holds no table of category names, so the category shows as the site gives it. */
    public static String formatCategory(String category) {
        return category;
    }
}
