/*
 * Makes a span of text clickable so that a tap runs the stored accessibility action on the host's
 * node, passing the clicked view id along.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final AccessibilityHost host;
    public final int clickedViewId;
    public final int action;

    public AccessibilityClickableSpan(int clickedViewId, AccessibilityHost host, int action) {
        this.clickedViewId = clickedViewId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle b = new Bundle();
        // Each click builds a new Bundle holding only this span's id.
        b.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.clickedViewId);
        this.host.nodeInfo.performAction(this.action, b);
    }
}
