package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.ProgressRecord
import kotlinx.serialization.builtins.ListSerializer

/**
 * The local store (favorites, watch_later, tracking, tracking_notified, playback progress) in SharedPreferences:
 * only the members the home screen calls (the movie detail and player files' members join it).
 */
class HistoryStore(context: Context) {
    val source: SharedPreferences = context.getSharedPreferences("ddys_library", Context.MODE_PRIVATE)

    /** The saved list under key (a JSON array of movies), empty when missing or unreadable. */
    fun getList(key: String): List<MovieListItem> =
        source.getString(key, null)?.let { runCatching { JsonConfig.json.decodeFromString(ListSerializer(MovieListItem.serializer()), it) }.getOrNull() }
            ?: emptyList()

    companion object {
        /** Continue watching: each movie of the "history" list that has a playback record under "progress", newest first. */
        @JvmStatic
        fun snapshotOf(store: HistoryStore): List<ItemPair> {
            val records = store.source.getString("progress", null)
                ?.let { runCatching { JsonConfig.json.decodeFromString(ListSerializer(ProgressRecord.serializer()), it) }.getOrNull() }
                ?: emptyList()
            return store.getList("history").mapNotNull { movie -> records.find { it.slug == movie.slug }?.let { ItemPair(movie, it) } }
                .sortedByDescending { (it.second as ProgressRecord).updatedAt }
        }
    }
}
