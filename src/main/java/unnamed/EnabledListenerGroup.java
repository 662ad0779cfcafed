/*
 * Holds an enabled flag and a list of listeners, and pushes every change of the flag down to them.
 * The back-event hooks do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EnabledListenerGroup {
   public int type;
   public Object owner;
   public final ArrayList listeners = new ArrayList<>();
   public boolean enabled;
   public final CopyOnWriteArrayList callbacks;

   public EnabledListenerGroup(boolean initialIsAvailable) {
      this.enabled = initialIsAvailable;
      this.callbacks = new CopyOnWriteArrayList<>();
   }

   public final void handleBackCancelled() {
   }

   public final void handleBackStarted(BackEvent event) {
   }

   public final void handleBackProgressed(BackEvent event) {
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      ArrayList listeners = this.listeners;
      int size = listeners.size();
      int i = 0;
      while (i < size) {
         Object o = listeners.get(i);
         i++;
         final EnabledListener listener = (EnabledListener) o;
         // Each listener receives its own flag ANDed with the group's new flag. With the group
         // disabled, every listener gets false; with it enabled, each keeps its own value.
         listener.updateEnabled(listener.enabled && enabled);
      }
   }

   /**
    * Starts disabled, whereas the back-owner constructor below starts enabled with type 2.
    */
   public EnabledListenerGroup(int type, Object owner) {
      this(false);
      this.type = type;
      this.owner = owner;
   }

   public EnabledListenerGroup(BackHandlerOwner owner) {
      this(true);
      this.type = 2;
      this.owner = owner;
   }
}
