/*
 * Abstract view group that measures to 0 by 0, reports zero children, and ignores layout requests
 * and child invalidation. It takes no space and does not push layout or invalidation up its parent
 * chain. drawChildWithCanvas draws a child view onto a draw scope's canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ZeroSizeViewGroup extends ViewGroup {

    public ZeroSizeViewGroup(Context context) {
        super(context);
    }

    public final void drawChildWithCanvas(DrawScope drawScope, View child, long j) {
        Canvas canvas = AndroidCanvasHolder.canvas;
        // The draw scope must be a CanvasWrapper; any other DrawScope fails with
        // ClassCastException.
        super.drawChild(((CanvasWrapper) drawScope).canvas, child, j);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null stops the invalidation from travelling further up the parent chain.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
