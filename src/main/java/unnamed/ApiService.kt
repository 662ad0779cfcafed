package unnamed

import android.content.Context
import io.welmenia.android.core.model.ApiEnvelope
import io.welmenia.android.core.model.AppConfig
import io.welmenia.android.core.model.DomainProbe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The mirror manager: the site config (fetched from app-config.php, kept for refresh_after_seconds), its lines
 * (the config's domains and the user's custom domains) and the line that answered last.
 */
class ApiService(context: Context, httpClient: OkHttpClient) {
    /** The app's HTTP client, as BackgroundJob's probe reads it. */
    @JvmField
    val client = NetClient(httpClient)

    private val prefs = context.getSharedPreferences("ddys_network", Context.MODE_PRIVATE)
    private val mutableConfig = MutableStateFlow(savedConfig() ?: AppConfig())

    /** The site config as last fetched; MainScreen collects it. */
    val configFlow: StateFlow<AppConfig> = mutableConfig

    suspend fun activeBaseUrl(): String? = prefs.getString("active_base_url", null)

    /** Fetches the site config again; the lines follow it. */
    suspend fun refresh() {
        fetchConfig()
    }

    /** The line that answered last, then the user's custom domains, then the config's domains. */
    suspend fun candidateBaseUrls(): List<String> =
        (listOfNotNull(activeBaseUrl()) + lines()).map { normalizeDomain(it) }.filter { it.isNotBlank() }.distinct()

    suspend fun markWorking(url: String) {
        prefs.edit().putString("active_base_url", normalizeDomain(url)).apply()
    }

    /** Makes the chosen line the one that is tried first. */
    suspend fun selectDomain(domain: String) = markWorking(domain)

    /** The user's custom domains (setting "custom_domains", one a line). */
    fun customDomains(): List<String> =
        prefs.getString("custom_domains", null).orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }

    /** The stored config while younger than its refresh_after_seconds, else null. */
    fun cachedConfig(): AppConfig? {
        val config = savedConfig() ?: return null
        val age = System.currentTimeMillis() - prefs.getLong("app_config_fetched_at", 0L)
        return if (age <= config.refresh_after_seconds * 1000) config else null
    }

    /** GETs app-config.php from the first line that answers; null when none does. */
    suspend fun fetchConfig(): AppConfig? = withContext(Dispatchers.IO) {
        for (base in (listOfNotNull(activeBaseUrl()) + lines()).map { normalizeDomain(it) }.filter { it.isNotBlank() }.distinct()) {
            val request = Request.Builder().url("$base/api/v1/app-config.php").header("Accept", "application/json").build()
            val config = runCatching {
                client.http.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return@use null
                    JsonConfig.json.decodeFromString(ApiEnvelope.serializer(AppConfig.serializer()), response.body?.string().orEmpty()).data
                }
            }.getOrNull() ?: continue
            prefs.edit().putString("app_config_json", JsonConfig.json.encodeToString(AppConfig.serializer(), config))
                .putLong("app_config_fetched_at", System.currentTimeMillis()).apply()
            mutableConfig.value = config
            return@withContext config
        }
        null
    }

    /** Probes one line for the line check: BackgroundJob kind 2 (app-config.php on a client with short timeouts). */
    @Suppress("UNCHECKED_CAST")
    suspend fun probe(domain: String): DomainProbe =
        withContext(Dispatchers.IO, BackgroundJob(this, domain, null, 2) as suspend CoroutineScope.() -> DomainProbe)

    private fun lines(): List<String> {
        val config = mutableConfig.value
        return customDomains() + listOf(config.main_domain, config.default_domain) + config.backup_domains
    }

    private fun savedConfig(): AppConfig? = prefs.getString("app_config_json", null)?.let {
        runCatching { JsonConfig.json.decodeFromString(AppConfig.serializer(), it) }.getOrNull()
    }
}

/** A domain as a base URL: https:// unless it names a scheme, no trailing slash; blank stays blank. */
fun normalizeDomain(domain: String): String {
    val trimmed = domain.trim().trimEnd('/')
    return if (trimmed.isEmpty() || "://" in trimmed) trimmed else "https://$trimmed"
}
