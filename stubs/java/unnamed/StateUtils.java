package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Compose's mutableStateOf and material3's Scaffold under the holder name MediaScreenUtils calls (see StateOps). */
public final class StateUtils {
    private StateUtils() {
    }

    public static <T> MutableValue<T> mutableStateOf(T value) {
        return StateOps.mutableStateOf(value);
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        // StateOps.scaffold ignores the snackbar host, floating button and insets, and hands
        // content zero padding.
        StateOps.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
                contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
