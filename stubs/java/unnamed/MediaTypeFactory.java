package unnamed;

/** Compose runtime's updateChangedFlags under the holder name some of the code's files give it. */
public final class MediaTypeFactory {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private MediaTypeFactory() {
    }

    /** The changed flags a restart lambda passes on: each parameter's "same" and "different" states kept, uncertain ones dropped. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & LOW_BITS;
        int highBits = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
