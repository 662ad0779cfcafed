/*
 * Composes the update dialog's body as one Text call that shows the update's notes and leaves
 * every other Text parameter at its default.
 */
package unnamed;

import io.welmenia.android.core.model.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update dialog's text: the release notes. */
public final class UpdateText implements Function2<Object, Object, Object> {
    private final UpdateInfo updateInfo;
    private final ValueReader configState;

    public UpdateText(UpdateInfo updateInfo, int kind, ValueReader configState) {
        this.updateInfo = updateInfo;
        this.configState = configState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The mask 262142 has bits 1 to 17 set and bit 0 clear, so only the first argument, the
        // notes, counts as given.
        TextComposables.text(updateInfo.getNotes(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
