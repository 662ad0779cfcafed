package unnamed;

import io.welmenia.android.core.model.RequestItem;

/** A request row's two buttons (MovieSectionRenderer kind 6; its class is not in the source): each puts the request in its state. */
public final class RequestActionLambda implements ClickCallback {
    private final RequestItem request;
    private final MutableValue state;

    public RequestActionLambda(RequestItem request, MutableValue state, int mode) {
        this.request = request;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(request);
        return kotlin.Unit.INSTANCE;
    }
}
