package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for media3's ExoPlayerImpl (see ExoPlayer): the position moves with the main looper's clock
 * (SystemClock.uptimeMillis) times the speed while the item is ready and playWhenReady is set. Nothing is decoded.
 */
public final class PlayerImpl implements ExoPlayer {
    /** ExoPlayerImpl's playback info: only the playback parameters are kept. */
    public static final class PlaybackInfo {
        public PlaybackSpeed playbackParameters = new PlaybackSpeed(1.0f, 1.0f);
    }

    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private PlayItem item;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long clockAtPosition;
    private boolean released;

    public PlayerImpl(PlayerBuilder builder) {
    }

    /** media3 requires calls on the application looper, the main one here. */
    public void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(PlayItem item) {
        verifyThread();
        boolean wasPlaying = isPlaying();
        this.item = item;
        positionMs = 0L;
        clockAtPosition = SystemClock.uptimeMillis();
        setState(STATE_IDLE, wasPlaying);
    }

    @Override
    public PlayItem getCurrentMediaItem() {
        return item;
    }

    @Override
    public void prepare() {
        verifyThread();
        if (item != null && !released) {
            setState(STATE_READY, isPlaying());
        }
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        verifyThread();
        if (this.playWhenReady != playWhenReady) {
            boolean wasPlaying = isPlaying();
            positionMs = getCurrentPosition();
            clockAtPosition = SystemClock.uptimeMillis();
            this.playWhenReady = playWhenReady;
            notifyPlaying(wasPlaying);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        verifyThread();
        this.positionMs = Math.max(0L, positionMs);
        clockAtPosition = SystemClock.uptimeMillis();
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        return positionMs + (long) ((SystemClock.uptimeMillis() - clockAtPosition) * playbackInfo.playbackParameters.speed);
    }

    @Override
    public long getDuration() {
        return TIME_UNSET;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        applyPlaybackSpeed(new PlaybackSpeed(speed, playbackInfo.playbackParameters.pitch));
    }

    /** ExoPlayerImpl.setPlaybackParameters: the position so far keeps the old speed. */
    public void applyPlaybackSpeed(PlaybackSpeed parameters) {
        verifyThread();
        positionMs = getCurrentPosition();
        clockAtPosition = SystemClock.uptimeMillis();
        playbackInfo.playbackParameters = parameters;
        for (Listener listener : listeners) {
            listener.onPlaybackSpeedChanged(parameters.speed);
        }
    }

    @Override
    public void stop() {
        verifyThread();
        positionMs = getCurrentPosition();
        setState(STATE_IDLE, isPlaying());
    }

    @Override
    public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    private void setState(int newState, boolean wasPlaying) {
        if (state != newState) {
            positionMs = getCurrentPosition();
            clockAtPosition = SystemClock.uptimeMillis();
            state = newState;
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
        notifyPlaying(wasPlaying);
    }

    private void notifyPlaying(boolean wasPlaying) {
        if (wasPlaying != isPlaying()) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(!wasPlaying);
            }
        }
    }
}
