package unnamed;

import io.welmenia.android.core.model.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update dialog's dismiss button (only for an update that is not required): closes the dialog. */
public final class UpdateDismissButton implements Function2<Object, Object, Object> {
    private final UpdateDismissAction dismiss;

    public UpdateDismissButton(UpdateInfo updateInfo, MutableIntState progressState, MutableValue updateInfoState, int kind) {
        dismiss = new UpdateDismissAction(true, updateInfo, progressState, updateInfoState);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ButtonComposables.textButton(dismiss, null, (scope, c, flags) -> {
            TextComposables.text("稍后", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
