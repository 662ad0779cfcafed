/*
 * Only the two public constructors can build this class, and each fills just its own group of
 * lateinit states, so the other group stays uninitialised. load then dispatches on the private
 * variant: 0 runs the tab branch and anything else runs the detail branch. Each branch writes
 * results into Compose states and error text into the shared errorState. The detail branch also
 * starts four background section loads in the given scope.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import io.welmenia.android.core.model.CalendarPayload
import io.welmenia.android.core.model.MovieDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads either the content of the selected home tab (variant 0) or the detail of one movie (variant 1),
 * depending on the constructor used, and publishes results and errors into the given states.
 */
class HomePageLoader private constructor(
    private val variant: Int,
    private val errorState: MutableState<String?>,
    private val repository: MediaRepository,
    private val settings: SettingsPreferences,
) {
    // Home tab (variant 0)
    private lateinit var tabState: MutableIntState
    /**
     * Shared busy flag for all tab branches. It is set true before a request and false after it,
     * on success and on failure alike.
     */
    private lateinit var loadingState: MutableState<Boolean>
    private lateinit var hotState: MutableState<HotPayload?>
    private lateinit var listState: MutableState<List<Any?>?>
    /**
     * This is read only when the tab is 3. Kind 0 loads the TV calendar, kind 1 loads the movie
     * calendar, and any other kind loads nothing.
     */
    private lateinit var calendarKindState: MutableIntState
    private lateinit var sortState: MutableIntState
    private lateinit var filterState: MutableIntState
    private lateinit var calendarState: MutableState<CalendarPayload?>
    private lateinit var movieQueryState: MutableState<String>
    private lateinit var pageState: MutableIntState
    private lateinit var movieCalendarState: MutableState<MovieCalendar?>

    // Movie detail (variant 1)
    private lateinit var scope: CoroutineScope
    /**
     * This covers only the main detail request. It is cleared before the section loads launched in
     * loadDetail finish.
     */
    private lateinit var detailLoadingState: MutableState<Boolean>
    private lateinit var detailState: MutableState<MovieDetail?>
    private lateinit var relatedState: MutableState<Any?>
    private lateinit var primaryListState: MutableState<List<Any?>?>
    private lateinit var secondaryListState: MutableState<List<Any?>>
    private lateinit var extraListState: MutableState<List<Any?>>
    /**
     * This is reset to false on every detail load and handed, together with extraListState, to the
     * RepositoryTask launched in loadDetail.
     */
    private lateinit var extraListFlag: MutableState<Boolean>
    private lateinit var linkedState: MutableState<Any?>
    private lateinit var query: String
    private lateinit var linkedSourceState: MutableState<Any?>
    private lateinit var linkedIndexState: MutableIntState

    /**
     * Detail variant (1). The home-tab fields are never assigned here, so only loadDetail may run
     * on an instance built this way.
     */
    constructor(
        scope: CoroutineScope,
        detailLoadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        detailState: MutableState<MovieDetail?>,
        relatedState: MutableState<Any?>,
        primaryListState: MutableState<List<Any?>?>,
        secondaryListState: MutableState<List<Any?>>,
        extraListState: MutableState<List<Any?>>,
        extraListFlag: MutableState<Boolean>,
        linkedState: MutableState<Any?>,
        repository: MediaRepository,
        query: String,
        settings: SettingsPreferences,
        linkedSourceState: MutableState<Any?>,
        linkedIndexState: MutableIntState,
    ) : this(1, errorState, repository, settings) {
        this.scope = scope
        this.detailLoadingState = detailLoadingState
        this.detailState = detailState
        this.relatedState = relatedState
        this.primaryListState = primaryListState
        this.secondaryListState = secondaryListState
        this.extraListState = extraListState
        this.extraListFlag = extraListFlag
        this.linkedState = linkedState
        this.query = query
        this.linkedSourceState = linkedSourceState
        this.linkedIndexState = linkedIndexState
    }

    /**
     * Home-tab variant (0). The detail fields, including scope and query, stay unassigned.
     */
    constructor(
        errorState: MutableState<String?>,
        tabState: MutableIntState,
        loadingState: MutableState<Boolean>,
        repository: MediaRepository,
        hotState: MutableState<HotPayload?>,
        listState: MutableState<List<Any?>?>,
        calendarKindState: MutableIntState,
        sortState: MutableIntState,
        filterState: MutableIntState,
        calendarState: MutableState<CalendarPayload?>,
        settings: SettingsPreferences,
        movieQueryState: MutableState<String>,
        pageState: MutableIntState,
        movieCalendarState: MutableState<MovieCalendar?>,
    ) : this(0, errorState, repository, settings) {
        this.tabState = tabState
        this.loadingState = loadingState
        this.hotState = hotState
        this.listState = listState
        this.calendarKindState = calendarKindState
        this.sortState = sortState
        this.filterState = filterState
        this.calendarState = calendarState
        this.movieQueryState = movieQueryState
        this.pageState = pageState
        this.movieCalendarState = movieCalendarState
    }

    /**
     * Every variant other than 0 takes the detail path. The constructors only ever pass 0 or 1.
     */
    suspend fun load() {
        when (variant) {
            0 -> loadTab()
            else -> loadDetail()
        }
    }

    // Tab 1: hot, tab 2: lists, tab 3: TV calendar (kind 0) or movie calendar (kind 1).
    private suspend fun loadTab() {
        // The error is cleared even when no branch below matches, such as tab 0 or tab 3 with kind
        // 2. In that case loadingState is left untouched.
        errorState.value = null
        if (tabState.intValue == 1) {
            BooleanStates.set(loadingState, true)
            try {
                // Runs an ApiCall on repository.api inside withContext(cf0.m). If it throws, the
                // assignment is skipped and hotState keeps its previous payload.
                hotState.value = withContext(cf0.m, ApiCall(repository.api, null, 0))
            } catch (e: Throwable) {
                // Catching Throwable also catches cancellation, so even a cancelled load ends with
                // an error message and the loading flag reset.
                errorState.value = ErrorMessages.toUserMessage("热门加载失败", e)
            }
            // This sits outside the try, so the spinner stops after both success and failure.
            BooleanStates.set(loadingState, false)
        } else if (tabState.intValue == 2) {
            BooleanStates.set(loadingState, true)
            try {
                listState.value = MediaRepository.loadPlaylists(repository)
            } catch (e: Throwable) {
                errorState.value = ErrorMessages.toUserMessage("片单加载失败", e)
            }
            BooleanStates.set(loadingState, false)
        } else if (tabState.intValue == 3 && calendarKindState.intValue == 0) {
            BooleanStates.set(loadingState, true)
            try {
                // Sort and filter are read at the moment of the call. Changing them later needs
                // another load to take effect.
                val result: CalendarPayload = repository.loadTvCalendar(
                    sortState.intValue,
                    filterState.intValue,
                )
                calendarState.value = result
            } catch (e: Throwable) {
                errorState.value = ErrorMessages.toUserMessage("美剧日历加载失败", e)
            }
            BooleanStates.set(loadingState, false)
        } else if (tabState.intValue == 3 && calendarKindState.intValue == 1) {
            BooleanStates.set(loadingState, true)
            try {
                val movieQuery = movieQueryState.value
                val page = pageState.intValue
                // Region comes from settings on every load. The call passes page, query and region
                // in that order.
                val region = settings.calendarRegion()
                movieCalendarState.value = repository.loadMovieCalendar(page, movieQuery, region)
            } catch (e: Throwable) {
                errorState.value = ErrorMessages.toUserMessage("电影日历加载失败", e)
            }
            BooleanStates.set(loadingState, false)
        }
    }

    private suspend fun loadDetail() {
        // Every detail-related state is wiped before the request, so nothing from the previous
        // movie is shown while the new one loads.
        detailLoadingState.value = true
        errorState.value = null
        detailState.value = null
        relatedState.value = null
        primaryListState.value = null
        secondaryListState.value = emptyList()
        extraListState.value = emptyList()
        extraListFlag.value = false
        linkedState.value = null
        // A failure of any kind, cancellation included, becomes an error message and a null detail
        // instead of propagating.
        val detail = runCatching { repository.loadDetail(query) }
            .getOrElse { e ->
                errorState.value = ErrorMessages.toUserMessage("详情加载失败", e)
                null
            }
        detailState.value = detail
        // Only a successfully loaded detail is added to the recent list, converted through
        // toListItem.
        if (detail != null) settings.addRecent(detail.toListItem())
        // Loading is cleared before the sections start, so the main detail can display while
        // related and list data still arrive.
        detailLoadingState.value = false
        if (detail != null) {
            // These four jobs are launched into scope and not awaited, so load returns first. Each
            // job writes only the states passed to it, and nothing is launched when the detail
            // failed.
            scope.launch(block = DetailSectionLoader(linkedSourceState, linkedState, repository, query, relatedState, linkedIndexState, null))
            scope.launch(block = DetailListLoader(repository, query, primaryListState, null, 0))
            scope.launch(block = DetailListLoader(repository, query, secondaryListState, null, 1))
            scope.launch(block = RepositoryTask(repository, extraListState, extraListFlag, null, 4))
        }
    }
}
