/*
 * Runs one step of hover tracking for a HoverNode as a two-argument suspend lambda: mode 0 records
 * a hover enter, and any other mode emits the matching exit. invoke builds a fresh instance
 * through create and runs invokeSuspend on it at once. The node's hoverEnter field is the state
 * shared between the two modes and pairs each exit with its enter. Interactions are not emitted
 * inline; an EmitInteraction is launched on the node's coroutine scope.
 */
package unnamed;

public final class StateUpdateSuspendLambda extends ContinuationImpl2 implements SuspendFunction2 {
    public final int mode;
    public final HoverNode node;

    public StateUpdateSuspendLambda(HoverNode hoverNode, ContinuationHandle continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.node = hoverNode;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        int mode = this.mode;
        HoverNode node = this.node;
        switch (mode) {
            // The new instance keeps the same node. Any nonzero mode is normalized to 1, which
            // takes the same exit path.
            case 0:
                return new StateUpdateSuspendLambda(node, continuation, 0);
            default:
                return new StateUpdateSuspendLambda(node, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        TaskScope scope = (TaskScope) first;
        ContinuationHandle continuation = (ContinuationHandle) second;
        switch (mode) {
            case 0:
                {
                    ((StateUpdateSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((StateUpdateSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        HoverNode node = this.node;
        switch (mode) {
            case 0:
                // Emits a hover-enter interaction once
                Checks.throwOnFailure(result);
                // An enter while another is still pending does nothing, so enters are never
                // doubled.
                if (node.hoverEnter == null) {
                    HoverEnter enter = new HoverEnter();
                    InteractionSink source = node.interactionSource;
                    if (source != null) {
                        Launcher.launch(node.coroutineScope(), null, null, new EmitInteraction(source, enter, null, 0), 3);
                    }
                    // The enter is stored even when there is no interaction source, so a later
                    // exit still finds it and clears it.
                    node.hoverEnter = enter;
                }
                return unit;
            default:
                {
                    // Emits the matching hover-exit interaction and clears the pending enter
                    Checks.throwOnFailure(result);
                    HoverEnter enter = node.hoverEnter;
                    if (enter != null) {
                        HoverExit exit = new HoverExit(enter);
                        InteractionSink source = node.interactionSource;
                        if (source != null) {
                            Launcher.launch(node.coroutineScope(), null, null, new EmitInteraction(source, exit, null, 1), 3);
                        }
                        // Cleared after the exit is launched, so a repeated exit with no pending
                        // enter is a no-op.
                        node.hoverEnter = null;
                    }
                    return unit;
                }
        }
    }
}
