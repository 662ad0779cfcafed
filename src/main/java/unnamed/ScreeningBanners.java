package unnamed;

/** MediaScreenUtils' screening banner under the name SpecFactory29 calls it by. */
public final class ScreeningBanners {
    private ScreeningBanners() {
    }

    public static void ShowScreeningBanner(int changed, Composer composer) {
        MediaScreenUtils.ShowScreeningBanner(changed, composer);
    }
}
