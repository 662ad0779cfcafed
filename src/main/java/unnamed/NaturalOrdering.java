/*
 * A comparator over Comparable values with two shared instances. Mode 0 uses natural order, and
 * any other mode uses reversed order.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE_NATURAL = new NaturalOrdering(1);
    public final int mode;

    public NaturalOrdering(int value) {
        super(0);
        this.mode = value;
    }

    /**
     * Flips between the two shared instances, so calling reverse twice returns the starting
     * instance rather than a new object.
     */
    @Override
    public final Ordering reverse() {
        switch (mode) {
            case 0:
                return REVERSE_NATURAL;
            default:
                return NATURAL;
        }
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (mode) {
            case 0: {
                Comparable leftValue = (Comparable) left;
                Comparable rightValue = (Comparable) right;
                // getClass() rejects null values
                leftValue.getClass();
                rightValue.getClass();
                return leftValue.compareTo(rightValue);
            }
            // Reversed mode compares right against left; for example, compare(1, 2) calls
            // 2.compareTo(1), which is positive, so 2 sorts first. The same object gives 0 without
            // calling compareTo.
            default: {
                Comparable leftValue = (Comparable) left;
                Comparable rightValue = (Comparable) right;
                // A null left value throws here. A null right value throws when compareTo is
                // called on it, so either null fails.
                leftValue.getClass();
                return leftValue == rightValue ? 0 : rightValue.compareTo(leftValue);
            }
        }
    }

    /**
     * Mode 0 prints the natural-order text, and every other mode prints the reversed form.
     */
    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
