/*
 * Only time is played here, with no decoder, renderer or track selection; an HLS master playlist
 * puts its URIs after #EXT-X-STREAM-INF rather than #EXTINF, so it yields no segments and a
 * duration of 0, and such an item ends as soon as it plays.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.exoplayer.ExoPlayer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for media3's ExoPlayerImpl (see ExoPlayer). prepare() loads the item on a thread of its own through the
 * builder's media source factory (the app's cache data source) or a plain upstream: an HLS media playlist gives the
 * duration (the sum of its #EXTINF) and its segments, which are then loaded up to 30 s ahead of the position; the side-loaded
 * subtitle files are read too. Nothing is decoded. Ready, the position moves with the main looper's clock
 * (SystemClock.uptimeMillis) times the speed while playWhenReady is set, up to the duration, where the player ends.
 * A failed load leaves the player idle with the error, told to the listeners.
 */
public final class PlayerImpl implements ExoPlayer {
    private static final long BUFFER_AHEAD_MS = 30_000L;

    /** ExoPlayerImpl's playback info: only the playback parameters are kept. */
    public static final class PlaybackInfo {
        public volatile PlaybackSpeed playbackParameters = new PlaybackSpeed(1.0f, 1.0f);
    }

    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable endCheck = this::checkEnded;
    private final DataSourceFactory dataSourceFactory;
    private TrackParams trackParams = new TrackParams(new HashSet<>());
    private PlayItem item;
    private int state = STATE_IDLE;
    private volatile boolean playWhenReady;
    private volatile long positionMs;
    private volatile long clockAtPosition;
    private volatile long durationMs = TIME_UNSET;
    private volatile int generation;
    private Exception playerError;
    private boolean released;

    public PlayerImpl(PlayerBuilder builder) {
        Object factory = builder.sourceFactorySupplier instanceof java.util.function.Supplier
                ? ((java.util.function.Supplier<?>) builder.sourceFactorySupplier).get() : null;
        dataSourceFactory = factory instanceof CachingSourceFactory ? ((CachingSourceFactory) factory).dataSourceFactory
                : new ContextCallback(builder.context, 15);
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
        generation++;
        positionMs = 0L;
        durationMs = TIME_UNSET;
        clockAtPosition = SystemClock.uptimeMillis();
        // ExoPlayer goes on to prepare the new item when it is already prepared, but here the
        // player drops to IDLE and prepare() must be called again.
        setState(STATE_IDLE, wasPlaying);
    }

    @Override
    public PlayItem getCurrentMediaItem() {
        return item;
    }

    /** getTrackSelectionParameters / setTrackSelectionParameters. */
    public TrackParams trackParams() {
        return trackParams;
    }

    public void applyTrackParams(TrackParams parameters) {
        verifyThread();
        // The parameters are only stored and no track is selected from them, unlike ExoPlayer.
        trackParams = parameters;
    }

    @Override
    public void prepare() {
        verifyThread();
        if (item == null || released || state != STATE_IDLE) {
            return;
        }
        playerError = null;
        setState(item.localConfiguration == null ? STATE_ENDED : STATE_BUFFERING, isPlaying());
        if (item.localConfiguration != null) {
            int load = ++generation;
            PlayItem.LocalConfig config = item.localConfiguration;
            Thread loader = new Thread(() -> load(load, config), "player-loader");
            loader.setDaemon(true);
            loader.start();
        }
    }

    /** The loader thread: the item, its subtitles, then its segments as the position nears them. */
    private void load(int load, PlayItem.LocalConfig config) {
        try {
            String text = new String(read(config.uri), StandardCharsets.UTF_8);
            List<Uri> segments = new ArrayList<>();
            List<Long> starts = new ArrayList<>();
            long duration = text.startsWith("#EXTM3U") ? playlist(config.uri, text, segments, starts) : TIME_UNSET;
            for (Object subtitle : config.subtitleConfigurations) {
                read(((SubtitleConfig) subtitle).uri);
            }
            // Once READY, the state never goes back to BUFFERING, even when the position passes
            // segments that have not been read yet; ExoPlayer re-buffers when its buffer runs dry.
            main.post(() -> {
                if (load == generation && state == STATE_BUFFERING) {
                    durationMs = duration;
                    setState(STATE_READY, isPlaying());
                }
            });
            for (int i = 0; i < segments.size(); i++) {
                while (load == generation && starts.get(i) > getCurrentPosition() + BUFFER_AHEAD_MS) {
                    Thread.sleep(100L);
                }
                if (load != generation) {
                    return;
                }
                read(segments.get(i));
            }
        } catch (IOException e) {
            main.post(() -> {
                if (load == generation) {
                    fail(e);
                }
            });
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** An HLS media playlist: its segment URIs and start times; returns the duration. */
    private static long playlist(Uri uri, String text, List<Uri> segments, List<Long> starts) {
        double seconds = 0;
        double next = -1;
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                next = Double.parseDouble(line.substring(8).split(",")[0]);
            } else if (!line.isEmpty() && !line.startsWith("#") && next >= 0) {
                segments.add(Uri.parse(java.net.URI.create(uri.toString()).resolve(line).toString()));
                starts.add(Math.round(seconds * 1000));
                seconds += next;
                next = -1;
            }
        }
        return Math.round(seconds * 1000);
    }

    private byte[] read(Uri uri) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = dataSourceFactory.open(uri, null)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    private void fail(Exception error) {
        boolean wasPlaying = isPlaying();
        playerError = error;
        setState(STATE_IDLE, wasPlaying);
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    @Override
    public Exception getPlayerError() {
        return playerError;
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
        long target = Math.max(0L, positionMs);
        this.positionMs = durationMs == TIME_UNSET ? target : Math.min(target, durationMs);
        clockAtPosition = SystemClock.uptimeMillis();
        if (state == STATE_ENDED && this.positionMs < durationMs) {
            setState(STATE_READY, false);
        } else {
            scheduleEnd();
        }
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        long position = positionMs + (long) ((SystemClock.uptimeMillis() - clockAtPosition) * playbackInfo.playbackParameters.speed);
        return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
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
        scheduleEnd();
        for (Listener listener : listeners) {
            listener.onPlaybackSpeedChanged(parameters.speed);
        }
    }

    @Override
    public void stop() {
        verifyThread();
        positionMs = getCurrentPosition();
        generation++;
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
        scheduleEnd();
        if (wasPlaying != isPlaying()) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(!wasPlaying);
            }
        }
    }

    /** While playing an item of known length, the end is checked for when the position should reach it. */
    private void scheduleEnd() {
        main.removeCallbacks(endCheck);
        if (isPlaying() && durationMs != TIME_UNSET) {
            float speed = playbackInfo.playbackParameters.speed;
            main.postDelayed(endCheck, Math.max(0L, (long) ((durationMs - getCurrentPosition()) / speed)));
        }
    }

    private void checkEnded() {
        if (isPlaying() && getCurrentPosition() >= durationMs) {
            setState(STATE_ENDED, true);
        }
    }
}
