package unnamed;

import io.welmenia.android.core.model.MovieListItem;

/** A movie row's button content (MovieSectionRenderer kind 2; its class is not in the source): the title over the year and rating. */
public final class MovieItemContent implements ComposeFunction3 {
    private final MovieListItem movie;

    public MovieItemContent(MovieListItem movie, int kind) {
        this.movie = movie;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutNode column = ((Composer) composer).startLeaf(-70, LayoutNode::new);
        column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        column.modifier = SizeModifiers.FILL_MAX_WIDTH;
        TextComposables.text(movie.getTitle(), null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131006);
        MediaScreenUtils.MovieMetaTags(movie, BaseModifier.INSTANCE, (Composer) composer, 0);
        ((Composer) composer).endNode();
        return kotlin.Unit.INSTANCE;
    }
}
