/*
 * Suspension state for SuspendHelpers.execute. Its fields keep that function's values between
 * suspensions, and invokeSuspend stores the resumed result, sets the sign bit of label, then calls
 * execute again with this continuation.
 */
package unnamed;

public final class ExecuteContinuation
extends ContinuationImpl {
    public BinaryCallback block;
    public Source source;
    public Database database;
    public SelectableItem state;
    public TrackState track;
    public float progress;
    public Object result;
    public int label;

    public ExecuteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.execute(null, 0L, null, this);
    }
}
