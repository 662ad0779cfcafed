package unnamed;

import io.welmenia.android.core.model.MovieListItem;

/** A calendar day's movie click (MovieSectionRenderer's default kind; its class is not in the source): MediaScreenUtils.openMovie. */
public final class TagRowItemCallback implements ItemCallback {
    private final ItemCallback onOpenSlug;
    private final ItemCallback onSearchTitle;

    public TagRowItemCallback(ItemCallback onOpenSlug, ItemCallback onSearchTitle, int kind) {
        this.onOpenSlug = onOpenSlug;
        this.onSearchTitle = onSearchTitle;
    }

    @Override
    public Object invoke(Object movie) {
        MediaScreenUtils.openMovie(onOpenSlug, onSearchTitle, (MovieListItem) movie);
        return kotlin.Unit.INSTANCE;
    }
}
