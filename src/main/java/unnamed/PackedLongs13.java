/*
 * Immutable holder of thirteen long fields, with field-wise equals and hashCode. Both methods
 * cover every field, so adding or removing a field means changing both, or equal objects may hash
 * differently.
 */
package unnamed;

public final class PackedLongs13 {
    public final long part1;
    public final long part2;

    public final long part3;
    public final long part4;
    public final long part5;
    public final long part6;
    public final long part7;
    public final long part8;
    public final long part9;
    public final long part10;
    public final long part11;
    public final long part12;
    public final long part13;

    /**
     * Arguments map one-to-one onto part1 to part13 in order, so callers must keep that order.
     */
    public PackedLongs13(long part1, long part2, long part3, long part4, long part5, long part6, long part7, long part8, long part9, long part10, long part11, long part12, long part13) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof PackedLongs13)) {
            return false;
        }
        PackedLongs13 other = (PackedLongs13) obj;

        // The value read here is unused
        int stableFlag = ColorValues.stableFlag;

        // Fields are compared in declaration order through LongEquality.equal, and the first
        // mismatch returns false without checking the rest.
        if (!LongEquality.equal(this.part1, other.part1)) return false;
        if (!LongEquality.equal(this.part2, other.part2)) return false;
        if (!LongEquality.equal(this.part3, other.part3)) return false;
        if (!LongEquality.equal(this.part4, other.part4)) return false;
        if (!LongEquality.equal(this.part5, other.part5)) return false;
        if (!LongEquality.equal(this.part6, other.part6)) return false;
        if (!LongEquality.equal(this.part7, other.part7)) return false;
        if (!LongEquality.equal(this.part8, other.part8)) return false;
        if (!LongEquality.equal(this.part9, other.part9)) return false;
        if (!LongEquality.equal(this.part10, other.part10)) return false;
        if (!LongEquality.equal(this.part11, other.part11)) return false;
        if (!LongEquality.equal(this.part12, other.part12)) return false;
        if (!LongEquality.equal(this.part13, other.part13)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The value read here is unused
        int stableFlag = ColorValues.stableFlag;

        // Starts from Long.hashCode(part1) * 31 and folds part2 to part12 in order through
        // HashHelper.combine with factor 31. Changing the order of the fields changes the result.
        int hash = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(Long.hashCode(this.part1) * 31, 31, this.part2), 31, this.part3), 31, this.part4), 31, this.part5), 31, this.part6), 31, this.part7), 31, this.part8), 31, this.part9), 31, this.part10), 31, this.part11), 31, this.part12);
        // part13 is added last, outside combine, so it is never multiplied.
        return Long.hashCode(this.part13) + hash;
    }
}
