/*
 * Runnable that holds a deferred result and, when run, delivers it in one of three ways chosen by
 * kind: to a ResultDispatcher as an Intent, to a callbacks object, or to each enabled entry of a
 * listener set.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    /**
     * The first argument is the code and the second is kind, the reverse of the field order.
     */
    public DeferredTask(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.code = i;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 sends the code with result 0 and an Intent that carries the IntentSender
            // exception as an extra.
            case 0:
                ((ResultDispatcher) this.target).dispatch(this.code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.payload));
                break;
            case 1:
                ((ActivityCallbacks) ((CallbackHolder) this.target).callbacks).onResult(this.code, this.payload);
                break;
            default:
                // CopyOnWriteArraySet iteration walks a snapshot, so listeners added or removed
                // during this loop do not change this pass; a code of -1 skips onResult but still
                // marks the entry handled.
                for (ListenerEntry listenerEntry : (CopyOnWriteArraySet<ListenerEntry>) this.target) {
                    if (!listenerEntry.disabled) {
                        if (this.code != -1) {
                            listenerEntry.callback.onResult(this.code);
                        }
                        listenerEntry.handled = true;
                        ((ActionInvoker) this.payload).invoke(listenerEntry.value);
                    }
                }
                break;
        }
    }
}
