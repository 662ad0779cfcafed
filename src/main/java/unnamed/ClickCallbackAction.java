package unnamed;

import kotlin.Unit;

/**
 * A callback that keeps what it is handed in a state. Kind 0 (ComposeLambdaCase case 1): the update the settings'
 * check found goes into MainScreen's update state, which shows it as the update dialog.
 */
public final class ClickCallbackAction implements ItemCallback {
    private final MutableValue state;
    private final int kind;

    public ClickCallbackAction(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
