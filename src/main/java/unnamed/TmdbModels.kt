package unnamed

/** A movie or show from the movie database, as the detail page shows it; posterUrl is absolute. */
data class MediaItem(
    @JvmField val id: Int,
    @JvmField val type: String,
    @JvmField val title: String,
    @JvmField val year: Int,
    @JvmField val posterUrl: String?,
    @JvmField val rating: Double?,
    @JvmField val overview: String,
    @JvmField val character: String,
)

/** A genre of the movie database. */
data class Genre(@JvmField val id: Int, @JvmField val name: String)

/** A video of a title on the movie database; the detail page keeps YouTube ones as trailers. */
data class VideoInfo(@JvmField val key: String, val name: String, @JvmField val type: String, @JvmField val site: String)

/** A cast or crew member: role is the character (cast) or the job (crew); dept is "cast" or the crew department. */
data class PersonCredit(val id: Int, val name: String, @JvmField val role: String, val profileUrl: String?, val dept: String)

/** A season of a show (season 0, the specials, is dropped by the loader). */
data class SeasonInfo(@JvmField val seasonNumber: Int, val episodeCount: Int, val name: String, val airDate: String, val overview: String) {
    /** The season's name, number and episode count under the names the episode picker's label (ActionHandler2 kind 28) reads. */
    @JvmField val title = name
    @JvmField val season = seasonNumber
    @JvmField val episode = episodeCount
}

/** What the movie database adds to a movie's detail page. */
data class MovieDetails(
    @JvmField val item: MediaItem,
    val runtime: Int,
    val overview: String,
    val aka: String,
    val backdrop: String?,
    val imdbId: String,
    val collectionId: Int,
    val collectionName: String,
    val keywords: List<String>,
    val trailers: List<VideoInfo>,
    val cast: List<PersonCredit>,
    val directors: List<PersonCredit>,
    val seasons: List<SeasonInfo>,
) {
    /** The movie under the name the season episodes' request (SelectionMenuLambda's default kind) reads it by. */
    @JvmField val info = item
}

/** One episode of a season: its number, name, air date and overview. */
data class EpisodeInfo(val episodeNumber: Int, val name: String, val airDate: String, val overview: String)

/** A collection (film series) with its titled parts. */
data class CollectionDetails(val id: Int, val name: String, val overview: String, val posterUrl: String?, val parts: List<MediaItem>)

/** A person with at most 40 cast and directing credits. */
data class PersonDetails(
    val id: Int,
    val name: String,
    val biography: String,
    val profileUrl: String?,
    val birthday: String,
    val placeOfBirth: String,
    val credits: List<MediaItem>,
)
