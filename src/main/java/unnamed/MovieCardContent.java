/*
 * Composes a movie card's text. It shows the title in the theme's titleMedium style and the
 * movie's meta tags from MediaScreenUtils.MovieMetaTags, then an optional label in labelMedium.
 * Both styles are read from the typography composition local at each call.
 */
package unnamed;

import io.welmenia.android.core.model.MovieListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/** A movie card's content: the title (two lines at most), the year and rating tags, then the label if there is one. */
public final class MovieCardContent implements Function3<Object, Object, Object, Object> {
    private final MovieListItem item;
    private final String label;

    /**
     * The kind argument is dropped, so a card built through this constructor never shows a label.
     */
    public MovieCardContent(MovieListItem item, int kind) {
        this(item, (String) null);
    }

    public MovieCardContent(MovieListItem item, String label) {
        this.item = item;
        this.label = label;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TextComposables.text(item.getTitle(), null, 0L, 0L, null, 0L, 0L, 0, false, 2, 0,
                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium, composer, 0, 0, 114686);
        MediaScreenUtils.MovieMetaTags(item, BaseModifier.INSTANCE, composer, 0);
        // A null, empty or whitespace-only label adds no text, which leaves only the title and
        // tags.
        if (label != null && !StringsKt.isBlank(label)) {
            TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
