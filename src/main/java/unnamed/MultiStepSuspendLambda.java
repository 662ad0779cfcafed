/*
 * Runs a coroutine that waits 1200 ms and then writes false into the shared splash state. invoke
 * builds a fresh copy through create and runs it, and invokeSuspend steps through a label state
 * machine that resumes at label 1 after the delay.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Kind 10: the launch screen's effect; after a moment it clears the splash flag, and the main scaffold shows. */
public final class MultiStepSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ValueReader splashState;
    private final int kind;
    /**
     * 0 before the first run and 1 once the delay has started; any other value throws.
     */
    private int label;

    public MultiStepSuspendLambda(ValueReader splashState, Continuation completion, int kind) {
        super(2, completion);
        this.splashState = splashState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The copy shares splashState and kind but starts again at label 0.
        return new MultiStepSuspendLambda(splashState, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MultiStepSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the delay, so a resumption after suspension enters case 1 instead of
                // restarting the wait.
                label = 1;
                if (DelayKt.delay(1200L, this) == suspended) {
                    return suspended;
                }
                // When delay returns without suspending, execution goes straight on to the state
                // write.
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutableValue) splashState).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
