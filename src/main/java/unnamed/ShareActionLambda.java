package unnamed;

import io.welmenia.android.core.model.ShareItem;

/** A share row's two buttons (MovieSectionRenderer kind 5; its class is not in the source): each puts the share in its state. */
public final class ShareActionLambda implements ClickCallback {
    private final ShareItem share;
    private final MutableValue state;

    public ShareActionLambda(ShareItem share, MutableValue state, int mode) {
        this.share = share;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(share);
        return kotlin.Unit.INSTANCE;
    }
}
