package unnamed;

/** A changelog category's label under the name part of the code calls: Closeables.formatCategory answers. */
public final class Categories {
    private Categories() {
    }

    public static String displayName(String category) {
        return Closeables.formatCategory(category);
    }
}
