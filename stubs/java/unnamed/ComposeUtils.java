package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose's rememberComposableLambda and material3's AlertDialog as some files name them. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * BatchLoadCoroutine's load of a movie database item in two steps. No file holds its body and nothing constructs
     * BatchLoadCoroutine, so it does nothing.
     */
    public static void batchLoad(MediaApi repository, MediaItem target, kotlin.jvm.functions.Function1 firstStep,
            kotlin.jvm.functions.Function1 secondStep) {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static void alertDialog(Function0 onDismissRequest, ComposableBlock confirmButton, UiModifier modifier, ComposableBlock dismissButton,
            ComposableBlock title, ComposableBlock text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        LambdaOps.alertDialog(onDismissRequest, (Function2) confirmButton, (Modifier) modifier, (Function2) dismissButton, (Function2) title,
                (Function2) text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer,
                changed, defaults);
    }
}
