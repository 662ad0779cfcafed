package unnamed;

/**
 * Stand-in for Compose's State (Jetpack Compose is not served here): a value that can be read.
 */
public interface ValueReader<T> extends ReadableValue<T> {
    T getValue();
}
