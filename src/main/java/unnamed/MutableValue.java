package unnamed;

/**
 * A ValueReader whose value can also be replaced through setValue.
 */
public interface MutableValue extends ValueReader {
    void setValue(Object value);
}
