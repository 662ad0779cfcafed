package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's TextButton (y) under its obfuscated holder name: hands on to ButtonComposables.textButton. */
public final class xi {
    private xi() {
    }

    public static void y(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonComposables.textButton(onClick, modifier, content, composer);
    }
}
