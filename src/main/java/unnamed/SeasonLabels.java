package unnamed;

/** The label of a season by its number: prefix + number + suffix (第2季). */
public final class SeasonLabels {
    private SeasonLabels() {
    }

    public static String formatSeason(int season, String prefix, String suffix) {
        return prefix + season + suffix;
    }
}
