package unnamed;

import io.welmenia.android.core.model.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update dialog's title: the new version's name. */
public final class UpdateTitle implements Function2<Object, Object, Object> {
    private final UpdateInfo updateInfo;

    public UpdateTitle(int kind, UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComposables.text("发现新版本 " + updateInfo.getVersion_name(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
