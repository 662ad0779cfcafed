package unnamed;

/**
 * A composable of the code's that takes no parameters: ActionHandler kind 2 is its restart lambda. Its body is in no
 * file and nothing calls it, so it composes nothing.
 */
public final class ContentViews {
    private ContentViews() {
    }

    public static void render(int changed, Composer composer) {
    }
}
