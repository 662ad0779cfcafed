package unnamed;

/** coil's AsyncImage under the holder name part of the code calls: hands on to ImageComposables.remoteImage (a placeholder). */
public final class RemoteImage {
    private RemoteImage() {
    }

    public static void show(String url, String contentDescription, UiModifier modifier, Object contentScale, Composer composer, int changed,
            int defaults) {
        ImageComposables.remoteImage(url, contentDescription, (Modifier) modifier, composer);
    }
}
