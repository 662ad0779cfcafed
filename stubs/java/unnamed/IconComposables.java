package unnamed;

/** material3's Icon under the holder name ComposeLambda calls (see IconKt). */
public final class IconComposables {
    private IconComposables() {
    }

    /** LazyColumn under this holder name (MediaScreenUtils), its arrangement built as a LayoutWeight (see LazyLists). */
    public static void lazyColumn(int changed, int defaults, Object state, LayoutWeight arrangement, Object horizontalAlignment,
            Object flingBehavior, kotlin.jvm.functions.Function1 content, Composer composer, Object userScrollEnabled, Modifier modifier,
            PaddingValues contentPadding, boolean reverseLayout) {
        LazyLists.lazyColumn(changed, defaults, state, Arrangements.TOP, horizontalAlignment, flingBehavior, content, composer,
                userScrollEnabled, modifier, contentPadding, reverseLayout);
    }

    public static void icon(IconData icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconKt.icon((ImageVector) icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
