/*
 * Keeps per-key item state for a lane-based layout and reconciles it with each new list of
 * laid-out items. applyChanges stores the new observer, copies every key of gridItemsExist into
 * refs, then removes the current items' keys from both. This leaves refs holding the keys that
 * were tracked but not laid out in this pass. The removed, updated, moves and changes buffers are
 * then sorted with IndexComparator and walked against per-lane offsets. Last, moves (reversed) are
 * spliced in before the items and changes after them, and every scratch buffer is cleared for the
 * next call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public final class ChangeApplier {
    /**
     * Observer from the latest applyChanges call; the previous value is read once at the start of
     * the next call.
     */
    public ChangeObserver current;
    /**
     * Tracked entries keyed by item key; applyChanges removes the keys of items laid out in the
     * current pass.
     */
    public final MutableScatterMap gridItemsExist;
    /**
     * Scratch set of keys, filled and cleared within one applyChanges call.
     */
    public final MutableScatterSet refs;
    /**
     * The removed, updated, moves and changes buffers are all cleared at the end of applyChanges,
     * so they start empty on each call.
     */
    public final ArrayList removed;
    public final ArrayList updated;
    public final ArrayList moves;
    public final ArrayList changes;
    public final ArrayList pending;
    public final Modifier modifier;

    public ChangeApplier() {
        long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
        this.gridItemsExist = new MutableScatterMap();
        MutableScatterSet emptySet = ScatterSetDefaults.EMPTY_SET;
        this.refs = new MutableScatterSet();
        this.removed = new ArrayList<>();
        this.updated = new ArrayList<>();
        this.moves = new ArrayList<>();
        this.changes = new ArrayList<>();
        this.pending = new ArrayList<>();
        // The modifier holds a back-reference to this applier.
        this.modifier = new AnimatorElement(this);
    }

    /**
     * Adds item.offset() to the running offset of each lane the item spans and returns the largest
     * new value. Example: offsets [0,5,2], start 1, span 2, offset 3 gives [0,8,5] and returns 8.
     * A span of 0 leaves offsets unchanged and returns 0.
     */
    public static int accumulateMaxOffset(int[] offsets, ItemWithIndex item) {
        int lane = item.start();
        int end = item.span() + lane;
        int max = 0;
        for (; lane < end; lane++) {
            int previous = offsets[lane];
            max = Math.max(max, offsets[lane] = item.offset() + previous);
        }
        return max;
    }

    /**
     * Fetches the entry stored under key and passes it to Helpers.checkValue; index does not take
     * part.
     */
    public final void lookup(int index, Object key) {
        Helpers.checkValue(this.gridItemsExist.get(key));
    }

    /**
     * Returns 0 when nothing is pending; otherwise the first pending entry goes to
     * Helpers.checkValue.
     */
    public final long getFirstLong() {
        ArrayList pending = this.pending;
        if (pending.size() > 0) {
            Helpers.checkValue(pending.get(0));
            throw null;
        }
        return 0L;
    }

    public final void applyChanges(int previousCount, int currentCount, ArrayList items, ChangeObserver observer,
            ChangeListener changeCallback, boolean lookingAhead, int laneCount, boolean lookaheadOccurred, int index,
            int toIndex) {
        // The prior observer is kept before being replaced, so removed and updated items can be
        // ordered by the previous pass while moves and changes use the new one.
        ChangeObserver previous = this.current;
        this.current = observer;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ItemWithIndex item = (ItemWithIndex) items.get(i);
            int placeables = item.placeableCount();
            for (int j = 0; j < placeables; j++) {
                item.parentData(j);
            }
        }
        MutableScatterMap map = this.gridItemsExist;
        // With nothing tracked there is no per-key state to reconcile, so the method stops after
        // dispatchRemovals.
        if (map.isEmpty()) {
            dispatchRemovals();
            return;
        }
        ItemWithIndex first = (ItemWithIndex) CollectionUtils.firstOrNull(items);
        // Animation setup for removed and updated items runs unless a lookahead pass already
        // happened and this call is not itself looking ahead. For example, lookingAhead false with
        // lookaheadOccurred true gives false.
        boolean setupAnimations = lookingAhead || !lookaheadOccurred;
        Object[] keys = map.keys;
        long[] metadata = map.metadata;
        // Groups 0 through metadata.length - 2 are scanned; an empty metadata array gives -1 and
        // skips the scan.
        int lastGroup = metadata.length - 2;
        MutableScatterSet refs = this.refs;
        // Visit every occupied slot of the hash table's metadata groups.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A group is skipped only when every byte has its high bit set and its low bit
                // clear. Both empty and deleted markers meet that test, so any byte below 128 (a
                // full slot) makes the test fail and the group is visited.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Yields 8 slots for groups before the last and 7 for the last group. For
                    // example, group 0 with lastGroup 3 gives 8, and group 3 gives 7; the short
                    // last group ends the scan.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 0xffL) < 128L) {
                            // Slot index is group * 8 + slot; group 2, slot 3 reads keys[19].
                            refs.add(keys[(group << 3) + slot]);
                        }
                        // Moves the next slot's metadata byte into the low 8 bits.
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int count = items.size();
        for (int i = 0; i < count; i++) {
            ItemWithIndex item = (ItemWithIndex) items.get(i);
            // Removing each laid-out key from refs and from the map leaves both holding only keys
            // absent from this pass.
            refs.remove(item.getKey());
            int placeables = item.placeableCount();
            for (int j = 0; j < placeables; j++) {
                item.parentData(j);
            }
            // The removed map entry is passed on for checking, and the key is no longer tracked
            // afterwards.
            Helpers.checkValue(map.remove(item.getKey()));
        }
        // One running offset per lane; it is reset to zeros after each buffer so every group
        // accumulates from 0.
        int[] offsets = new int[laneCount];
        ArrayList updated = this.updated;
        ArrayList removed = this.removed;
        // Needs a previous observer because the comparators for removed and updated items order
        // them by the prior pass.
        if (setupAnimations && previous != null) {
            if (!removed.isEmpty()) {
                if (removed.size() > 1) {
                    Lists.sortWith(new IndexComparator(previous, 2), removed);
                }
                if (removed.size() > 0) {
                    ItemWithIndex item = (ItemWithIndex) removed.get(0);
                    accumulateMaxOffset(offsets, item);
                    Object info = map.get(item.getKey());
                    // A removed item must still have a tracked entry; a missing one raises
                    // NullPointerException here.
                    Objects.requireNonNull(info);
                    Helpers.checkValue(info);
                    item.positionAt(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, laneCount, 0);
            }
            if (!updated.isEmpty()) {
                if (updated.size() > 1) {
                    Lists.sortWith(new IndexComparator(previous, 0), updated);
                }
                if (updated.size() > 0) {
                    ItemWithIndex item = (ItemWithIndex) updated.get(0);
                    accumulateMaxOffset(offsets, item);
                    Object info = map.get(item.getKey());
                    Objects.requireNonNull(info);
                    Helpers.checkValue(info);
                    item.positionAt(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, laneCount, 0);
            }
        }
        Object[] elements = refs.elements;
        long[] refMetadata = refs.metadata;
        int lastRefGroup = refMetadata.length - 2;
        if (lastRefGroup >= 0) {
            int group = 0;
            while (true) {
                long word = refMetadata[group];
                // Same group scan as above, this time over refs, which now holds only keys not
                // laid out in this pass.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastRefGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 0xffL) < 128L) {
                            // Each key tracked but absent from this pass has its map entry
                            // checked.
                            Helpers.checkValue(map.get(elements[(group << 3) + slot]));
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastRefGroup) {
                    break;
                }
                group++;
            }
        }
        ArrayList moves = this.moves;
        if (!moves.isEmpty()) {
            if (moves.size() > 1) {
                // Moves and changes are sorted against the new observer, unlike removed and
                // updated.
                Lists.sortWith(new IndexComparator(observer, 3), moves);
            }
            if (moves.size() > 0) {
                ItemWithIndex item = (ItemWithIndex) moves.get(0);
                Object info = map.get(item.getKey());
                Objects.requireNonNull(info);
                Helpers.checkValue(info);
                accumulateMaxOffset(offsets, item);
                // During lookahead, the first laid-out item is positioned at 0. This uses
                // CollectionUtils.first, which needs a non-empty items list.
                if (lookingAhead) {
                    ((ItemWithIndex) CollectionUtils.first(items)).positionAt(0);
                }
                throw null;
            }
            Arrays.fill(offsets, 0, laneCount, 0);
        }
        ArrayList changes = this.changes;
        if (!changes.isEmpty()) {
            if (changes.size() > 1) {
                Lists.sortWith(new IndexComparator(observer, 1), changes);
            }
            if (changes.size() > 0) {
                ItemWithIndex item = (ItemWithIndex) changes.get(0);
                Object info = map.get(item.getKey());
                Objects.requireNonNull(info);
                Helpers.checkValue(info);
                accumulateMaxOffset(offsets, item);
                throw null;
            }
        }
        // Reversing before prepending puts the sorted moves at the front in reverse order. For
        // example, sorted [a,b,c] makes items start c,b,a.
        Collections.reverse(moves);
        items.addAll(0, moves);
        // Changes are appended after the existing items in their sorted order.
        items.addAll(changes);
        // Clearing all buffers and refs keeps their contents from leaking into the next call.
        removed.clear();
        updated.clear();
        moves.clear();
        changes.clear();
        refs.clear();
    }

    /**
     * Does nothing when the map is empty. Otherwise it runs the same metadata group scan over the
     * map's values, passing occupied values to Helpers.checkValue, and then clears the map.
     */
    public final void dispatchRemovals() {
        MutableScatterMap map = this.gridItemsExist;
        if (map.isNotEmpty()) {
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((0xffL & word) < 128L) {
                                Helpers.checkValue(values[(group << 3) + slot]);
                                throw null;
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            map.clear();
        }
    }
}
