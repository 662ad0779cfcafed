package unnamed;

/** Compose's Modifier (a fill modifier's type) under the name part of the code uses; Modifier implements it. */
public interface FillModifier extends UiModifier {
}
