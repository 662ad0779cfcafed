/*
 * Waits on the owner's timer over durationMillis, passing (0, duration), or (duration, 0) when
 * reverse is true.
 */
package unnamed

class TimedWaitCoroutine(
    private val owner: TimerOwner,
    private val reverse: Boolean,
    private val durationMillis: Long,
) {
    suspend fun invokeSuspend() {
        if (!reverse) {
            owner.timer.wait(0L, durationMillis)
        } else {
            owner.timer.wait(durationMillis, 0L)
        }
    }
}
