/*
 * Resumes a suspended call on its owner: invokeSuspend stores the result, sets the sign bit of
 * label, and reenters owner.execute with this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public final SuspendOwner owner;
    public Object capturedValue;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
    public Object result;

    public SuspendingContinuation(SuspendOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }
}
