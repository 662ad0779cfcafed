package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.Locale;

/**
 * Stand-in for media3-ui's PlayerView: a black surface (nothing is drawn on it) under its controller, shown while
 * useController is set: rewind 5 s, play/pause, fast forward 15 s, the position and duration (updated every half second
 * while attached), and the fullscreen button once a FullscreenButtonClickListener is set.
 */
public final class FullscreenPlayerView extends FrameLayout {
    /** PlayerView.FullscreenButtonClickListener. */
    public interface FullscreenButtonClickListener {
        void onFullscreenButtonClick(boolean isFullScreen);
    }

    private static final long SEEK_BACK_MS = 5_000L;
    private static final long SEEK_FORWARD_MS = 15_000L;
    private final LinearLayout controller;
    private final TextView position;
    private final TextView duration;
    private final Button playPause;
    private final Button fullscreen;
    private final Runnable ticker = this::update;
    private ExoPlayer player;
    private FullscreenButtonClickListener fullscreenListener;
    private boolean isFullscreen;

    public FullscreenPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setMinimumHeight(Math.round(200 * getResources().getDisplayMetrics().density));
        controller = new LinearLayout(context);
        controller.setGravity(Gravity.CENTER_VERTICAL);
        controller.setBackgroundColor(0x99000000);
        position = label(context);
        duration = label(context);
        Button rewind = button(context, "快退");
        rewind.setOnClickListener(v -> {
            player.seekTo(Math.max(0L, player.getCurrentPosition() - SEEK_BACK_MS));
            update();
        });
        playPause = button(context, "播放");
        playPause.setOnClickListener(v -> {
            // Unlike media3's PlayerView, which prepares an idle player and restarts one that has
            // ended before playing, this only calls play().
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
            update();
        });
        Button forward = button(context, "快进");
        forward.setOnClickListener(v -> {
            // Unlike media3's seekForward, the target position is not capped at the duration.
            player.seekTo(player.getCurrentPosition() + SEEK_FORWARD_MS);
            update();
        });
        fullscreen = button(context, "全屏");
        fullscreen.setOnClickListener(v -> {
            isFullscreen = !isFullscreen;
            fullscreenListener.onFullscreenButtonClick(isFullscreen);
        });
        controller.addView(rewind);
        controller.addView(playPause);
        controller.addView(forward);
        controller.addView(position);
        controller.addView(duration);
        controller.addView(fullscreen);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setUseController(true);
        setFullscreenButtonClickListener(null);
    }

    private static TextView label(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setPadding(12, 0, 12, 0);
        return view;
    }

    private static Button button(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        return button;
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
        update();
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        controller.setVisibility(useController ? VISIBLE : GONE);
    }

    public void setFullscreenButtonClickListener(FullscreenButtonClickListener listener) {
        fullscreenListener = listener;
        fullscreen.setVisibility(listener != null ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    private void update() {
        removeCallbacks(ticker);
        if (player == null) {
            return;
        }
        position.setText(time(player.getCurrentPosition()));
        long length = player.getDuration();
        // An unknown duration shows "--:--" here, whereas media3's time formatting treats an unset
        // time as zero.
        duration.setText(length == ExoPlayer.TIME_UNSET ? "--:--" : time(length));
        playPause.setText(player.isPlaying() ? "暂停" : "播放");
        if (isAttachedToWindow()) {
            postDelayed(ticker, 500L);
        }
    }

    /** media3's Util.getStringForTime. */
    private static String time(long ms) {
        long seconds = (ms + 500) / 1000;
        long hours = seconds / 3600;
        return hours > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%02d:%02d", seconds / 60 % 60, seconds % 60);
    }
}
