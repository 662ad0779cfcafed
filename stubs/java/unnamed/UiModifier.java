package unnamed;

/** Compose's Modifier under the name ActionHandler gives it (Modifier implements it). */
public interface UiModifier {
    /** Modifier.then: the other modifier's facts over this one's. */
    Modifier then(UiModifier other);
}
