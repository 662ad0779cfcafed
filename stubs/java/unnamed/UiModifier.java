package unnamed;

/** Compose's Modifier under the name some files use (UiModifier); the stand-in's Modifier implements it. */
public interface UiModifier {
    /** Modifier.then: the other modifier's facts over this one's. */
    Modifier then(UiModifier other);
}
