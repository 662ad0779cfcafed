/*
 * Open-addressing set of primitive longs, with control bytes packed eight to a long and the values
 * kept at the same indices in slots. A control byte of 0x80 marks an empty slot, 0xFF marks the
 * end sentinel, and a byte with its high bit clear marks a full slot holding 7 hash bits. contains
 * and findFirstEmpty each read eight control bytes at once, test them with word-wide bit tricks,
 * and probe in jumps that grow by 8 each round. initialize sizes both arrays, and equals, hashCode
 * and toString walk the control groups, visiting only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
    /**
     * This is both the probe wrap mask and the sentinel position; slots has exactly mask entries,
     * so byte index mask is never a slot.
     */
    public int mask;
    public int size;
    /**
     * Set to capacityToGrowth(mask) minus size each time initialize runs.
     */
    public int growthLeft;
    public long[] control = EmptyGroups.CONTROL;
    public long[] slots = EmptySlots.SLOTS;

    /**
     * A negative capacity is reported through ConcurrentModificationChecker.fail before anything
     * is allocated. Any other capacity goes through EmptyGroups.capacityToBuckets, and the result
     * is passed to initialize.
     */
    public LongHashSet(int capacity) {
        if (capacity < 0) {
            ConcurrentModificationChecker.fail("Capacity must be a positive value.");
            throw null;
        }
        initialize(EmptyGroups.capacityToBuckets(capacity));
    }

    public final boolean contains(long value) {
        // The hash is multiplied by a constant and its low 16 bits are XORed into the upper bits.
        // The low 7 bits of the mix become the control tag, and the mix shifted down by 7 picks
        // the first probe position.
        int hash = Long.hashCode(value) * -862048943;
        int mixed = hash ^ (hash << 16);
        int lowBits = mixed & 127;
        int mask = this.mask;
        int probe = (mixed >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int index = probe >> 3;
            int shift = (probe & 7) << 3;
            // Gathers the 8 control bytes that start at byte probe, which may straddle two longs.
            // When shift is 0, the mask ((-shift) >> 63) is zero, so the second long adds nothing.
            // Example: probe 5 gives shift 40, which takes bytes 5 to 7 of control[index] and
            // bytes 0 to 4 of control[index + 1].
            long group = (control[index] >>> shift) | (((control[index + 1] << 1) << (63 - shift)) & ((-shift) >> 63));
            // Copies the tag into every byte (the constant has 0x01 in each byte) and XORs it with
            // the group, so matching bytes become zero. The next line then sets 0x80 in those
            // bytes; it can also flag false positives, which the value comparison below rejects.
            long matches = lowBits * 72340172838076673L ^ group;
            long candidates = ((~matches) & (matches - 72340172838076673L)) & (-9187201950435737472L);
            while (candidates != 0) {
                // Trailing zeros divided by 8 give the byte offset within the group, and adding
                // probe then masking gives the slot; candidates - 1 then clears the lowest flag.
                int slot = (((Long.numberOfTrailingZeros(candidates) >> 3) + probe) & mask);
                if (this.slots[slot] == value) {
                    return true;
                }
                candidates &= candidates - 1;
            }
            // An empty slot in the group ends the probe sequence
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return false;
            }
            // The jumps grow by 8 each round, so the probe visits probe, +8, +24, +48 and so on,
            // modulo the mask.
            step += 8;
            probe = (probe + step) & mask;
        }
    }

    /**
     * Follows the same probe sequence as contains and returns the first byte whose high bit is set
     * and low bit is clear: this matches 0x80 but not the 0xFF sentinel. Callers must pass the
     * value contains starts from (mixed >>> 7), or the slot will not be where contains looks. The
     * loop ends only when such a byte exists.
     */
    public final int findFirstEmpty(int hash) {
        int mask = this.mask;
        int probe = hash & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int index = probe >> 3;
            long low = control[index];
            int shift = (probe & 7) << 3;
            long high = control[index + 1];
            long group = (low >>> shift) | (((high << 1) << (63 - shift)) & ((-shift) >> 63));
            long available = ((~group) << 7) & group & (-9187201950435737472L);
            if (available != 0) {
                return (((Long.numberOfTrailingZeros(available) >> 3) + probe) & mask);
            }
            step += 8;
            probe = (probe + step) & mask;
        }
    }

    public final void initialize(int capacity) {
        int newMask;
        if (capacity > 0) {
            // Any positive request gives a mask of at least 7, while 0 gives mask 0 and the shared
            // empty control array.
            newMask = Math.max(7, EmptyGroups.normalizeCapacity(capacity));
        } else {
            newMask = 0;
        }
        this.mask = newMask;
        long[] newControl;
        if (newMask == 0) {
            newControl = EmptyGroups.CONTROL;
        } else {
            // Example: mask 7 gives (22 & -8) >> 3 = 2 longs, so reading control[index + 1] at
            // index 0 stays in bounds; every byte starts as 0x80.
            int groupCount = ((newMask + 15) & (-8)) >> 3;
            newControl = new long[groupCount];
            Arrays.fill(newControl, 0, groupCount, -9187201950435737472L);
        }
        this.control = newControl;
        // Marks the sentinel byte after the last slot
        int sentinelIndex = newMask >> 3;
        long sentinelGroup = newControl[sentinelIndex];
        // With mask 7, this is the top byte of control[0] (shift 56), just past slot 6.
        long sentinel = 255L << ((newMask & 7) << 3);
        newControl[sentinelIndex] = (sentinelGroup & ~sentinel) | sentinel;
        this.growthLeft = EmptyGroups.capacityToGrowth(this.mask) - this.size;
        this.slots = new long[newMask];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        // Different sizes decide the result early; when sizes are equal, finding every element of
        // this set in other is enough for equality.
        LongHashSet other = (LongHashSet) obj;
        if (other.size != this.size) {
            return false;
        }
        long[] slots = this.slots;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long bits = control[group];
                // Skips any group whose eight bytes all have the high bit set and the low bit
                // clear, such as a group of only empty bytes.
                if ((((~bits) << 7) & bits & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Since group never exceeds lastGroup, the subtracted term is 1 only at the
                    // last group, which scans 7 bytes and skips the sentinel; with mask 7, that
                    // means slots 0 to 6.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 marks a full slot; shifting bits by 8 moves the next
                        // control byte to the bottom.
                        if ((255L & bits) < 128L && !other.contains(slots[(group << 3) + slot])) {
                            return false;
                        }
                        bits >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] slots = this.slots;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long bits = control[group];
                if ((((~bits) << 7) & bits & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255L & bits) < 128L) {
                            // The sum does not depend on slot order, so sets that equals treats as
                            // equal get the same hash.
                            hash = Long.hashCode(slots[(group << 3) + slot]) + hash;
                        }
                        bits >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        // With fewer than two control longs there are no groups to scan, so the hash is 0.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] slots = this.slots;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long bits = control[group];
                if ((((~bits) << 7) & bits & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255L & bits) < 128L) {
                            long element = slots[(group << 3) + slot];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(element);
                            count++;
                        }
                        bits >>= 8;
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
        sb.append((CharSequence) "]");
        return sb.toString();
    }

}
