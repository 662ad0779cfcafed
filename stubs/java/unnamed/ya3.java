package unnamed;

/** Compose's State under its obfuscated name (the stand-in's state implements it). */
public interface ya3<T> extends ValueReader<T> {
}
