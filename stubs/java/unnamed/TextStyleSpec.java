package unnamed;

/** Compose's TextStyle under the name part of the code uses (TextStyleSpec); TextStyle implements it. */
public interface TextStyleSpec {
}
