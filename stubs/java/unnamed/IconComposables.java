package unnamed;

/** material3's Icon under the holder name ComposeLambda calls (see IconKt). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(IconData icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconKt.icon((ImageVector) icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
