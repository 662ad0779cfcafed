/*
 * Immutable holder of start and end times plus an inclusive flag, with no behaviour.
 */
package unnamed;

public final class TimeRange {
    public final long startTime;
    public final long endTime;
    public final boolean inclusive;

    public TimeRange(long startTime, long endTime, boolean inclusive) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.inclusive = inclusive;
    }
}
