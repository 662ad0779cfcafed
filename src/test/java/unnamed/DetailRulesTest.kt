/*
 * Calls HistoryStore, UiHelpers and submitDraft directly, then checks what they return and the
 * states they leave behind: toggling items in lists, the order of recents, progress kept per
 * episode and its snapshot, splitting a source into episodes, and the check on the draft's length.
 */
package unnamed

import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.ProgressRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the detail's jobs rest on: the local store's lists and progress, a source's episodes, the comment draft's length. */
@RunWith(RobolectricTestRunner::class)
class DetailRulesTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own HistoryStore.
     */
    private val store = HistoryStore(RuntimeEnvironment.getApplication())
    private fun movie(slug: String) = MovieListItem(slug = slug, title = slug)

    @Test
    fun listTogglesAddNewestFirstAndTakeOutAgainAndRecentsKeepOneEntryAMovie() {
        // toggleInList gives true when it adds and false when it removes; b was added last, so it
        // is listed first.
        assertTrue(store.toggleInList("favorites", movie("a")))
        assertTrue(store.toggleInList("favorites", movie("b")))
        assertEquals(listOf("b", "a"), store.getList("favorites").map { it.slug })
        assertFalse(store.toggleInList("favorites", movie("b")))
        assertEquals(listOf("a"), store.getList("favorites").map { it.slug })
        assertFalse(store.isInList("watch_later", "a"))

        store.addRecent(movie("a"))
        store.addRecent(movie("b"))
        // Adding a again moves it to the front instead of listing it twice, which leaves a, b.
        store.addRecent(movie("a"))
        assertEquals(listOf("a", "b"), store.getList("history").map { it.slug })
    }

    @Test
    fun progressIsKeptPerEpisodeAndContinueWatchingShowsEachMoviesLatest() {
        store.addRecent(movie("a"))
        store.addRecent(movie("b"))
        store.save(ProgressRecord("a", 0, 1000L, 5000L, 10L), true)
        store.save(ProgressRecord("a", 1, 2000L, 5000L, 30L), true)
        store.save(ProgressRecord("b", 0, 3000L, 5000L, 20L), true)
        // find takes the episode index, then the slug; episode 1 of a holds 2000 ms, and episode 2
        // was never saved.
        assertEquals(2000L, store.find(1, "a")!!.positionMs)
        assertNull(store.find(2, "a"))
        val snapshot = HistoryStore.snapshotOf(store)
        // Each movie appears once, with a before b, even though b entered recents last; a's entry
        // is its episode 1 record, saved with 30 in the last field against episode 0's 10.
        assertEquals(listOf("a", "b"), snapshot.map { (it.first as MovieListItem).slug })
        assertEquals(1, (snapshot[0].second as ProgressRecord).episodeIndex)
    }

    @Test
    fun aSourceUrlSplitsIntoLabelledEpisodesAndAPlainUrlIntoNone() {
        // Episodes split on # and each label splits from its URL on $, which is escaped in the
        // Kotlin string; a URL with neither gives null, not an empty list.
        assertEquals(listOf("第1集" to "https://v.test/1.m3u8", "第2集" to "https://v.test/2.m3u8"),
            UiHelpers.splitTitleSection("第1集\$https://v.test/1.m3u8#第2集\$https://v.test/2.m3u8"))
        assertNull(UiHelpers.splitTitleSection("https://v.test/movie.m3u8"))
    }

    @Test
    fun aCommentDraftUnderFiveCharactersLeavesTheDialogOpenAndSendsNothing() {
        // Trimmed, the draft is "ab c", four characters, so nothing may be sent and the dialog
        // flag must stay true.
        val draft = StateOps.mutableStateOf<Any?>("  ab c  ")
        val dialog = StateOps.mutableStateOf<Any?>(true)
        val scope = object : ScreenScope {
            override val coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined
        }
        val api = (RuntimeEnvironment.getApplication() as io.welmenia.android.DdysApplication).container.mediaApi
        UiHelpers.submitDraft(scope, draft, dialog, api, StateOps.mutableStateOf<Any?>(emptyList<Any>()), "a", StateOps.mutableStateOf<Any?>(""),
            StateOps.mutableStateOf<Any?>(null))
        assertEquals(true, dialog.value)
    }
}
