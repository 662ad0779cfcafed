/*
 * Animates from 0 to initialValue under areasTree, passing each frame to onUpdate through a
 * SlotUpdate bound to the given scope.
 */
package unnamed

class FloatAnimationJob(private val initialValue: Float, private val areasTree: FloatMotionSpec, private val onUpdate: SlotUpdateSource) {
    suspend operator fun invoke(currentVelocity: OffsetScope) {
        AnimationFunctions.animateValue(0.0f, this.initialValue, this.areasTree, SlotUpdate(this.onUpdate, 19, currentVelocity), 4)
    }
}
