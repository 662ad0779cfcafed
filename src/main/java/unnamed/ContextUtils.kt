package unnamed

/** The app's sign-in completion: keeps the token the site returned, then tells the screen. */
object ContextUtils {
    @JvmStatic
    fun apply(tokenStore: TokenStore, onSignedIn: () -> Unit, token: String) {
        tokenStore.saveToken(token)
        onSignedIn()
    }
}
