package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's TextButton under the holder name MovieDetailLambda calls (see ButtonComposables). */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Function3 content, Composer composer, int changed, int defaults) {
        // Enabled is ignored and the button stays clickable, unlike material3's disabled
        // TextButton.
        ButtonComposables.textButton(onClick, (Modifier) modifier, content, composer);
    }
}
