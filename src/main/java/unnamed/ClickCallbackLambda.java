package unnamed;

import io.welmenia.android.core.model.MovieListItem;

/**
 * MovieSectionRenderer's clicks (its class is not in the source; written from that caller): kind 0 a config row's
 * button, which hands the config to the first state and opens what the second state shows; kind 4 a movie of a row,
 * opened by slug through the first callback or, without one, searched by title through the second.
 */
public final class ClickCallbackLambda implements ClickCallback {
    private final Object target;
    private final Object first;
    private final Object second;
    private final int kind;

    public ClickCallbackLambda(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            MediaScreenUtils.openMovie((ItemCallback) first, (ItemCallback) second, (MovieListItem) target);
        } else {
            ((MutableValue) first).setValue(target);
            ((MutableValue) second).setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
