package unnamed;

/** Compose's MutableIntState under its obfuscated name (the stand-in's state implements it): g is getIntValue. */
public interface we2 {
    int getIntValue();

    default int g() {
        return getIntValue();
    }
}
