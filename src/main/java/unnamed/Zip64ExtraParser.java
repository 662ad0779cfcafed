/*
 * Handles one extra field of a zip entry per call, given its header id and data size. Id 1 is the
 * zip64 record: it may appear only once and must be at least $size bytes long, and each of three
 * captured values still at the 32-bit marker is replaced by an 8-byte read. Id 10 is the NTFS
 * record, whose data after its first 4 bytes goes to NtfsTimeParser. Other ids read nothing here;
 * an error is reported and returns null, and success returns Unit.
 */
package unnamed;

public final class Zip64ExtraParser implements SuspendFunction2 {
    public final SessionState $seenZip64;
    public final long $size;
    public final MutableLong $sender;
    public final ZipSource $in;
    public final MutableLong $seqNo;
    public final MutableLong $stdVolume;
    public final ErrorHolder $ownershipLeaseHint;
    public final ErrorHolder $totalBytesQueued;
    public final ErrorHolder $timeHolder;

    public Zip64ExtraParser(SessionState seenZip64, long size, MutableLong sender, ZipSource zipSource,
            MutableLong seqNo, MutableLong stdVolume, ErrorHolder ownershipLeaseHint, ErrorHolder totalBytesQueued,
            ErrorHolder timeHolder) {
        this.$seenZip64 = seenZip64;
        this.$size = size;
        this.$sender = sender;
        this.$in = zipSource;
        this.$seqNo = seqNo;
        this.$stdVolume = stdVolume;
        this.$ownershipLeaseHint = ownershipLeaseHint;
        this.$totalBytesQueued = totalBytesQueued;
        this.$timeHolder = timeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = (Integer) obj;
        long jLongValue = (Long) obj2;
        ZipSource zipSource = this.$in;
        if (iIntValue == 1) {
            SessionState seen = this.$seenZip64;
            if (seen.isSet) {
                CoroutineIntrinsics.reportError("bad zip: zip64 extra repeated");
                return null;
            }
            // The record counts as seen before the length check, so even a short first record
            // makes any later one a repeat.
            seen.isSet = true;
            if (jLongValue < this.$size) {
                CoroutineIntrinsics.reportError("bad zip: zip64 extra too short");
                return null;
            }
            // 0xFFFFFFFF marks a field whose real value is stored in the zip64 extra.
            MutableLong first = this.$sender;
            // Reads run in a fixed order and only for marked values: if only $seqNo holds the
            // marker, it takes the first 8 bytes.
            long firstValue = first.value;
            first.value = firstValue == 4294967295L ? zipSource.readLong() : firstValue;
            MutableLong second = this.$seqNo;
            long secondValue = second.value;
            second.value = secondValue == 4294967295L ? zipSource.readLong() : secondValue;
            MutableLong third = this.$stdVolume;
            third.value = third.value == 4294967295L ? zipSource.readLong() : third.value;
        } else if (iIntValue == 10) {
            if (jLongValue < 4L) {
                CoroutineIntrinsics.reportError("bad zip: NTFS extra too short");
                return null;
            }
            zipSource.skip(4L);
            // The remaining length is passed on: a 36-byte field leaves 32 bytes to parse.
            PosterComposables.parseFields(zipSource, (int) (jLongValue - 4L),
                    new NtfsTimeParser(this.$ownershipLeaseHint, zipSource, this.$totalBytesQueued, this.$timeHolder));
        }
        return Unit.INSTANCE;
    }
}
