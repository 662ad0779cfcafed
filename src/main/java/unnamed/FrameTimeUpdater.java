/*
 * Frame callback that drives the owner's animations from frame times in nanoseconds. Kind 0 only
 * records the frame time. Other kinds measure the time since the last frame, advance every queued
 * animation and the current one, then prune finished list entries. Both kinds write
 * lastFrameTimeNanos, so a kind-0 call sets the baseline that the next delta is measured from.
 */
package unnamed;

public final class FrameTimeUpdater implements ItemCallback {
    public final int kind;
    public final SuspendOwner owner;

    public FrameTimeUpdater(SuspendOwner suspendOwner, int i) {
        this.kind = i;
        this.owner = suspendOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        SuspendOwner suspendOwner = this.owner;
        long longValue = (Long) obj;
        switch (this.kind) {
            case 0:
                suspendOwner.lastFrameTimeNanos = longValue;
                return Unit.INSTANCE;
            default: {
                long elapsed = longValue - suspendOwner.lastFrameTimeNanos;
                suspendOwner.lastFrameTimeNanos = longValue;
                // The elapsed time is divided by durationScale and rounded: 16,000,000 ns at a
                // scale of 2.0 advances the animations by 8,000,000.
                long longValue2 = MathUtil.roundToLong((double) elapsed / suspendOwner.durationScale);
                ObjectList objectList = suspendOwner.animations;
                if (objectList.isNotEmpty()) {
                    Object[] objArr = objectList.content;
                    int size = objectList.size;
                    int i2 = 0;
                    for (int i = 0; i < size; i++) {
                        TimedValue timedValue = (TimedValue) objArr[i];
                        SuspendOwner.advance(timedValue, longValue2);
                        // Each entry is flagged complete only after it has been advanced, and the
                        // compaction below removes every flagged entry.
                        timedValue.isComplete = true;
                    }
                    Listener listener = suspendOwner.listener;
                    if (listener != null) {
                        listener.invalidate();
                    }
                    int i3 = objectList.size;
                    Object[] objArr2 = objectList.content;
                    // Compact the list, dropping completed entries
                    IndexRange range = Checks.until(0, i3);
                    // Each entry moves left by the number of completed entries before it. With A
                    // complete, B not and C complete, B lands in slot 0 and i2 ends at 2, so slots
                    // 1 and 2 are nulled and size drops by 2.
                    for (int i4 = range.first; i4 <= range.last; i4++) {
                        objArr2[i4 - i2] = objArr2[i4];
                        if (((TimedValue) objArr2[i4]).isComplete) {
                            i2++;
                        }
                    }
                    SetUtils.fill(i3 - i2, i3, null, objArr2);
                    objectList.size -= i2;
                }
                TimedValue timedValue3 = suspendOwner.currentAnimation;
                if (timedValue3 != null) {
                    // The current animation starts from the owner's currentValue before it
                    // advances, and it is dropped once its progress is exactly 1.0; notifyChanged
                    // runs on every frame while it is active.
                    timedValue3.value = suspendOwner.currentValue;
                    SuspendOwner.advance(timedValue3, longValue2);
                    suspendOwner.updateProgress(timedValue3.progress);
                    if (timedValue3.progress == 1.0f) {
                        suspendOwner.currentAnimation = null;
                    }
                    suspendOwner.notifyChanged();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
