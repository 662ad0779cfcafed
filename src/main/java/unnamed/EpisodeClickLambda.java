package unnamed;

/** An episode chip's click (kind 3): that episode becomes the chosen one. */
public final class EpisodeClickLambda implements ClickCallback {
    public final int index;
    public final MutableIntState state;
    public final int kind;

    public EpisodeClickLambda(int index, MutableIntState state, int kind) {
        this.index = index;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setIntValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
