/*
 * Calls the owner's W with the given scope and an e92 built from delayMillis.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedInvoker(
    private val owner: xn0,
    private val delayMillis: Long,
) {
    suspend fun invokeDelayed(scope: CoroutineScope) {
        val callback = owner.W
        val delayed = e92(delayMillis)
        callback(scope, delayed)
    }
}
