/*
 * Measure policy that runs a stored two-argument block against a LayoutNode's scope, then wraps
 * the result together with the node and a counter read from it. Layout direction, density and font
 * scale from the incoming scope are first copied into the node's scope. When the call is not a
 * lookahead pass but the node's root has a lookahead root, the block receives the node's lookahead
 * scope instead.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy
extends MeasurePolicyBase {
    public final LayoutNode node;
    public final BinaryCallback measureBlock;

    public LayoutMeasurePolicy(LayoutNode layoutNode, BinaryCallback measureBlock, String debugName) {
        super(debugName);
        this.node = layoutNode;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        int n;
        MeasureResult measureResult;
        LayoutNode layoutNode = this.node;
        MeasureScopeImpl measureScopeImpl = layoutNode.scope;
        measureScopeImpl.layoutDirection = measureScope.getLayoutDirection();
        measureScopeImpl.density = measureScope.getDensity();
        measureScopeImpl.fontScale = measureScope.getFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        BinaryCallback measureBlock = this.measureBlock;
        if (!lookingAhead && layoutNode.root.lookaheadRoot != null) {
            // Resetting the counter first means the value read after the block reflects only this
            // call; the trailing 0 or 1 tells PlaceableResult which path ran.
            layoutNode.lookaheadIndex = 0;
            measureResult = (MeasureResult) measureBlock.invoke(layoutNode.lookaheadScope, new PackedConstraints(constraints));
            n = layoutNode.lookaheadIndex;
            return new PlaceableResult(measureResult, layoutNode, n, measureResult, 0);
        }
        layoutNode.index = 0;
        measureResult = (MeasureResult) measureBlock.invoke(measureScopeImpl, new PackedConstraints(constraints));
        n = layoutNode.index;
        return new PlaceableResult(measureResult, layoutNode, n, measureResult, 1);
    }
}
