/*
 * Abstract extension of BaseHolder that adds no fields or methods.
 */
package unnamed;

public abstract class SharedBase extends BaseHolder {
}
