package unnamed;

import io.welmenia.android.core.model.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The update dialog's later button (ComposeLambda2 kind 8) builds it as kind 12: it closes the dialog. */
public final class CardActionLambda implements Function0<Object> {
    private final MutableValue updateInfoState;

    public CardActionLambda(UpdateInfo updateInfo, we2 progressState, o22 updateInfoState, int kind) {
        this.updateInfoState = updateInfoState;
    }

    @Override
    public Object invoke() {
        updateInfoState.setValue(null);
        return Unit.INSTANCE;
    }
}
