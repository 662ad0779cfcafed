package unnamed

import io.welmenia.android.core.model.DomainProbe
import android.text.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * The settings page (设置), opened from the account tab. The first commit holds its jobs (the line check,
 * TaskCoroutine kind 4, with its 检测/检测中 label; the custom lines ApiService reads from "ddys_network"
 * "custom_domains", one a line; the player's cache, BackgroundJob's cache kinds) but not the page that shows them; this
 * is that page in its plainest form, ending with the code's update check (ComposeLambdaCase case 1: an update it finds
 * goes to MainScreen's update state, which shows the update dialog). The movie database key the detail's TMDB section uses (TmdbClient.requestJson takes it as typed; no file says where it comes
 * from) is its one field here, kept in the local store; blank keeps the movie database off.
 */
object SettingsScreen {
    private class Fields(domains: String, tmdbKey: String) {
        val domains = StateOps.mutableStateOf(domains)
        val tmdbKey = StateOps.mutableStateOf(tmdbKey)
        val loading = StateOps.mutableStateOf(false)
        val message = StateOps.mutableStateOf("")
        val probes = StateOps.mutableStateOf(emptyList<DomainProbe>())
        val cacheUsed = StateOps.mutableStateOf(0L)
        val cacheLimit = StateOps.mutableStateOf("")
        val cacheMessage = StateOps.mutableStateOf("")
        val clearing = StateOps.mutableStateOf(false)
    }

    @JvmStatic
    fun content(container: AppContainer, updateInfoState: MutableValue<Any?>, composer: Composer) {
        val prefs = container.context.getSharedPreferences("ddys_network", 0)
        var remembered = composer.rememberedValue()
        if (remembered === ComposerUtils.EMPTY) {
            remembered = Fields(prefs.getString("custom_domains", null).orEmpty(), container.historyStore.tmdbKey())
            composer.updateRememberedValue(remembered)
        }
        val fields = remembered as Fields
        var scope = composer.rememberedValue()
        if (scope === ComposerUtils.EMPTY) {
            scope = Effects.rememberCoroutineScope(composer)
            composer.updateRememberedValue(scope)
        }
        scope as CoroutineScope
        val column = composer.startLeaf(-31) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 16f, 16f, 16f)
        label("设置", composer)
        TextFieldComposables.outlinedTextField(fields.domains.value, { value: Any? ->
            fields.domains.value = value as String
            prefs.edit().putString("custom_domains", value).apply()
        }, null, "自定义域名", false, composer)
        ButtonComposables.filledButton({
            scope.launch { TaskCoroutine(container.apiClient, fields.loading, fields.message, fields.probes)(this) }
        }, null, false, null, null, null, null, null,
            { _: Any?, c: Any?, _: Any? -> label(if (fields.loading.value) "检测中" else "检测", c as Composer) }, composer, 0, 508)
        fields.probes.value.forEach { probe ->
            label(probe.domain + " · " + (if (probe.available) "${probe.latency} ms" else "不可用"), composer)
        }
        fields.message.value.takeIf { it.isNotBlank() }?.let { label(it, composer) }
        TextFieldComposables.outlinedTextField(fields.tmdbKey.value, { value: Any? ->
            fields.tmdbKey.value = value as String
            container.historyStore.setTmdbKey(value)
        }, null, "TMDB", false, composer)
        playerCache(container, fields, scope, composer)
        ComposeLambdaCase(container.mediaApi, 1, updateInfoState).invoke(ContentScope.INSTANCE, composer, 0)
        composer.endNode()
    }

    /**
     * 播放器与缓存: the space the player's cache uses (BackgroundJob kind 7), its limit in GB (the default kind stores it,
     * 10 to 1024, with MultiStepCoroutine kind 10's messages) and clearing it (MovieDetailLambda 24's 清理缓存 / 处理中).
     */
    @Suppress("UNCHECKED_CAST")
    private fun playerCache(container: AppContainer, fields: Fields, scope: CoroutineScope, composer: Composer) {
        val context = container.context
        val measure: suspend CoroutineScope.() -> Unit = {
            fields.cacheUsed.value = withContext(Dispatchers.IO, BackgroundJob(context, null, 7) as suspend CoroutineScope.() -> Long)
            if (fields.cacheLimit.value.isEmpty()) {
                fields.cacheLimit.value = context.getSharedPreferences("ddys_player", 0).getInt("cache_limit_gb", 10).toString()
            }
        }
        Effects.launchedEffect(measure as Function2<*, *, *>, composer, fields.clearing.value)
        label("播放器与缓存", composer)
        label("已用 " + Formatter.formatShortFileSize(context, fields.cacheUsed.value), composer)
        TextFieldComposables.outlinedTextField(fields.cacheLimit.value, { value: Any? -> fields.cacheLimit.value = value as String },
            null, "缓存上限（GB）", false, composer)
        ButtonComposables.filledButton({
            scope.launch {
                val requested = fields.cacheLimit.value.trim().toIntOrNull() ?: 0
                val limit = withContext(Dispatchers.IO, BackgroundJob(context, requested, null, 8) as suspend CoroutineScope.() -> Int)
                fields.cacheLimit.value = limit.toString()
                fields.cacheMessage.value = (if (requested == limit) "缓存上限已设置为 " else "缓存上限需在 10 至 1024 GB 之间，已调整为 ") + limit + " GB"
            }
        }, null, false, null, null, null, null, null, { _: Any?, c: Any?, _: Any? -> label("保存", c as Composer) }, composer, 0, 508)
        ButtonComposables.filledButton({
            if (fields.clearing.value != true) scope.launch {
                fields.clearing.value = true
                withContext(Dispatchers.IO) { CacheManager.clear(context) }
                fields.clearing.value = false
            }
        }, null, false, null, null, null, null, null, MovieDetailLambda(fields.clearing as MutableValue<Any?>, 24), composer, 0, 508)
        fields.cacheMessage.value.takeIf { it.isNotBlank() }?.let { label(it, composer) }
    }

    private fun label(text: String, composer: Composer) =
        TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
}
