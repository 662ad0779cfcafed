package unnamed

import io.welmenia.android.core.model.DomainProbe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings page (设置), opened from the account tab. The first commit holds its jobs (the line check,
 * TaskCoroutine kind 4, with its 检测/检测中 label; the custom lines ApiService reads from "ddys_network"
 * "custom_domains", one a line) but not the page that shows them; this is that page in its plainest form. The movie
 * database key the detail's TMDB section uses (TmdbClient.requestJson takes it as typed; no file says where it comes
 * from) is its one field here, kept in the local store; blank keeps the movie database off.
 */
object SettingsScreen {
    private class Fields(domains: String, tmdbKey: String) {
        val domains = StateOps.mutableStateOf(domains)
        val tmdbKey = StateOps.mutableStateOf(tmdbKey)
        val loading = StateOps.mutableStateOf(false)
        val message = StateOps.mutableStateOf("")
        val probes = StateOps.mutableStateOf(emptyList<DomainProbe>())
    }

    @JvmStatic
    fun content(container: AppContainer, composer: Composer) {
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
        composer.endNode()
    }

    private fun label(text: String, composer: Composer) =
        TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
}
