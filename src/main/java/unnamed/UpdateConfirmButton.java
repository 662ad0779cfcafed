package unnamed;

import android.content.Intent;
import android.net.Uri;
import io.welmenia.android.core.model.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The update dialog's confirm button: opens the update's package address (the first of apk_urls, else apk_url). */
public final class UpdateConfirmButton implements Function2<Object, Object, Object> {
    private final CoroutineScope scope;
    private final ValueReader configState;
    private final AppContainer container;
    private final UpdateInfo updateInfo;

    public UpdateConfirmButton(CoroutineScope scope, ValueReader configState, AppContainer container, UpdateInfo updateInfo, int kind) {
        this.scope = scope;
        this.configState = configState;
        this.container = container;
        this.updateInfo = updateInfo;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ButtonComposables.textButton(() -> {
            String url = updateInfo.getApk_urls().isEmpty() ? updateInfo.getApk_url() : updateInfo.getApk_urls().get(0);
            container.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        }, null, (scopeArg, c, flags) -> {
            TextComposables.text("立即更新", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
