package unnamed

import io.welmenia.android.core.model.MovieListItem

/** A collection's grid cell (SwitchLambda2 kind 9; its class is not in the source): the movie's card, handing the movie to onClick. */
class ItemCallbackWrapper(private val list: List<*>, private val onClick: ItemCallback, kind: Int) : ComposeContent {
    override fun apply(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        MediaScreenUtils.MovieCard(list[index as Int] as MovieListItem, onClick, SizeModifiers.FILL_MAX_WIDTH, composer as Composer, 384)
        return Unit
    }
}
