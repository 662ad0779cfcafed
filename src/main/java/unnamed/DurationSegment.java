/*
 * Snapshot record holding one duration: create copies it into a new record for the given snapshot
 * id, and assign copies it from another DurationSegment.
 */
package unnamed;

public final class DurationSegment extends SnapshotRecord {
    public long duration;

    public DurationSegment(long startUs, long durationUs) {
        super(startUs);
        this.duration = durationUs;
    }

    @Override
    public final void assign(SnapshotRecord value) {
        value.getClass();
        this.duration = ((DurationSegment) value).duration;
    }

    @Override
    public final SnapshotRecord create(long snapshotId) {
        return new DurationSegment(snapshotId, this.duration);
    }
}
