package unnamed;

/** Modifier.Companion (the empty modifier) under the name MovieDetailLambda reads (BaseModifier implements it). */
public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = BaseModifier.INSTANCE;
}
