/*
 * Both callbacks default to no-ops, so implementers override only what they use.
 */
package unnamed;

public interface PlaybackListener extends ListenerBase, TimeListener {
   @Override
   default void onTimeChanged(long totalBufferedDuration) {
   }

   default void onCues(CueGroup cueGroup) {
   }
}
