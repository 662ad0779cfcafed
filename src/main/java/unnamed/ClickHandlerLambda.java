package unnamed;

/** A click that writes one state (see ValueSetter) under the name MovieDetailLambda builds it by: kind 5, the 观看历史 header's button, shows all. */
public final class ClickHandlerLambda extends ValueSetter {
    public ClickHandlerLambda(MutableValue state, int kind) {
        super(state, kind);
    }
}
