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
