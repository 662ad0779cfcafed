/*
 * Single-method contract: measure within a LayoutScope under constraints given as a long.
 */
package unnamed;

public interface MeasureCallback {
    public MeasureResult measure(LayoutScope scope, long constraints);
}
