package unnamed;

/** Compose's Modifier under the name ActionHandler gives it (Modifier implements it). */
public interface UiModifier {
}
