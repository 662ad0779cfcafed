/*
 * Shows one fixed line of text as a composable lambda: the constructor keeps only the text, and
 * each invoke draws it across the full width with padding, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The community list's message row (the title state's text). */
public final class TextSource implements Function3<Object, Object, Object, Object> {
    private final String text;

    public TextSource(String text, MutableIntState pageState, int kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextComposables.text(text, Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 8f, 16f, 8f), 0L, 0L, null, 0L, 0L, 0,
                false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
