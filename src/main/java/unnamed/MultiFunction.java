/*
 * Runs one of five unrelated actions chosen by kind, each on the bound receiver: expose a view to
 * content capture and wrap its session, ask a provider for a value, flush pending focus events,
 * refresh a focus node, or shut down a database host. Any Throwable, checked or not, leaves invoke
 * unchanged through sneakyThrow. The focus branch walks from the active focus target up through
 * its ancestors, giving each pending listener it reaches its state. It then sends Inactive to
 * every listener it did not reach and empties both pending sets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class MultiFunction extends BoundReference implements ClickCallback {
    /**
     * Picks the branch taken in invoke; the constructor's other arguments go to BoundReference as
     * they are.
     */
    public final int kind;

    public MultiFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    View view = (View) this.receiver;
                    // Each step is gated on SDK level: level 30 and above also sets capture
                    // importance, and level 29 and above try to get a session. Anything lower
                    // returns null without touching the view.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        CompatApis.setImportantForContentCapture(view);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ApiCompat.getContentCaptureSession(view);
                        if (session != null) {
                            return new CaptureSessionWrapper(session, view);
                        }
                    }
                    return null;
                }
                case 1:
                    return ((ValueProvider) this.receiver).provide();
                case 2: {
                    FocusInvalidations invalidations = (FocusInvalidations) this.receiver;
                    NodeSet targets = invalidations.targets;
                    NodeSet eventNodes = invalidations.eventNodes;
                    FocusController owner = invalidations.owner;
                    // A null active target means nothing holds focus, so every pending listener
                    // just receives Inactive.
                    FocusTarget active = owner.activeTarget();
                    FocusStateKind inactive = FocusStateKind.Inactive;
                    if (active == null) {
                        // Walks the occupied slots of the set's metadata.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // -9187201950435737472L has the same bit pattern as
                                // 0x8080808080808080L. The test skips a group of eight metadata
                                // bytes when every byte has its high bit set and its low bit
                                // clear, a pattern that never marks an occupied slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This yields 8 for every group before the last and 7 for the
                                    // last. With lastGroup 2, group 0 gives 8 - (~(-2) >>> 31) = 8
                                    // - 0, and group 2 gives 8 - (~0 >>> 31) = 8 - 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A byte below 128 (high bit clear) marks an occupied
                                        // slot, whose element sits at index group*8 + slot.
                                        // Shifting by 8 moves to the next slot's byte.
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    // A group scanned with fewer than eight slots is the last one,
                                    // so the walk stops there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (active.attached) {
                        // A target that is itself pending is invalidated before its state is read
                        // below.
                        if (targets.contains(active)) {
                            active.invalidateFocus();
                        }
                        FocusStateKind state = active.focusState();
                        if (!active.node.attached) {
                            Checks.fail("visitAncestors called on an unattached node");
                        }
                        UiNode current = active.node;
                        // Walks layout elements outward. In the first element the node walk starts
                        // at the active node; in each parent element it starts at that element's
                        // node tail and climbs through parent links.
                        LayoutElement element = ContextUtils.requireElement(active);
                        int targetCount = 0;
                        while (element != null) {
                            // Mask 0x1400 combines the 0x400 target bit and the 0x1000 bit. An
                            // element whose head's aggregate kinds have neither bit is skipped
                            // without walking its nodes.
                            if ((element.nodes.head.aggregateKinds & 0x1400) != 0) {
                                for (; current != null; current = current.parent) {
                                    int kinds = current.kinds;
                                    if ((kinds & 0x1400) != 0) {
                                        if ((kinds & 0x400) != 0) {
                                            // Counts the focus targets met so far, including the
                                            // active node itself when it carries 0x400.
                                            targetCount++;
                                        }
                                        if (current instanceof FocusEventListener && eventNodes.contains(current)) {
                                            // Listeners reached before a second target receive the
                                            // active state, and those reached after it receive
                                            // ActiveParent. For example, with active target T,
                                            // then listener L1, then target P, then listener L2:
                                            // L1 sees T's state and L2 sees ActiveParent.
                                            if (targetCount <= 1) {
                                                ((FocusEventListener) current).onFocusEvent(state);
                                            } else {
                                                ((FocusEventListener) current).onFocusEvent(FocusStateKind.ActiveParent);
                                            }
                                            // Removing a reached listener keeps the sweep below
                                            // from also sending it Inactive.
                                            eventNodes.remove(current);
                                        }
                                    }
                                }
                            }
                            element = element.parentElement();
                            if (element != null) {
                                NodeList nodes = element.nodes;
                                if (nodes != null) {
                                    current = nodes.tail;
                                    continue;
                                }
                            }
                            // Reached when no parent element exists or the parent has no node
                            // list, which leaves nothing to walk.
                            current = null;
                        }
                        // Remaining event nodes are not ancestors of the focused target.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Focus is cleared when no target is active after dispatch or when the root
                    // reports Inactive.
                    if (owner.activeTarget() == null || owner.root.focusState() == inactive) {
                        owner.clearFocus();
                    }
                    // Both pending sets are emptied and the scheduled flag is dropped, so the next
                    // invalidation can schedule a new pass.
                    targets.clear();
                    eventNodes.clear();
                    invalidations.scheduled = false;
                    return unit;
                }
                case 3:
                    return FocusTarget.refresh(((FocusHolder) this.receiver).focusNode);
                default: {
                    DatabaseHost host = (DatabaseHost) this.receiver;
                    TaskScope scope = host.coroutineScope;
                    if (scope == null) {
                        // throwUninitialized raises the lateinit error for a field that was never
                        // assigned.
                        LateInitChecks.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    // The scope is cancelled and tracking stopped before the pool closes, so work
                    // in that scope is asked to stop before its connections are closed.
                    Closeables.cancel(scope, null);
                    host.stopTracking();
                    ConnectionManager manager = host.connectionManager;
                    if (manager == null) {
                        LateInitChecks.throwUninitialized("connectionManager");
                        throw null;
                    }
                    manager.pool.close();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast lets any Throwable, checked ones included, be thrown without a throws
     * clause. It never returns; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
