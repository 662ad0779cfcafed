/*
 * Coroutine continuation that resumes a suspended offset consumer call.
 */
package unnamed;

public final class SuspendStep extends BaseContinuation {
    public Object result;
    public final OffsetConsumer delegate;
    public StepState flow;
    public int label;

    public SuspendStep(OffsetConsumer delegate, BaseContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so consume picks up its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Re-enters consume with offset 0 and this continuation to carry its state.
        return this.delegate.consume(0L, this);
    }
}
