package unnamed

import io.welmenia.android.core.model.CalendarPayload
import kotlinx.coroutines.CoroutineScope

/**
 * The TV calendar (the third tab HomePageLoader loads with its 美剧日历 texts). The first commit holds its load
 * (MediaApi.getCalendar), its month title (MovieSectionRenderer case 3: the year, 年, the payload's month_name or
 * the month number with 月) but not the screen that joins them; this shows this month's days, each with its shows.
 */
object CalendarScreen {
    private class Fields {
        val payload = StateOps.mutableStateOf<CalendarPayload?>(null)
        val error = StateOps.mutableStateOf<String?>(null)
    }

    @JvmStatic
    fun content(api: MediaApi, composer: Composer) {
        val today = java.util.Calendar.getInstance()
        val year = today.get(java.util.Calendar.YEAR)
        val month = today.get(java.util.Calendar.MONTH) + 1
        var remembered = composer.rememberedValue()
        if (remembered === ComposerUtils.EMPTY) {
            remembered = Fields()
            composer.updateRememberedValue(remembered)
        }
        val fields = remembered as Fields
        val load: suspend CoroutineScope.() -> Unit = {
            fields.error.value = null
            try {
                fields.payload.value = api.getCalendar(year, month)
            } catch (e: Throwable) {
                fields.error.value = ErrorMessages.toUserMessage("美剧日历加载失败", e)
            }
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, year * 100 + month)
        val column = composer.startLeaf(-33) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 16f, 16f, 16f)
        val payload = fields.payload.value
        val monthName = payload?.month_name?.takeIf { it.isNotBlank() } ?: (month.toString() + "月")
        label((payload?.year?.takeIf { it > 0 } ?: year).toString() + "年" + monthName,
            (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).headlineSmall, composer)
        fields.error.value?.let { label(it, null, composer) }
        payload?.days?.values?.sortedBy { it.day }?.forEach { day ->
            label(listOf(day.day.toString(), day.weekday).filter { it.isNotBlank() }.joinToString(" · "), null, composer)
            day.shows.forEach { show -> label(listOf(show.cn_name, show.episode).filter { it.isNotBlank() }.joinToString(" · "), null, composer) }
        }
        composer.endNode()
    }

    private fun label(text: String, style: TextStyle?, composer: Composer) =
        TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 262142)
}
