/*
 * Builds every piece of screen state in the composer's remember slots and hands the same state
 * objects to one HomePageLoader, which writes its results back into them. A launched effect runs
 * the loader's load again whenever its key string changes. The column body reads those states on
 * each recomposition: the calendar tabs first, then any error with a retry button, then the branch
 * picked by kind.
 */
package unnamed

import unnamed.HostParts.remember
import io.welmenia.android.core.model.CalendarPayload
import io.welmenia.android.core.model.MovieCalendarPayload
import kotlinx.coroutines.CoroutineScope

/**
 * The calendars (美剧日历 and 电影日历, opened from the account tab): the third tab that HomePageLoader's mode 0
 * loads. The code has no screen function for it: this host keeps the loader's states, runs its load whenever the
 * calendar, the month, the page or a retry asks for it, and shows the code's parts: the TV calendar's title with its
 * month arrows (MovieSectionRenderer kind 3) over each day's shows, or the movie calendar's days (its default kind)
 * with the page buttons; a failed load shows its message with StateFlowCollector's retry.
 */
@Suppress("UNCHECKED_CAST")
object CalendarScreen {
    private val KINDS = listOf("美剧日历", "电影日历")

    @JvmStatic
    fun content(api: MediaApi, store: HistoryStore, navController: NavController, composer: Composer) {
        composer.startReplaceGroup(-33)
        // today is read on every composition, but it only feeds the remember initializers, so only
        // the first composition's year and month count.
        val today = java.util.Calendar.getInstance()
        val error = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val tab = remember(composer) { StateOps.mutableIntStateOf(3) as IntState }
        val loading = remember(composer) { StateOps.mutableStateOf(false) }
        val hot = remember(composer) { StateOps.mutableStateOf<HotPayload?>(null) }
        val lists = remember(composer) { StateOps.mutableStateOf<List<Any?>?>(null) }
        val kind = remember(composer) { StateOps.mutableIntStateOf(0) as IntState }
        val year = remember(composer) { StateOps.mutableIntStateOf(today.get(java.util.Calendar.YEAR)) as IntState }
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, for example index 2 becomes
        // month 3.
        val month = remember(composer) { StateOps.mutableIntStateOf(today.get(java.util.Calendar.MONTH) + 1) as IntState }
        val calendar = remember(composer) { StateOps.mutableStateOf<CalendarPayload?>(null) }
        val query = remember(composer) { StateOps.mutableStateOf("") }
        val page = remember(composer) { StateOps.mutableIntStateOf(1) as IntState }
        val movieCalendar = remember(composer) { StateOps.mutableStateOf<MovieCalendar?>(null) }
        val request = remember(composer) { StateOps.mutableStateOf<Any?>(0) }
        val errorShown = remember(composer) { StateOps.mutableStateOf<Any?>(false) }
        val hasMore = remember(composer) { StateOps.mutableStateOf<Any?>(true) }
        // Remembered once, so the loader keeps writing into these exact state objects across
        // recompositions.
        val loader = remember(composer) {
            HomePageLoader(error, tab, loading, MediaRepository(api), hot, lists, kind, year, month, calendar, store, query, page, movieCalendar)
        }
        val load: suspend CoroutineScope.() -> Unit = { loader.load() }
        // The key is the list's toString, such as "[1, y, m, 2, 0]" for kind 1 and page 2. A
        // change to any of the five values makes a new key and relaunches load, and a write to
        // request forces a reload with everything else unchanged.
        Effects.launchedEffect(load as Function2<*, *, *>, composer,
            listOf(kind.intValue, year.intValue, month.intValue, page.intValue, request.value).toString())

        val column = composer.startLeaf(-34) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 16f, 16f, 16f)
        HostParts.row(composer) {
            // Each tab's group is keyed by its position in KINDS.
            KINDS.forEachIndexed { index, label ->
                composer.startReplaceGroup(index)
                val chosen = if (index == kind.intValue) Modifier.background(BaseModifier.INSTANCE, Color.of(0xFFD7E3FFL), Shape.RECTANGLE) else null
                // Switching calendars also resets paging, so the effect key changes kind and page
                // together.
                ButtonComposables.textButton({ kind.intValue = index; page.intValue = 1 }, chosen,
                    { _: Any?, c: Any?, _: Any? -> HostParts.text(label, c as Composer) }, composer)
                composer.endReplaceGroup()
            }
        }
        val message = error.value
        // The message appears above the calendar content, and that content still renders below it.
        if (message != null) {
            HostParts.text(message, composer)
            val retry = StateFlowCollector(20, errorShown as MutableValue<*>, hasMore as MutableValue<*>, page, movieCalendar as MutableValue<*>,
                error as MutableValue<*>, request as MutableValue<*>, query as MutableValue<*>, hasMore as MutableValue<*>, 0)
            ButtonComposables.textButton(retry, null, { _: Any?, c: Any?, _: Any? -> HostParts.text("重试", c as Composer) }, composer)
        }
        if (kind.intValue == 0) {
            MovieSectionRenderer(month, year, calendar, 3).invoke(ContentScope.INSTANCE, composer, 0)
            // Days are sorted by their day number, so they show in day order whatever order the
            // map holds them in.
            calendar.value?.days?.values?.sortedBy { it.day }?.forEach { day ->
                HostParts.text(listOf(day.day.toString(), day.weekday).filter { it.isNotBlank() }.joinToString(" · "), composer)
                day.shows.forEach { show -> HostParts.text(listOf(show.cn_name, show.episode).filter { it.isNotBlank() }.joinToString(" · "), composer) }
            }
        } else {
            // Uri.encode keeps a slug containing "/" or spaces in a single route segment.
            val onSlug = ItemCallback { NavController.navigate(navController, "detail/" + android.net.Uri.encode(it as String)); Unit }
            val onTitle = ItemCallback { NavController.navigate(navController, "search"); Unit }
            val payload = movieCalendar.value as MovieCalendarPayload?
            payload?.groups?.forEach { day ->
                composer.startReplaceGroup(day.date.hashCode())
                MovieSectionRenderer(day, onSlug, onTitle, 7).invoke(ContentScope.INSTANCE, composer, 0)
                composer.endReplaceGroup()
            }
            HostParts.row(composer) {
                // The previous button appears only from page 2 onward.
                if (page.intValue > 1) HostParts.button("上一页", composer) { page.intValue = page.intValue - 1 }
                // The next button appears only while the current page has items, so an empty page
                // ends the paging.
                if (payload != null && payload.items.isNotEmpty()) HostParts.button("下一页", composer) { page.intValue = page.intValue + 1 }
            }
        }
        composer.endNode()
        composer.endReplaceGroup()
    }
}
