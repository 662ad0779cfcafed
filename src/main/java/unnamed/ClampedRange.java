/*
 * Layout modifier that limits a child's size to pixel bounds built from four float fields, where
 * NaN leaves a side open. computeRange turns the fields into packed min and max width and height.
 * measure merges that range with the incoming constraints, measures the child with the result and
 * reports the child's own size. The four intrinsic queries clamp the child's intrinsics to the
 * same range. The reversed flag changes how incoming constraints are combined and stops the
 * intrinsic queries from narrowing the cross dimension.
 */
package unnamed;

public final class ClampedRange extends ModifierNode implements LayoutModifier {
    /**
     * Read by computeRange as follows: upperLimit is the max width, innerLimit the max height,
     * startOffset the min width and endOffset the min height, each converted with scope.roundToPx.
     */
    public float upperLimit;
    public float innerLimit;
    public float startOffset;
    public float endOffset;
    public boolean reversed;

    @Override
    public final LayoutResult measure(LayoutScope scope, ChildMeasurable measurable, long constraints) {
        long range = computeRange(scope);
        long childConstraints;
        // When reversed, the incoming constraints go to ConstraintMath.constrain with the range
        // instead of the per-side merge below.
        if (this.reversed) {
            childConstraints = ConstraintMath.constrain(constraints, range);
        } else {
            // Per side, a set bound overrides the incoming value. An unset bound keeps the
            // incoming value, clamped against the range's opposite bound so that min never exceeds
            // max. Example: startOffset NaN, upperLimit giving 200 px and an incoming min width of
            // 300 give a min width of 200 and a max width of 200.
            int minWidth;
            if (!Float.isNaN(this.startOffset)) {
                minWidth = PackedConstraints.minWidth(range);
            } else {
                minWidth = PackedConstraints.minWidth(constraints);
                int rangeMaxWidth = PackedConstraints.maxWidth(range);
                if (minWidth > rangeMaxWidth) {
                    minWidth = rangeMaxWidth;
                }
            }
            int maxWidth;
            if (!Float.isNaN(this.upperLimit)) {
                maxWidth = PackedConstraints.maxWidth(range);
            } else {
                maxWidth = PackedConstraints.maxWidth(constraints);
                int rangeMinWidth = PackedConstraints.minWidth(range);
                if (maxWidth < rangeMinWidth) {
                    maxWidth = rangeMinWidth;
                }
            }
            int minHeight;
            if (!Float.isNaN(this.endOffset)) {
                minHeight = PackedConstraints.minHeight(range);
            } else {
                minHeight = PackedConstraints.minHeight(constraints);
                int rangeMaxHeight = PackedConstraints.maxHeight(range);
                if (minHeight > rangeMaxHeight) {
                    minHeight = rangeMaxHeight;
                }
            }
            int maxHeight;
            if (!Float.isNaN(this.innerLimit)) {
                maxHeight = PackedConstraints.maxHeight(range);
            } else {
                maxHeight = PackedConstraints.maxHeight(constraints);
                int rangeMinHeight = PackedConstraints.minHeight(range);
                if (maxHeight < rangeMinHeight) {
                    maxHeight = rangeMinHeight;
                }
            }
            childConstraints = ConstraintMath.pack(minWidth, maxWidth, minHeight, maxHeight);
        }
        final PlacedChild placed = measurable.measure(childConstraints);
        int width = placed.width;
        int height = placed.height;
        PlaceAction placeAction = new PlaceAction(placed, 8);
        return scope.layout(width, height, EmptyLineMap.INSTANCE, placeAction);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int width) {
        long range = computeRange(scope);
        // A fixed-height range answers without asking the child. Otherwise the child is asked with
        // the width clamped to the range, unless reversed, and its answer is clamped to the
        // range's heights.
        if (PackedConstraints.hasFixedHeight(range)) {
            return PackedConstraints.maxHeight(range);
        }
        return ConstraintMath.constrainHeight(measurable.minIntrinsicHeight(!this.reversed ? ConstraintMath.constrainWidth(width, range) : width), range);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int height) {
        long range = computeRange(scope);
        // Same pattern as minIntrinsicHeight with the axes swapped; the height passed to the child
        // is clamped only when not reversed.
        if (PackedConstraints.hasFixedWidth(range)) {
            return PackedConstraints.maxWidth(range);
        }
        return ConstraintMath.constrainWidth(measurable.maxIntrinsicWidth(!this.reversed ? ConstraintMath.constrainHeight(height, range) : height), range);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int width) {
        long range = computeRange(scope);
        if (PackedConstraints.hasFixedHeight(range)) {
            return PackedConstraints.maxHeight(range);
        }
        return ConstraintMath.constrainHeight(measurable.maxIntrinsicHeight(!this.reversed ? ConstraintMath.constrainWidth(width, range) : width), range);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int height) {
        long range = computeRange(scope);
        if (PackedConstraints.hasFixedWidth(range)) {
            return PackedConstraints.maxWidth(range);
        }
        return ConstraintMath.constrainWidth(measurable.minIntrinsicWidth(!this.reversed ? ConstraintMath.constrainHeight(height, range) : height), range);
    }

    // Converts the bounds to pixels; a NaN bound leaves its side open.
    public final long computeRange(LayoutScope scope) {
        int maxWidth = Float.isNaN(this.upperLimit) ? Integer.MAX_VALUE : scope.roundToPx(this.upperLimit);
        if (maxWidth < 0) {
            maxWidth = 0;
        }
        int maxHeight = Float.isNaN(this.innerLimit) ? Integer.MAX_VALUE : scope.roundToPx(this.innerLimit);
        if (maxHeight < 0) {
            maxHeight = 0;
        }
        int minWidth;
        if (Float.isNaN(this.startOffset)) {
            minWidth = 0;
        } else {
            minWidth = scope.roundToPx(this.startOffset);
            if (minWidth < 0) {
                minWidth = 0;
            }
            // Example: startOffset rounding to 150 px with upperLimit at 100 px yields a min width
            // of 100.
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            // A minimum equal to Integer.MAX_VALUE, possible only when the maximum is also
            // Integer.MAX_VALUE, is reset to 0 so the range keeps a finite minimum.
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
        }
        int minHeight = 0;
        if (!Float.isNaN(this.endOffset)) {
            int height = scope.roundToPx(this.endOffset);
            if (height < 0) {
                height = 0;
            }
            if (height > maxHeight) {
                height = maxHeight;
            }
            // Same rule for height: an Integer.MAX_VALUE minimum leaves minHeight at 0.
            if (height != Integer.MAX_VALUE) {
                minHeight = height;
            }
        }
        return ConstraintMath.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
