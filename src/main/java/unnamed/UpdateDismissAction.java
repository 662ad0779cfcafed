/*
 * Clears the shared update-info state, but only when the action was built as dismissible;
 * otherwise invoking it changes nothing and just returns Unit.
 */
package unnamed;

import io.welmenia.android.core.model.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the update dialog, unless the update is required. */
public final class UpdateDismissAction implements Function0<Object> {
    /**
     * This is fixed at construction, so a required update's action can never clear the state.
     */
    private final boolean dismissible;
    private final MutableValue updateInfoState;

    public UpdateDismissAction(boolean dismissible, UpdateInfo updateInfo, MutableIntState progressState, MutableValue updateInfoState) {
        this.dismissible = dismissible;
        this.updateInfoState = updateInfoState;
    }

    @Override
    public Object invoke() {
        if (dismissible) {
            // Setting null here is the action's only effect.
            updateInfoState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
