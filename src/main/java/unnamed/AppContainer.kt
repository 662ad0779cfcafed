package unnamed

import android.content.Context
import okhttp3.OkHttpClient

/** Creates and holds what the screens use, for the application's lifetime. */
class AppContainer(context: Context) {
    val context: Context = context.applicationContext
    val httpClient: OkHttpClient = OkHttpClient()

    /** The mirror manager, which holds the site config that MainScreen collects. */
    val config: ApiService = ApiService(this.context, httpClient)
}
