/*
 * Font weight value type on a 1 to 1000 scale, with named constants for the standard weights 100
 * to 900. Equality, hashing and ordering all use the numeric weight alone.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight W600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public final int weight;

    static {
        // Builds the nine standard weights from 100 to 900; 400, 500, 600 and 700 are kept as
        // Normal, Medium, SemiBold/W600 and Bold.
        FontWeight[] all = new FontWeight[9];
        all[0] = new FontWeight(100);
        all[1] = new FontWeight(200);
        all[2] = new FontWeight(300);
        FontWeight w400 = new FontWeight(400);
        FontWeight w500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        Normal = w400;
        Medium = w500;
        // SemiBold and W600 are the same instance, so both are equal and identical.
        SemiBold = W600;
        Bold = w700;
        all[3] = Normal;
        all[4] = Medium;
        all[5] = SemiBold;
        all[6] = Bold;
        all[7] = w800;
        all[8] = w900;
        kotlin.collections.CollectionsKt.listOf(all);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // Valid range is 1 to 1000 inclusive; an out-of-range value is refused.
        boolean inRange = 1 <= weight && weight < 1001;
        if (!inRange) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }

    }

    @Override
    public final int compareTo(Object other) {
        // Casting other means comparing with anything but a FontWeight throws ClassCastException;
        // for example, Normal compared with Bold is negative because 400 < 700.
        return kotlin.jvm.internal.Intrinsics.compare(this.weight, ((FontWeight) other).weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontWeight)) {
            return false;
        } else {
            int otherWeight = ((FontWeight)other).weight;
            // Instances made separately with the same weight are equal: new FontWeight(400) equals
            // Normal.
            return this.weight == otherWeight;
        }
    }

    @Override
    public final int hashCode() {
        // Using the weight as the hash keeps hashCode consistent with equals.
        return this.weight;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FontWeight(weight=").append(this.weight).append(')').toString();
    }
}
