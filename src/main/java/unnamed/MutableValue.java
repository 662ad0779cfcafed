/*
 * Extends ValueReader with a setter, so a readable value of type T can also be written.
 */
package unnamed;

public interface MutableValue<T> extends ValueReader<T> {
    void setValue(T value);
}
