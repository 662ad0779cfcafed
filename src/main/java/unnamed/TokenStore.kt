package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user's token; blank means logged out. */
class TokenStore(context: Context) : ShareApi(), ClientConfig {
    private val prefs = context.getSharedPreferences("ddys_session", Context.MODE_PRIVATE)

    init {
        // loggedInFlow (ShareApi's) is true while a token is stored.
        loggedIn.value = token().isNotBlank()
    }

    /** loggedInFlow as the detail reads it. */
    override val statusFlow: StateFlow<Boolean> get() = loggedInFlow

    fun token(): String = prefs.getString("token", null).orEmpty()

    fun saveToken(token: String) {
        prefs.edit().putString("token", token).apply()
        loggedIn.value = token.isNotBlank()
    }

    fun clearToken() {
        prefs.edit().remove("token").apply()
        loggedIn.value = false
    }
}
