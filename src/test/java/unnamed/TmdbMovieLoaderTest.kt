/*
 * Runs TmdbMovieLoader and MultiQueryFunction on a TmdbClient whose OkHttp client sends
 * api.themoviedb.org requests to a local TmdbServer, then checks the parsed details, related
 * titles, keywords, collection parts and person credits.
 */
package unnamed

import io.welmenia.android.core.model.MovieDetail
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.TmdbServer

/** TMDB enrichment of a movie's detail page against the stand-in of TMDB's API; only this test's client rewrites the host. */
class TmdbMovieLoaderTest {
    private val tmdb = TmdbServer().start()
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val local = request.url.newBuilder().scheme("http").host("127.0.0.1").port(tmdb.port).build()
        chain.proceed(if (request.url.host == "api.themoviedb.org") request.newBuilder().url(local).build() else request)
    }.build()

    @After
    fun stopTheStub() = tmdb.stop()

    @Test
    fun aTitleAndYearFindTheMovieWithItsCastTrailersAndRelatedTitles() {
        // Despite the （第1部） suffix in the title, the lookup for 2024 must still find id 9101.
        val movie = MovieDetail(title = "星图漫游者（第1部）", year = 2024)
        val (details, related) = TmdbMovieLoader(movie, "test-key", false).invoke(TmdbClient(client)) as Pair<*, *>
        details as MovieDetails
        assertEquals(9101, details.item.id)
        assertEquals("Star Chart Rover", details.aka)
        assertEquals(listOf("Captain Wren", "领航员 阿远"), details.cast.map { it.role })
        assertEquals(listOf("周沉"), details.directors.map { it.name })
        // TMDB's null profile_path is no picture, not a URL ending in "null".
        assertEquals(listOf(null), details.directors.map { it.profileUrl })
        assertEquals(listOf("scrTrailer1", "scrTeaser01"), details.trailers.map { it.key })
        assertEquals("星图漫游者（系列）", details.collectionName)
        assertEquals(listOf(9102), (related as List<*>).map { (it as MediaItem).id })
    }

    @Test
    fun aShowsKeywordsAreReadFromItsResults() {
        val show = MovieDetail(title = "山海回声", year = 2025)
        // With the flag true, as for this show, its keywords must come out as the single name 山村.
        val (details, _) = TmdbMovieLoader(show, "test-key", true).invoke(TmdbClient(client)) as Pair<*, *>
        assertEquals(listOf("山村"), (details as MovieDetails).keywords)
    }

    @Test
    fun aCollectionListsItsPartsByYearAndAPersonTheLatestCreditsFirst() {
        val tmdbClient = TmdbClient(client)
        val collection = MultiQueryFunction(7700, 0, "test-key").invoke(tmdbClient) as CollectionDetails
        // Parts must come in year order, 9101 then 9102; a person's credits come newest first:
        // 9102, 9201, 9101.
        assertEquals(listOf(9101, 9102), collection.parts.map { it.id })
        val person = MultiQueryFunction(501, 1, "test-key").invoke(tmdbClient) as PersonDetails
        assertEquals(listOf(9102, 9201, 9101), person.credits.map { it.id })
    }
}
