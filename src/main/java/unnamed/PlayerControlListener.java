/*
 * Connects player events and control clicks to a PlayerControlView. onEvents maps event codes to
 * the view's refresh methods. onClick runs the player command for the pressed button when the
 * player permits it. onDismiss restarts the auto-hide timer after a settings popup closes. Clicks
 * are ignored while the view has no player.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlListener implements PlayerListener, View.OnClickListener, PopupWindow.OnDismissListener {
   public final PlayerControlView playerView;

   public PlayerControlListener(PlayerControlView playerView) {
      this.playerView = playerView;
   }

   @Override
   public void onEvents(PlayerEvents events) {
      // Code 13 appears in every check, so an event set containing it refreshes all eight parts of
      // the view.
      if (events.containsAny(4, 5, 13)) {
         this.playerView.updatePlayPauseButton();
      }

      if (events.containsAny(4, 5, 7, 13)) {
         this.playerView.updateProgress();
      }

      if (events.containsAny(8, 13)) {
         this.playerView.updateRepeatModeButton();
      }

      if (events.containsAny(9, 13)) {
         this.playerView.updateShuffleButton();
      }

      // Navigation depends on the widest set of events and is refreshed for seven different codes.
      if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
         this.playerView.updateNavigation();
      }

      if (events.containsAny(11, 0, 13)) {
         this.playerView.updateTimeline();
      }

      if (events.containsAny(12, 13)) {
         this.playerView.updatePlaybackSpeedList();
      }

      if (events.containsAny(2, 13)) {
         this.playerView.updateTrackLists();
      }
   }

   @Override
   public void onClick(View view) {
      final PlayerControlView playerView = this.playerView;
      final ImageView subtitleButton = playerView.subtitleButton;
      final View audioTrackButton = playerView.audioTrackButton;
      final View speedButton = playerView.speedButton;
      final View settingsButton = playerView.settingsButton;
      final ControlLayoutManager controller = playerView.layoutManager;
      final Player player = playerView.player;
      if (player != null) {
         // Every click on an attached player restarts the hide countdown first.
         controller.resetHideTimer();
         if (playerView.nextButton == view) {
            PlayerImpl impl = (PlayerImpl) player;
            // When the command is unavailable, the click falls through and does nothing.
            if (impl.isCommandAvailable(9)) {
               impl.seekToNext();
               return;
            }
         } else if (playerView.previousButton == view) {
            PlayerImpl impl = (PlayerImpl) player;
            if (impl.isCommandAvailable(7)) {
               impl.seekToPrevious();
               return;
            }
         } else if (playerView.fastForwardButton == view) {
            PlayerImpl impl = (PlayerImpl) player;
            if (impl.getPlaybackState() != 4 && impl.isCommandAvailable(12)) {
               impl.verifyApplicationThread();
               long stepMs = impl.seekForwardIncrementMs;
               long newPosition = impl.getCurrentPosition() + stepMs;
               long max = impl.getDuration();
               // The new position is clamped to the duration unless the duration equals the
               // sentinel value, and then clamped up to zero. Example: position 10000, step 15000
               // and duration 20000 give 20000.
               impl.seekTo(Math.max(max != -9223372036854775807L ? Math.min(newPosition, max) : newPosition, 0L));
               return;
            }
         } else if (playerView.rewindButton == view) {
            PlayerImpl impl = (PlayerImpl) player;
            if (impl.isCommandAvailable(11)) {
               impl.verifyApplicationThread();
               long stepMs = -impl.seekBackIncrementMs;
               long newPosition = impl.getCurrentPosition() + stepMs;
               long max = impl.getDuration();
               // Example: position 3000 with a 5000 step gives -2000, which is clamped up to 0.
               impl.seekTo(Math.max(max != -9223372036854775807L ? Math.min(newPosition, max) : newPosition, 0L));
               return;
            }
         } else if (playerView.playPauseButton == view) {
            // When the button currently acts as play, the helper handles the press. Otherwise the
            // press pauses playback, provided command 1 is allowed.
            if (CrcTables.shouldShowPlayButton(player, playerView.showPlayButtonIfSuppressed)) {
               CrcTables.handlePlayButtonAction(player);
               return;
            }
            PlayerImpl impl = (PlayerImpl) player;
            if (impl.isCommandAvailable(1)) {
               impl.setPlayWhenReady(false);
               return;
            }
         } else if (playerView.repeatToggleButton == view) {
            PlayerImpl impl = (PlayerImpl) player;
            if (impl.isCommandAvailable(15)) {
               impl.verifyApplicationThread();
               int n = impl.repeatMode;
               int toggleModes = playerView.repeatToggleModes;
               // Pick the next repeat mode that is enabled in the toggle modes
               for (int offset = 1; offset <= 2; offset++) {
                  // Tries the next two modes in cycle order. Mode 0 is always accepted; modes 1
                  // and 2 are accepted only if their bit is set in toggleModes. Example: mode 0
                  // with toggleModes 2 skips 1 and picks 2, while toggleModes 0 leaves the mode at
                  // 0.
                  int nextCandidate = (n + offset) % 3;
                  if (nextCandidate == 0 || (nextCandidate != 1 ? nextCandidate == 2 && (toggleModes & 2) != 0 : (toggleModes & 1) != 0)) {
                     n = nextCandidate;
                     break;
                  }
               }
               impl.setRepeatMode(n);
               return;
            }
         } else if (playerView.shuffleButton == view) {
            PlayerImpl impl = (PlayerImpl) player;
            if (impl.isCommandAvailable(14)) {
               impl.verifyApplicationThread();
               // Shuffle is the negation of the current flag as 1 or 0, so each click flips it.
               int shuffle = !impl.shuffleModeEnabled ? 1 : 0;
               ListenerSet playerListeners = impl.listeners;
               impl.verifyApplicationThread();
               if ((impl.shuffleModeEnabled ? 1 : 0) != shuffle) {
                  impl.shuffleModeEnabled = shuffle != 0;
                  HandlerWrapper playerHandler = impl.internalPlayer.handler;
                  playerHandler.getClass();
                  MessageHolder message = HandlerWrapper.obtainMessage();
                  // The new value reaches the internal player's handler as message 12, with the
                  // flag as its first argument, before listeners hear of it.
                  message.message = playerHandler.handler.obtainMessage(12, shuffle, 0);
                  message.sendToTarget();
                  // Event 9 is only queued here. It is delivered by flushEvents after the
                  // available commands are recomputed, so listeners see the updated commands.
                  playerListeners.queueEvent(9, new ListenerEvent(0, shuffle != 0));
                  impl.updateAvailableCommands();
                  playerListeners.flushEvents();
                  return;
               }
            }
         } else {
            // The popup buttons cancel the hide timer that was just reset, so the controls stay
            // visible while the popup is showing.
            if (settingsButton == view) {
               controller.cancelHideTimer();
               playerView.showSettingsWindow(playerView.settingsAdapter, settingsButton);
               return;
            }
            if (speedButton == view) {
               controller.cancelHideTimer();
               playerView.showSettingsWindow(playerView.speedAdapter, speedButton);
               return;
            }
            if (audioTrackButton == view) {
               controller.cancelHideTimer();
               playerView.showSettingsWindow(playerView.audioTrackAdapter, audioTrackButton);
               return;
            }
            if (subtitleButton == view) {
               controller.cancelHideTimer();
               playerView.showSettingsWindow(playerView.subtitleAdapter, subtitleButton);
            }
         }
      }
   }

   @Override
   public void onDismiss() {
      PlayerControlView playerView = this.playerView;
      // The timer restarts only when the view asks for hiding after dismissal; otherwise it stays
      // cancelled.
      if (playerView.hideOnDismiss) {
         playerView.layoutManager.resetHideTimer();
      }
   }
}
