package unnamed;

/** Compose's TextStyle under the name MovieDetailLambda declares it by (TextStyle implements it). */
public interface TextAppearance {
}
