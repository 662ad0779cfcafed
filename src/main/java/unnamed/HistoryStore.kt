package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.ProgressRecord
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The local store (favorites, watch_later, tracking, tracking_notified, playback progress, the search history) in
 * SharedPreferences: only the members the home screen, the search tab, the movie detail files and TrackingNotifier call.
 */
class HistoryStore(context: Context) {
    val source: SharedPreferences = context.getSharedPreferences("ddys_library", Context.MODE_PRIVATE)

    /** The saved list under key (a JSON array of movies), empty when missing or unreadable. */
    fun getList(key: String): List<MovieListItem> =
        source.getString(key, null)?.let { runCatching { JsonConfig.json.decodeFromString(ListSerializer(MovieListItem.serializer()), it) }.getOrNull() }
            ?: emptyList()

    /** Whether the list under key holds the movie with this slug. */
    fun isInList(key: String, slug: String): Boolean = getList(key).any { it.slug == slug }

    /** Adds the movie to the list under key (newest first) or removes it when it is there; true when it is now in the list. */
    fun toggleInList(key: String, movie: MovieListItem): Boolean {
        val list = getList(key)
        val added = list.none { it.slug == movie.slug }
        val next = if (added) listOf(movie) + list else list.filter { it.slug != movie.slug }
        source.edit().putString(key, JsonConfig.json.encodeToString(ListSerializer(MovieListItem.serializer()), next)).apply()
        return added
    }

    /** The store's preferences, as the detail reads its progress records from them. */
    val prefs: SharedPreferences get() = source

    /** Puts the movie at the head of the recently viewed list ("history"), once. */
    fun addRecent(movie: MovieListItem) {
        val next = listOf(movie) + getList("history").filter { it.slug != movie.slug }
        source.edit().putString("history", JsonConfig.json.encodeToString(ListSerializer(MovieListItem.serializer()), next)).apply()
    }

    /** The progress record saved for the episode of the movie, if any. */
    fun find(index: Int, mediaKey: String): ProgressRecord? = decodeProgress(source.getString(keyFor(index, mediaKey), null))

    /** Saves the record under its movie and episode (commit: written at once, else in the background). */
    fun save(record: ProgressRecord, commit: Boolean) {
        val editor = source.edit().putString(keyFor(record.episodeIndex, record.slug), JsonConfig.json.encodeToString(ProgressRecord.serializer(), record))
        if (commit) editor.commit() else editor.apply()
    }

    /** The movie database (TMDB) API key the user set in settings; blank keeps the movie database off. */
    fun tmdbKey(): String = source.getString("tmdb_api_key", null).orEmpty()

    fun setTmdbKey(key: String) {
        source.edit().putString("tmdb_api_key", key).apply()
    }

    /** The movie calendar's region (the home calendar's setting), blank for all. */
    fun calendarRegion(): String = source.getString("calendar_region", null).orEmpty()

    /** The past searches (the search tab's history), newest first. */
    fun searchHistory(): List<String> =
        source.getString("search_history", null)?.let { runCatching { JsonConfig.json.decodeFromString(ListSerializer(String.serializer()), it) }.getOrNull() }
            ?: emptyList()

    /** Puts the word first in the search history; a word searched before moves up instead of repeating. */
    fun addSearch(word: String) {
        val next = listOf(word) + searchHistory().filter { it != word }
        source.edit().putString("search_history", JsonConfig.json.encodeToString(ListSerializer(String.serializer()), next)).apply()
    }

    fun clearSearchHistory() {
        source.edit().remove("search_history").apply()
    }

    companion object {
        /** The key of the progress record of one episode of a movie: a record per movie and episode. */
        @JvmStatic
        fun keyFor(index: Int, mediaKey: String): String = keyPrefix(mediaKey) + index

        /** The start every progress key of the movie shares. */
        @JvmStatic
        fun keyPrefix(mediaKey: String): String = "progress:$mediaKey:"

        /** A stored value read as a progress record; null when it is not one. */
        @JvmStatic
        fun decodeProgress(value: Any?): ProgressRecord? =
            (value as? String)?.let { runCatching { JsonConfig.json.decodeFromString(ProgressRecord.serializer(), it) }.getOrNull() }

        /** Continue watching: each movie of the "history" list that has a playback record (its latest), newest first. */
        @JvmStatic
        fun snapshotOf(store: HistoryStore): List<ItemPair> {
            val records = store.source.all.filterKeys { it.startsWith("progress:") }.values.mapNotNull { decodeProgress(it) }
            return store.getList("history").mapNotNull { movie ->
                records.filter { it.slug == movie.slug }.maxByOrNull { it.updatedAt }?.let { ItemPair(movie, it) }
            }.sortedByDescending { (it.second as ProgressRecord).updatedAt }
        }
    }
}
