/*
 * Declares one predicate over two ranges, each given as start and length, plus an end bound.
 */
package unnamed;

public interface RangeChecker {
    boolean matches(int startA, int lengthA, int startB, int lengthB, int endBound);
}
