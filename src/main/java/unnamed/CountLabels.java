package unnamed;

/** A list button's label: its prefix and the count (MovieDetailLambda's 分享 and 求片 counts). */
public final class CountLabels {
    private CountLabels() {
    }

    public static String countLabel(int count, String prefix) {
        return prefix + count;
    }
}
