/*
 * Implements FlingHandler by running frame animations on the default MotionContext and turning the
 * result into a final float. animate delegates to animateScaled with a no-op callback.
 * animateScaled calls animateFrames, which runs runFrames in the dispatcher context and then
 * reports 0 to the callback. animateToTarget chooses an easing or a spring approach based on how
 * far the easing spec reaches. Equality and hashing use config, spec and scope, with scope
 * compared by identity.
 */
package unnamed

class TweenAnimator(scope: AlignmentPair, easing: EasingConfig, springSpec: SpringConfig) : FlingHandler {
    public val spec: EasingConfig
    public val scope: AlignmentPair
    public val dispatcher: MotionContext
    public val config: SpringConfig

    init {
        this.spec = easing
        this.scope = scope
        this.dispatcher = MotionContexts.DEFAULT
        this.config = springSpec
    }

    override suspend fun animate(animationScope: FlingScope, motionConfig: Float): Float {
        return animateScaled(animationScope, motionConfig, Callbacks.noOp)
    }

    public suspend fun animateScaled(animationScope: OffsetScope, target: Float, motionConfig: ItemCallback): Float {
        val result1: FrameResult = animateFrames(animationScope, target, motionConfig)
        var resultValue: Float = result1.value
        val finalState: SpringSolver = result1.state
        var result: Float = 0.0f
        // A nonzero frame result returns the final state's value. A zero result returns 0, even if
        // the state itself holds a nonzero value.
        if (resultValue != 0.0f) {
            resultValue = (finalState.value() as Number).toFloat()
        } else {
            resultValue = result
        }
        result = resultValue
        return result
    }

    public suspend fun animateToTarget(animationScope: OffsetScope, start: Float, end: Float, callback: ProgressCallback): SpringSolver {
        // If either endpoint is zero, no animation runs and a state is built directly from start
        // and end.
        if (Math.abs(start) == 0.0f || Math.abs(end) == 0.0f) {
            return BackgroundFactory.createState(start, end, 28)
        }
        val easing: EasingConfig = this.spec

        // Pick the easing approach when its reach covers the start value, otherwise the spring one
        val reached: FloatVector1 = EasingCalculator(12, easing.easingSpec).targetValue(FloatVector1(0.0f), FloatVector1(end)) as FloatVector1
        // Example: if the easing reaches 30 toward end, a start of 20 picks easing and a start of
        // 50 picks spring.
        val approach = if (Math.abs(reached.value) >= Math.abs(start)) {
            EasingApproach(13, easing)
        } else {
            val springSpec: SpringConfig = this.config
            SpringApproach(1, springSpec)
        }
        val solve = approach.perform(animationScope, start, end, callback) as FrameResult
        return solve.state
    }

    override public fun equals(other: Any?): Boolean {
        if (other !is TweenAnimator) {
            return false
        }
        if (other.config != config) {
            return false
        }
        if (!UiHelpers.areEqual(other.spec, spec)) {
            return false
        }
        if (other.scope !== scope) {
            return false
        }
        return true
    }


    override public fun hashCode(): Int {
        // Combines the fields as (config * 31 + spec) * 31 + scope, covering the same three fields
        // that equals compares.
        val hashCode: Int = config.hashCode()
        val hashCode2: Int = hashCode * 31
        val hashCode3: Int = hashCode2 + spec.hashCode()
        val hashCode4: Int = hashCode3 * 31
        val hashCode5: Int = hashCode4 + scope.hashCode()
        return hashCode5
    }

    public suspend fun animateFrames(animationScope: OffsetScope, target: Float, motionConfig: ItemCallback): FrameResult {
        val dispatcher = this.dispatcher
        val solveWithDynamicDuration = CardComposables.runInContext(dispatcher) {
            this.runFrames(target, motionConfig, animationScope)
        } as FrameResult
        val result = solveWithDynamicDuration
        // The callback receives 0 only after runInContext has returned.
        motionConfig.invoke(0.0f)
        return result
    }
}
