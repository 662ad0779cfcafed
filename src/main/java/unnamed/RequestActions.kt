package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Reloads the account's request list into its state after an edit, with the list's loading flag. */
object RequestActions {
    @JvmStatic
    fun reload(scope: CoroutineScope, api: MediaApi, listState: MutableValue<*>, loadingFlag: MutableValue<*>) {
        scope.launch {
            (loadingFlag as MutableValue<Boolean>).value = true
            runCatching { api.listRequests() }.onSuccess { (listState as MutableValue<Any?>).value = it }
            loadingFlag.value = false
        }
    }
}
