package unnamed;

import io.welmenia.android.core.model.ResourceItem;
import kotlinx.coroutines.CoroutineScope;

/**
 * DownloadResourceContent's secondary button (shown only when its showSecondaryAction is set). Its body is not in
 * the tree, so it only keeps what it is given; no screen in the build shows the button.
 */
public final class ResourceSecondaryAction implements ClickCallback {
    public final CoroutineScope scope;
    public final MediaApi api;
    public final ResourceItem item;
    public final int position;
    public final ValueCallback callback;

    public ResourceSecondaryAction(CoroutineScope scope, MediaApi api, ResourceItem item, int position, ValueCallback callback) {
        this.scope = scope;
        this.api = api;
        this.item = item;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("the secondary resource action is not in the tree");
    }
}
