package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.ProgressRecord
import kotlinx.serialization.builtins.ListSerializer

/**
 * The local store (favorites, watch_later, tracking, tracking_notified, playback progress) in SharedPreferences:
 * only the members the player files and TrackingNotifier call; the movie detail screen's members join it.
 */
class HistoryStore(context: Context) {
    val source: SharedPreferences = context.getSharedPreferences("ddys_library", Context.MODE_PRIVATE)

    /** The saved list under key (a JSON array of movies), empty when missing or unreadable. */
    fun getList(key: String): List<MovieListItem> =
        source.getString(key, null)?.let { runCatching { JsonConfig.json.decodeFromString(ListSerializer(MovieListItem.serializer()), it) }.getOrNull() }
            ?: emptyList()

    /** The saved position of an episode, or null. */
    fun find(episodeIndex: Int, slug: String): ProgressRecord? =
        source.getString(keyFor(episodeIndex, slug), null)?.let { runCatching { JsonConfig.json.decodeFromString(ProgressRecord.serializer(), it) }.getOrNull() }

    fun save(record: ProgressRecord, commit: Boolean) {
        val editor = source.edit().putString(keyFor(record.episodeIndex, record.slug), JsonConfig.json.encodeToString(ProgressRecord.serializer(), record))
        if (commit) editor.commit() else editor.apply()
    }

    companion object {
        @JvmStatic
        fun keyFor(episodeIndex: Int, slug: String): String = "progress_${slug}_$episodeIndex"
    }
}
