package unnamed;

/** The changelog row's category label, and the small state composables of a loading screen (the code's calls). */
public final class Closeables {
    private Closeables() {
    }

    /** The code holds no table of category names, so the category shows as the site gives it. */
    public static String formatCategory(String category) {
        return category;
    }

    /** What a screen shows while nothing has loaded yet: an empty row. */
    public static void spacer(int changed, Composer composer) {
        Spacers.spacer(composer, SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 1f));
    }

    /** A failed load: its message and a button (重试) that runs the load again. */
    public static void errorState(String message, ClickCallback onRetry, Composer composer, int changed) {
        TextComposables.text(message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        ButtonComposables.textButton(onRetry, null, (scope, c, flags) -> {
            TextComposables.text("重试", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
