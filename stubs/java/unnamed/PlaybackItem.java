package unnamed;

/** Stand-in for Compose's RememberObserver: told when a remembered value enters and leaves the composition. */
public interface PlaybackItem {
    /** The value was remembered (onRemembered). */
    void start();

    /** The value left the composition (onForgotten). */
    void stop();

    /** The composition that remembered it was dropped (onAbandoned). */
    void cancel();
}
