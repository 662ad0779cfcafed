package unnamed;

/**
 * coil's AsyncImage under the holder name part of the code calls: nothing is fetched, so the image is a plain grey
 * placeholder carrying the description.
 */
public final class RemoteImage {
    private RemoteImage() {
    }

    public static void show(String url, String contentDescription, UiModifier modifier, Object contentScale, Composer composer, int changed,
            int defaults) {
        Modifier base = modifier == null ? BaseModifier.INSTANCE : (Modifier) modifier;
        ImageComposables.image(new Painter(0), contentDescription, Modifier.background(SizeModifiers.height(base, 96f), Color.of(0xFFBDBDBDL),
                Shape.RECTANGLE), null, 1f, composer, 0);
    }
}
