package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class LifecycleEventDispatcher(
    private val owner: xa3,
) {
    /**
     * Emits START while there are subscribers; otherwise emits STOP and, after the replay
     * expiration, STOP_AND_RESET_REPLAY_CACHE.
     */
    suspend fun dispatch(collector: FlowCollector<SharingCommand>, subscriberCount: Int) {
        if (subscriberCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            // With a zero delay, STOP follows as soon as subscribers drop to zero.
            delay(0L)
            collector.emit(SharingCommand.STOP)
            // A Long.MAX_VALUE delay effectively never elapses, so the replay cache is not reset
            // in practice.
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
