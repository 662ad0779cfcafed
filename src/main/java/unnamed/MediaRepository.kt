package unnamed

import io.welmenia.android.core.model.CalendarPayload
import io.welmenia.android.core.model.MovieCalendarPayload
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.MovieListItem

/** The hot list HomePageLoader's hot tab shows (MediaApi.getHotMovies). */
typealias HotPayload = List<MovieListItem>

/** The movie calendar HomePageLoader's calendar tab shows (movie-calendar.php). */
typealias MovieCalendar = MovieCalendarPayload

/** HomePageLoader's repository: its loads over MediaApi. */
class MediaRepository(val api: MediaApi) {
    suspend fun loadDetail(slug: String): MovieDetail = api.getMovieDetail(slug)

    /** The US TV calendar of a month: HomePageLoader hands on its two int states, which the calendar's title arrows step as the year and the month. */
    suspend fun loadTvCalendar(year: Int, month: Int): CalendarPayload = api.getCalendar(year, month)

    /** movie-calendar.php's page for the region tab, searched by the query when the page is empty (MediaApi.getDownloadLink). */
    suspend fun loadMovieCalendar(page: Int, query: String, region: String): MovieCalendar =
        api.getDownloadLink(page, region, query) as MovieCalendarPayload

    companion object {
        /** The playlists tab: the site's collections (the home payload's). */
        @JvmStatic
        suspend fun loadPlaylists(repository: MediaRepository): List<Any?>? = repository.api.getHome()?.collections
    }
}

/** HomePageLoader's hot tab load (kind 0): the hot list. */
class ApiCall(private val api: MediaApi, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> HotPayload? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): HotPayload? = api.getHotMovies()
}

/** Sets a boolean state, under the name HomePageLoader calls. */
object BooleanStates {
    @JvmStatic
    fun set(state: MutableValue<Boolean>, value: Boolean) {
        state.value = value
    }
}

/** kotlinx-coroutines' Dispatchers.IO under the minified name HomePageLoader reads. */
object cf0 {
    @JvmField
    val m = kotlinx.coroutines.Dispatchers.IO
}

/** UiHelpers.toListItem as the extension HomePageLoader calls. */
fun MovieDetail.toListItem(): MovieListItem = UiHelpers.toListItem(this)
