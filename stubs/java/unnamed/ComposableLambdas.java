/*
 * Builds a new lambda on every call, unlike Compose's rememberComposableLambda, which keeps one
 * remembered instance across recompositions.
 */
package unnamed;

/** Stand-in for Compose's rememberComposableLambda. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** material3's AlertDialog under this holder name (MediaScreenUtils; see ComposeUtils). */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, ComposableBlock confirmButton, UiModifier modifier,
            ComposableBlock dismissButton, ComposableBlock title, ComposableBlock text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        ComposeUtils.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, defaults);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, block);
    }
}
