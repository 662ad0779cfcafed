package androidx.media3.exoplayer;

import unnamed.PlayItem;

/**
 * Stand-in for media3's ExoPlayer (the Player interface the app calls): a media item, play/pause, seek and speed,
 * with the position kept by the main looper's clock and listener events. unnamed.PlayerImpl implements it: it loads the
 * item's bytes through its data source (an HLS playlist gives the duration), and decodes nothing.
 */
public interface ExoPlayer {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    long TIME_UNSET = -9223372036854775807L;

    /** Player.Listener: the events the stand-in sends. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlaybackSpeedChanged(float speed) {
        }

        /** Player.Listener.onPlayerError: the item could not be loaded (the player is idle again). */
        default void onPlayerError(Exception error) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(PlayItem item);

    PlayItem getCurrentMediaItem();

    void prepare();

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void play();

    void pause();

    boolean isPlaying();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    void setPlaybackSpeed(float speed);

    /** The error that stopped the last load, or null. */
    Exception getPlayerError();

    void stop();

    void release();
}
