package unnamed;

/** ProviderUtils' badge and provider name under the holder name part of the code calls (one thing, the fuller name answers). */
public final class SourceBadges {
    private SourceBadges() {
    }

    /** The provider key of the link (what the badge is drawn for), or null when no provider matches. */
    public static String iconFor(String label, String url) {
        return ProviderUtils.resolveProviderKey(label, url);
    }

    public static void icon(String label, String url, UiModifier modifier, float size, Composer composer, int changed) {
        ProviderUtils.ProviderBadge(label, url, (Modifier) modifier, size, composer, changed);
    }

    public static String labelFor(String label, String url) {
        return ProviderUtils.getProviderName(label, url);
    }
}
