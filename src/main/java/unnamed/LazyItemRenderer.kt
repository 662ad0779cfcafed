package unnamed

import io.welmenia.android.core.model.MovieListItem

/**
 * A lazy list's movie row (its class is not in the source; written from its callers): kind 3 a found movie (the
 * movie row of MovieSectionRenderer kind 2, both of its buttons opening it), kind 4 one of the hot movies offered
 * under the past searches (its card); onItemClick gets the movie.
 */
class LazyItemRenderer(private val list: List<*>, private val onItemClick: ItemCallback, private val kind: Int) : ComposeContent {
    override fun apply(itemScope: Any?, index: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val movie = list[index as Int] as MovieListItem
        val open = ClickCallback { onItemClick.invoke(movie) }
        if (kind == 3) {
            MovieSectionRenderer(open, open, movie, 2).invoke(ContentScope.INSTANCE, composer, 0)
        } else {
            MediaScreenUtils.MovieCard(movie, onItemClick, SizeModifiers.FILL_MAX_WIDTH, composer, 384)
        }
        return Unit
    }
}
