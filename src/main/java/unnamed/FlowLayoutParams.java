/*
 * Layout parameters that add a gravity value and a span index to the base layout parameters.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams extends BaseLayoutParams {
    public int gravity;
    public int spanIndex;

    public FlowLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets gravity to -1. The other three leave both added fields at
        // Java's default of 0.
        this.gravity = -1;
        this.spanIndex = 0;
    }

    public FlowLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FlowLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FlowLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
