/*
 * Builds an Android ScrollCaptureTarget for the scrollable semantics node chosen last after
 * sorting. It collects every candidate under the semantics root, sorts them by two selector keys,
 * and picks the last one. It then hands a target with that node's bounds, scroll offset and
 * capture callback to the caller.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureRequester {
    /**
     * Observable flag that starts false; this instance is passed to each CaptureCallback.
     */
    public final SnapshotState scrollCaptureAllowed = StateFactory.mutableStateOf(Boolean.FALSE);

    public final void requestScrollCapture(OwnerView view, SemanticsOwner rootSemanticsNode, CoroutineContext context, Consumer onReady) {
        MutableVector allScrollableNodes = new MutableVector(new ScrollCaptureCandidate[16]);
        // The adapter passes MutableVector.add as the visitor, so every candidate found is
        // appended to allScrollableNodes.
        ScrollCandidates.visitCandidates(rootSemanticsNode.getRootNode(), 0, new FunctionReferenceAdapter(1, 8, MutableVector.class, allScrollableNodes, "add", "add(Ljava/lang/Object;)Z"));
        ItemCallback[] selectors = {CandidateSelectors.PRIMARY, CandidateSelectors.SECONDARY};
        MultiKeyComparator comparator = new MultiKeyComparator(0, selectors);
        // Only the first size slots are sorted, because the backing array can hold unused null
        // slots past the end.
        Arrays.sort(allScrollableNodes.content, 0, allScrollableNodes.size, comparator);
        int size = allScrollableNodes.size;
        // After sorting, the last candidate is used; an empty list gives null.
        ScrollCaptureCandidate smallestNode = (ScrollCaptureCandidate) (size == 0 ? null : allScrollableNodes.content[size - 1]);
        if (smallestNode == null) {
            // With no scrollable node onReady is never called, so the caller gets no target at
            // all.
            return;
        }
        Handler2 scrollBounds = smallestNode.viewportBounds;
        TaskScope coroutineContext = Utils.createScope(context);
        CaptureCallback callback = new CaptureCallback(smallestNode.node, scrollBounds, coroutineContext, this, view);
        Coordinates coordinates = smallestNode.coordinates;
        // Bounds are measured in the root's coordinate space so the rect matches the view's
        // coordinates.
        BoundsRect bounds = GeometryUtils.findRoot(coordinates).boundingBoxOf(coordinates, true);
        long topLeft = scrollBounds.getTopLeft();
        Rect rect = GeometryUtils.toAndroidRect(RectRounding.roundToIntRect(bounds));
        // The offset is packed into one long with x in the high 32 bits and y in the low 32; (10L
        // << 32) | 20 gives Point(10, 20).
        Point point = new Point((int) (topLeft >> 32), (int) (topLeft & 0xffffffffL));
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(view, rect, point, callback);
        scrollCaptureTarget.setScrollBounds(GeometryUtils.toAndroidRect(scrollBounds));
        onReady.accept(scrollCaptureTarget);
    }

}
