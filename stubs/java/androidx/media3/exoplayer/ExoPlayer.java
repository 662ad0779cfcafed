package androidx.media3.exoplayer;

import unnamed.PlayItem;

/**
 * Stand-in for media3's ExoPlayer (the Player interface the app calls): a media item, play/pause, seek and speed,
 * with the position kept by the main looper's clock and listener events. Nothing is loaded or decoded, so a prepared
 * item is ready at once and its duration stays unknown (TIME_UNSET). unnamed.PlayerImpl implements it.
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

    void stop();

    void release();
}
