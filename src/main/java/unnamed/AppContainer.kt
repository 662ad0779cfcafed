package unnamed

import android.content.Context
import java.io.File
import okhttp3.OkHttpClient

/** Creates and holds what the screens use, for the application's lifetime. */
class AppContainer(context: Context) {
    val context: Context = context.applicationContext
    val httpClient: OkHttpClient = OkHttpClient()
    val tokenStore: TokenStore = TokenStore(this.context)

    /** The mirror manager, which holds the site config that MainScreen collects. */
    val config: ApiService = ApiService(this.context, httpClient)
    val apiClient: ApiClient = ApiClient(tokenStore, httpClient, config, File(this.context.cacheDir, "ddys_api"))
    val mediaApi: MediaApi = MediaApi(apiClient)

    /** The local store of favorites, watch later, tracking and playback progress. */
    val historyStore: HistoryStore = HistoryStore(this.context)
}
