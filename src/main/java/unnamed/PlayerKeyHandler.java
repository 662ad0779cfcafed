/*
 * Routes key-down and key-up events to two replaceable callbacks. Each KeyEvent is wrapped in a
 * KeyEventHolder, and the callback's Boolean result is returned.
 */
package unnamed;

import android.view.KeyEvent;

public final class PlayerKeyHandler extends BaseNode implements KeyInputHandler {
    public ItemCallback onKeyDownCallback;
    public ItemCallback onKeyUpCallback;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        ItemCallback itemCallback = this.onKeyDownCallback;
        if (itemCallback != null) {
            return ((Boolean) itemCallback.invoke(new KeyEventHolder(event))).booleanValue();
        }
        // With no callback set, the event is reported as not handled here.
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        ItemCallback itemCallback = this.onKeyUpCallback;
        if (itemCallback != null) {
            return ((Boolean) itemCallback.invoke(new KeyEventHolder(event))).booleanValue();
        }
        return false;
    }
}
