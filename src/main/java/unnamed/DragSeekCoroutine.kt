/*
 * Drives an animator to a value through a SuspendOwner controller. DragSeekCoroutine hands a
 * MultiStepCoroutine to CoroutineHelpers.awaitAll and then stops the animator. SnapValueCoroutine
 * resets the controller, points the animator and the target at the value, publishes it and stops
 * the animator.
 */
package unnamed

class DragSeekCoroutine(
    private val controller: SuspendOwner,
    private val value: Any,
    private val animator: AnimatorState,
) {
    suspend fun invokeSuspend() {
        CoroutineHelpers.awaitAll(MultiStepCoroutine(controller, value, animator))
        animator.stop()
    }
}

class SnapValueCoroutine(
    private val controller: SuspendOwner,
    private val value: Any,
    private val animator: AnimatorState,
) {
    suspend fun invokeSuspend() {
        controller.cancelRunning()
        val target = controller.target
        controller.lastFrameTime = Long.MIN_VALUE
        controller.setProgress(0.0f)
        // Reset marker: -4 when snapping to the current value, -5 to the target value, -3 otherwise
        val marker = if (value == controller.current.value) {
            -4.0f
        } else if (value == target.value) {
            -5.0f
        } else {
            -3.0f
        }
        animator.setTarget(value)
        animator.setPlayTime(0L)
        target.value = value
        controller.setProgress(0.0f)
        controller.publishValue(value)
        animator.resetProgress(marker)
        // Only the -3 case, a value equal to neither the current nor the target value, waits for
        // the controller to apply it before stopping.
        if (marker == -3.0f) {
            controller.awaitApplied()
        }
        animator.stop()
    }
}
