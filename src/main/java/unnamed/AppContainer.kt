package unnamed

import android.content.Context

/** Creates and holds what the screens use, for the application's lifetime. */
class AppContainer(context: Context) {
    val context: Context = context.applicationContext
}
