/*
 * Acts as a hit-test source for nodes that carry kind bit 16, the mask getKindMask reports. Both
 * traversals share one depth-first pattern over a node and its delegates. A delegating node with
 * exactly one bit-16 delegate continues straight into it, while two or more delegates go onto a
 * NodeStack created on demand and are popped one at a time. visitAncestors uses this pattern to
 * cancel input on each PointerInputNode it reaches. visitLocalDescendants uses it to find the
 * first such node that shares input, then points the hit result at the last path entry. Hit
 * dispatch itself is handed to the layout element.
 */
package unnamed;

public final class NodeVisitor implements HitTestSource {
    @Override
    public final boolean visitAncestors(UiNode node) {
        NodeStack stack = null;
        while (true) {
            // The method returns false on every path; the loop ends only once the current node is
            // null.
            if (node == null) {
                return false;
            }
            if (node instanceof PointerInputNode) {
                ((PointerInputNode) node).cancelInput();
            } else if ((node.kinds & 16) != 0 && (node instanceof DelegatingUiNode)) {
                // Example with delegates A, B and C all carrying bit 16: A becomes the current
                // node, B pushes A and then itself, and C is pushed. The stack then holds A, B and
                // C, and the node is null until the next pop.
                int count = 0;
                for (UiNode child = ((DelegatingUiNode) node).delegate; child != null; child = child.next) {
                    if ((child.kinds & 16) != 0) {
                        count++;
                        if (count == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                // The stack is built only when a second matching delegate appears,
                                // starting with a 16-slot array.
                                stack = new NodeStack(new UiNode[16]);
                            }
                            if (node != null) {
                                stack.push(node);
                                node = null;
                            }
                            stack.push(child);
                        }
                    }
                }
                // A single matching delegate is walked directly without touching the stack; zero
                // or several fall through to the pop.
                if (count == 1) {
                    continue;
                }
            }
            node = ContextUtils.popOrNull(stack);
        }
    }

    @Override
    public final int getKindMask() {
        return 16;
    }

    @Override
    public final void dispatchHit(LayoutElement element, long j, HitResults result, int i, boolean z) {
        element.hitTest(j, result, i, z);
    }

    @Override
    public final boolean visitLocalDescendants(HitResults result, LayoutElement element) {
        LayoutCoordinate layoutNodeWrapper = element.nodes.innerCoordinate;
        layoutNodeWrapper.getClass();
        // The walk starts at the inner coordinate's first node of kind 16; nothing is visited if
        // there is none or it is detached.
        UiNode head = layoutNodeWrapper.headOfKind(NodeKinds.of(16));
        if (head != null && head.attached) {
            if (!head.node.attached) {
                Checks.fail("visitLocalDescendants called on an unattached node");
            }
            UiNode first = head.node;
            // The chain of following nodes is walked only when the first node's aggregate kinds
            // include bit 16.
            if ((first.aggregateKinds & 16) != 0) {
                for (UiNode entry = first; entry != null; entry = entry.next) {
                    if ((entry.kinds & 16) != 0) {
                        NodeStack stack = null;
                        UiNode current = entry;
                        while (current != null) {
                            if (current instanceof PointerInputNode) {
                                // The first PointerInputNode that shares input ends the search:
                                // currentIndex is set to the last entry of the hit path and true
                                // is returned. Nodes that do not share input just let the walk
                                // continue.
                                if (((PointerInputNode) current).sharesInput()) {
                                    result.currentIndex = result.path.size - 1;
                                    return true;
                                }
                            } else if ((current.kinds & 16) != 0 && (current instanceof DelegatingUiNode)) {
                                int count = 0;
                                for (UiNode child = ((DelegatingUiNode) current).delegate; child != null; child = child.next) {
                                    if ((child.kinds & 16) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new UiNode[16]);
                                            }
                                            if (current != null) {
                                                stack.push(current);
                                                current = null;
                                            }
                                            stack.push(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ContextUtils.popOrNull(stack);
                        }
                    }
                }
            }
        }
        // Returns false when no node that shares input is found, including when there is no
        // attached kind-16 head.
        return false;
    }

    @Override
    public final boolean shouldVisit(LayoutElement visit) {
        // Every element is visited; no filtering is applied at this level.
        return true;
    }
}
