package unnamed

import android.content.Context
import io.welmenia.android.core.model.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient

/** The mirror manager: the site config, its base URLs (lines) and the one that answered last. */
class ApiService(context: Context, val client: OkHttpClient) {
    private val mutableConfig = MutableStateFlow(AppConfig())

    /** The site config as last fetched; MainScreen collects it. */
    val configFlow: StateFlow<AppConfig> = mutableConfig
}
