package unnamed;

/** The player's loading and buffering flags that its overlay (SwitchLambda2 kind 10) reads; its class is not in the source. */
public final class PlaybackState {
    public final MutableValue loading;
    public final MutableValue buffering;

    public PlaybackState(MutableValue loading, MutableValue buffering) {
        this.loading = loading;
        this.buffering = buffering;
    }
}
