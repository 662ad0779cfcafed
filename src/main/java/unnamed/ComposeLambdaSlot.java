/*
 * Runs one of seven bodies chosen by switchCase, using the captured owner. The bodies for 0, 1, 3,
 * 5 and the default render the owner as composable content, taking p1 as the Composer and p2 as
 * the change flags. Case 2 is a predicate over two transition states. Case 4 is a fold step that
 * appends modifier elements to an accumulated modifier.
 */
package unnamed;

public final class ComposeLambdaSlot extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses the body; any value other than 0 to 5 runs the default body.
     */
    public final int switchCase;
    /**
     * Cast per case: a slot renderer, mutable state, a transition holder, a Composer, or a content
     * block.
     */
    public final Object owner;

    public ComposeLambdaSlot(int switchCase, Object owner) {
        super(2);
        this.switchCase = switchCase;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchCase = this.switchCase;
        DpTokens base = DpTokens.base;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        switch (switchCase) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int flags = ((Number) p2).intValue();
                    // The body is skipped only when flags & 3 equals 2 and bit 0 is clear; for
                    // example, 3 runs and 2 may skip.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        ((SlotRenderer) owner).render(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int flags = ((Number) p2).intValue();
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The semantics block is remembered once, so every recomposition passes
                        // the same instance.
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == ComposerUtils.EMPTY) {
                            semanticsBlock = NodeSetterBlock.emptySemantics;
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        // The content is read from the owner's state on each run, so the current
                        // value of that state is rendered.
                        BackgroundFactory.Render(Semantics.semantics(base, false, (ItemCallback) semanticsBlock), (SuspendFunction2) ((MutableValue) owner).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    TransitionState previousState = (TransitionState) p1;
                    TransitionState currentState = (TransitionState) p2;
                    TransitionState postExit = TransitionState.PostExit;
                    // The result is true only when both states are PostExit and the owner's
                    // transition is not running; anything else returns false.
                    return previousState == postExit && currentState == postExit && !((TransitionHolder) owner).transition.running ? true : fallback;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    ((ComposableContent) owner).render(MediaTypeFactory.updateChangedFlags(1), composer);
                    return unit;
                }
            case 4:
                {
                    Modifier accumulated = (Modifier) p1;
                    Modifier element = (ModifierElement) p2;
                    Composer composer = (Composer) owner;
                    // A composed element is expanded by calling its three-argument factory with
                    // the composer, and the nested result is materialized; other elements are
                    // appended unchanged.
                    if (element instanceof ComposedModifier) {
                        ComposeFunction3 factory = ((ComposedModifier) element).modifierFn;
                        ComposeHelpers.checkArity(3, factory);
                        element = ComposeHelpers.materializeNested(composer, (Modifier) factory.invoke(base, composer, 0));
                    }
                    // Appends the possibly expanded element after the accumulated modifier, which
                    // keeps the original element order.
                    return accumulated.then(element);
                }
            case 5:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    ((ContentBlock) owner).render(MediaTypeFactory.updateChangedFlags(1), composer);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    ((ScreenContent) owner).render(MediaTypeFactory.updateChangedFlags(1), composer);
                    return unit;
                }
        }
    }

    /**
     * Runs the case chosen by switchCase with the renderer as owner.
     */
    public ComposeLambdaSlot(SlotRenderer renderer, int flags, int switchCase) {
        super(2);
        this.switchCase = switchCase;
        this.owner = renderer;
    }
}
