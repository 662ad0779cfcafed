package unnamed;

/** Compose's State under the name some files use; ValueReader (and so every state) extends it. */
public interface ReadableValue<T> {
    T getValue();
}
