/*
 * Continuation for FlowOperations.collect: on resumption it stores the incoming value in result,
 * sets the sign bit of label, and calls collect again, passing itself.
 */
package unnamed;

public final class SuspendRunner extends BaseContinuation {
    public SourceStream L$0;
    public SelectableItem L$1;
    public TargetStream L$2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowOperations.collect(null, null, null, this);
    }

    public SuspendRunner(Continuation continuation) {
        super(continuation);
    }
}
