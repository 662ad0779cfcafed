package unnamed;

import kotlin.jvm.functions.Function1;

/** foundation's ClickableText under the holder name ComposeLambda calls: the text, clicking it calls onClick with the offset 0. */
public final class ClickableLabel {
    private ClickableLabel() {
    }

    public static void render(String text, Function1 onClick, Modifier modifier, TextStyle style, int overflow, Composer composer, int changed,
            int defaults) {
        ButtonComposables.textButton(() -> onClick.invoke(0), modifier, (scope, c, flags) -> {
            TextComposables.text(text, null, style.color, 0L, null, 0L, 0L, 0, false, 0, 0, style, (Composer) c, 0, 0, 0x1FFFA);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
