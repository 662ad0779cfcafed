package unnamed;

/** Compose's MutableState under its obfuscated name (the stand-in's state implements it). */
public interface o22<T> extends MutableValue<T>, ya3<T> {
}
