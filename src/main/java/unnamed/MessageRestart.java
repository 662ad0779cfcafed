/*
 * Recomposes MediaScreenUtils.ShowTitledMessage with the title, subtitle, body and callback
 * captured when this block was built. The force argument passed to invoke is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ShowTitledMessage's restart block (its class is not in the source): composes it again with the same arguments. */
public final class MessageRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final String subtitle;
    private final String body;
    private final Function1 onAction;
    private final int changed;

    public MessageRestart(String title, String subtitle, String body, Function1 onAction, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing 1 into the captured changed flags sets their lowest bit before the call, and every
        // other bit passes through unchanged.
        MediaScreenUtils.ShowTitledMessage(title, subtitle, body, onAction, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
