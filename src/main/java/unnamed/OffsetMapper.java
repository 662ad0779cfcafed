/*
 * Maps item keys to running offsets over a list of sized items. The constructor assigns each item
 * an entry holding its list index, its start offset (the sum of the lengths before it) and its own
 * length, keyed by the item's count. adjustOffsets changes one entry's size and shifts the entries
 * that start at or after it. For lengths 3, 5 and 2 the offsets are 0, 3 and 8.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetMapper {
    public final ArrayList items;
    public final IntObjectMap indexMap;
    public final OffsetSequence sequence;
    public final ArrayList offsets = new ArrayList();
    public final int startIndex;
    public int cursor;

    public OffsetMapper(ArrayList arrayList, int i) {
        this.items = arrayList;
        this.startIndex = i;
        // A negative start index is reported through Preconditions.fail, before any entry is
        // built.
        if (i < 0) {
            Preconditions.fail("Invalid start index");
        }
        IntObjectMap intObjectMap = new IntObjectMap();
        int size = arrayList.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            SizedItem sizedItem = (SizedItem) this.items.get(i3);
            int i4 = sizedItem.count;
            int i5 = sizedItem.length;
            // If two items share the same count, the later put replaces the earlier entry in the
            // map, but the running offset still includes both lengths.
            intObjectMap.put(i4, new OffsetEntry(i3, i2, i5));
            i2 += i5;
        }
        this.indexMap = intObjectMap;
        this.sequence = new OffsetSequence(new OffsetSequenceSource(0, this));
    }

    /**
     * Returns false and changes nothing when the key has no entry; otherwise returns true.
     * Example: with offsets 0, 3 and 8 and sizes 3, 5 and 2, resizing the second entry to 7 gives
     * a delta of +2, so the third offset becomes 10 while the first stays 0.
     */
    public final boolean adjustOffsets(int i, int i2) {
        IntKeyMap intKeyMap = this.indexMap;
        OffsetEntry offsetEntry = (OffsetEntry) intKeyMap.get(i);
        if (offsetEntry == null) {
            return false;
        }
        int i3 = offsetEntry.offset;
        // The delta is computed before the size is overwritten, since it needs the old size.
        int i4 = i2 - offsetEntry.size;
        offsetEntry.size = i2;
        if (i4 != 0) {
            // walk every occupied slot of the map and shift the entries that follow the changed one
            Object[] objArr = intKeyMap.values;
            long[] jArr = intKeyMap.metadata;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i5 = 0;
                while (true) {
                    long j = jArr[i5];
                    if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                        int i6 = 8;
                        // Every group has 8 slots to visit except the last (i5 == length), where
                        // this evaluates to 7. Groups failing the mask test above are passed over
                        // without visiting their slots.
                        int i7 = 8 - ((~(i5 - length)) >>> 31);
                        for (int i8 = 0; i8 < i7; i8++) {
                            // A metadata byte below 128 marks a slot holding an entry. Shifting j
                            // right by 8 moves to the next slot's byte.
                            if ((255 & j) < 128) {
                                OffsetEntry offsetEntry2 = (OffsetEntry) objArr[(i5 << 3) + i8];
                                int i9 = offsetEntry2.offset;
                                // Entries starting at the same offset as the changed one also
                                // shift, but the changed entry itself keeps its offset. A shift
                                // that would make an offset negative leaves that offset unchanged.
                                if (i9 >= i3 && offsetEntry2 != offsetEntry) {
                                    int i10 = i9 + i4;
                                    if (i10 >= 0) {
                                        offsetEntry2.offset = i10;
                                    }
                                }
                            }
                            j >>= i6;
                        }
                        // Only the last group has fewer than 8 slots, so finishing it ends the
                        // walk.
                        if (i7 != i6) {
                            return true;
                        }
                    }
                    if (i5 == length) {
                        return true;
                    }
                    i5++;
                }
            }
        }
        return true;
    }
}
