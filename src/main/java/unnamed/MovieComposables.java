package unnamed;

import io.welmenia.android.core.model.MovieListItem;

/** A movie cell of a row (MovieSectionRenderer kind 4): the movie's card (MediaScreenUtils.MovieCard) in the given share of the row. */
public final class MovieComposables {
    private MovieComposables() {
    }

    public static void movieRow(MovieListItem movie, ClickCallback onClick, UiModifier modifier, Object style, Composer composer, int changed,
            int defaults) {
        MediaScreenUtils.MovieCard(movie, item -> onClick.invoke(), (Modifier) modifier, composer, 0);
    }
}
