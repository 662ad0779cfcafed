package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The client's session settings as the detail reads them: whether a user is signed in (TokenStore implements it). */
interface ClientConfig {
    val statusFlow: StateFlow<Boolean>
}
