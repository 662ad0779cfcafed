package unnamed;

/** Compose's fill modifiers' type under the name MovieDetailLambda declares them by (Modifier implements it). */
public interface FillModifier extends UiModifier {
}
