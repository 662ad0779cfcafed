package unnamed;

import io.welmenia.android.core.model.MovieListItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A movie card's click: hands the card's movie to the section's open callback (every kind does the same). */
public final class MovieClickAction implements Function0<Object> {
    private final Function1 onOpenMovie;
    private final MovieListItem item;

    public MovieClickAction(Function1 onOpenMovie, MovieListItem item, int kind) {
        this.onOpenMovie = onOpenMovie;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return onOpenMovie.invoke(item);
    }
}
