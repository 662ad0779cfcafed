/*
 * Receives platform drag events for a view and forwards them through a tree of drop-target nodes
 * rooted at rootLayer. A drag start runs a visitor over the tree to learn whether any node
 * accepts, then calls onStarted on every node in pendingNodes. Location, entry, exit and drop
 * events go straight to the root. A drag end runs another visitor and empties pendingNodes.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventDispatcher implements View.OnDragListener, DragDropManager {
    public final DropTargetNode rootLayer = new DropTargetNode();
    public final NodeSet pendingNodes = new NodeSet(0);
    public final DragModifier callbacks = new DragModifier(this);

    public DragEventDispatcher() {
        this.rootLayer.size = 0L;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        TaggedValue event = new TaggedValue(21, dragEvent);
        TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
        // Actions follow the DragEvent constants: 1 started, 2 location, 3 drop, 4 ended, 5
        // entered and 6 exited; only started and drop can return true.
        switch (dragEvent.getAction()) {
            case 1: {
                // Drag started: ask the tree whether any node accepts the transfer.
                BoolHolder accepted = new BoolHolder();
                DragAndDropNode startVisitor = new DragAndDropNode(event, this.rootLayer, accepted);
                // The root is visited first, and its descendants only when it returns
                // ContinueTraversal.
                if (startVisitor.invoke(this.rootLayer) == continueTraversal) {
                    TreeTraversal.traverseDescendants(this.rootLayer, startVisitor);
                }
                boolean result = accepted.value;
                NodeSetIterator iterator = new NodeSetIterator(this.pendingNodes);
                while (iterator.hasNext()) {
                    ((DropTargetNode) iterator.next()).onStarted();
                }
                return result;
            }
            case 2:
                this.rootLayer.onMoved(event);
                return false;
            case 3:
                return this.rootLayer.onDrop();
            case 4: {
                // Drag ended: notify the tree and forget the interested nodes.
                DragEndAction endVisitor = new DragEndAction(12, event);
                if (endVisitor.invoke(this.rootLayer) == continueTraversal) {
                    TreeTraversal.traverseDescendants(this.rootLayer, endVisitor);
                }
                this.pendingNodes.clear();
                return false;
            }
            case 5:
                this.rootLayer.onEntered();
                return false;
            case 6:
                this.rootLayer.onExited();
                return false;
            default:
                return false;
        }
    }
}
