/*
 * Wraps a LinkAction in a ClickableSpan so it can be attached to text. A null action is accepted
 * at construction and fails only when the span is clicked.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {

    public final LinkAction callback;

    public ClickableLinkSpan(LinkAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        // only checks that the action is present
        callback.getClass();
    }
}
