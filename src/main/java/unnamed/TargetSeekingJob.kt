/*
 * Moves the value in initialHeight's SpringSolver toward targetHeight's value in a loop, and
 * reports each applied change through onVisibilityChange.offsetBy. When the gap is below
 * minimumHeight, or remainingDistance forces visibility, it applies the whole gap and waits
 * through BoundsSpec.awaitStep. Otherwise it jumps by minimumHeight and animates the rest over a
 * duration derived from the remaining gap. The shared SessionState decides whether the loop runs
 * again, and awaitStep's result or the StepCallback that holds the same state can set it.
 */
package unnamed

class TargetSeekingJob(private val targetHeight: SlotUpdateSource, private val initialHeight: ErrorHolder, private val remainingDistance: ErrorHolder, private val minimumHeight: Float, private val onVisibilityChange: BoundsSpec, private val estimateTotalDistance: Float, private val convergenceAnimationSpec: ClockSpec) {

    suspend operator fun invoke(frameClock: MotionScope) {
        val state: SessionState = SessionState()
        // The state starts true so the body runs once, and each pass clears it so that only
        // awaitStep or StepCallback can ask for another pass.
        state.value = true
        while (state.value) {
            state.value = false
            // This is the signed gap between target and current value: a target of 100 with a
            // current value of 40 gives 60.
            val f: Float = this.targetHeight.value - ((this.initialHeight.value as SpringSolver).valueState.value as Number).toFloat()
            val mustBeVisible: Boolean = if ((this.remainingDistance.value as VisibilityState).forceVisible) true else false
            if (mustBeVisible || Math.abs(f) < this.minimumHeight) {
                this.onVisibilityChange.offsetBy(frameClock, f)
                state.value = BoundsSpec.awaitStep(this.onVisibilityChange, this.remainingDistance, this.targetHeight, this.convergenceAnimationSpec, this.initialHeight, 50L) as Boolean
            } else {
                // Step by at most minimumHeight towards the target, then animate the rest
                val f1: Float = Math.signum(f)
                val width: Float = this.minimumHeight
                // Example: a gap of -60 with minimumHeight 20 gives a step of -20.
                val visibleArea: Float = f1 * width

                this.onVisibilityChange.offsetBy(frameClock, visibleArea)

                val alertDialog: ErrorHolder = this.initialHeight
                val initialValue: SpringSolver = alertDialog.value as SpringSolver
                val requiredDistance: Float = (initialValue.valueState.value as Number).toFloat() + visibleArea
                val steppedValue: SpringSolver = BackgroundFactory.copyState(initialValue, requiredDistance, 0.0f, 30)
                // The stored solver is replaced with a copy at current value plus step, so the
                // animation below starts from the jumped position.
                alertDialog.value = steppedValue

                // Animation duration grows with the remaining distance, capped at 100
                val timeNeeded: Float = Math.abs(this.targetHeight.value - (steppedValue.valueState.value as Number).toFloat()) / this.estimateTotalDistance
                // Example: a remaining gap of 80 with estimateTotalDistance 2 gives 40. A gap of
                // 500 would give 250, which is capped to 100.
                var duration: Int = MathHelpers.roundToInt(timeNeeded)
                if (duration > 100) {
                    duration = 100
                }

                val current: SpringSolver = this.initialHeight.value as SpringSolver
                val targetHeight: Float = this.targetHeight.value
                val onStep = StepCallback(this.onVisibilityChange, this.remainingDistance, this.targetHeight, this.convergenceAnimationSpec, state, 3)
                val startValue: SlotUpdateSource = SlotUpdateSource()
                // startValue is seeded with the solver's value before the animation begins.
                startValue.value = (current.valueState.value as Number).toFloat()
                val timedSpec: TimedSpec = AnimationSpecs.timed(duration, 2, TimingCurves.DEFAULT)
                AnimationFunctions.animateStateTo(current, targetHeight, timedSpec, true, FrameCallback(startValue, this.onVisibilityChange, frameClock, onStep, 7))

                // If the animation's StepCallback did not already request another pass, this waits
                // out the rest of the 50 budget: a duration of 30 leaves 20.
                if (!state.value) {
                    state.value = BoundsSpec.awaitStep(this.onVisibilityChange, this.remainingDistance, this.targetHeight, this.convergenceAnimationSpec, this.initialHeight, 50L - duration) as Boolean
                }
            }
        }
    }
}
