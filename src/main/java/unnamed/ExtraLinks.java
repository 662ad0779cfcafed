package unnamed;

/** A link row's link (SearchResultContent kind 2): the link as a text that hands it to the click callback. */
public final class ExtraLinks {
    private ExtraLinks() {
    }

    public static void render(String link, ItemCallback onLinkClick, UiModifier modifier, Object style, int maxLines, Composer composer,
            int changed, int defaults) {
        ButtonComposables.textButton(() -> onLinkClick.invoke(link), (Modifier) modifier, (scope, c, flags) -> {
            TextComposables.text(link, null, 0L, 0L, null, 0L, 0L, 0, false, maxLines, 0, null, (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
