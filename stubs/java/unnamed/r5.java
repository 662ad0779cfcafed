package unnamed;

/** The type of Compose's Composer.Empty under its obfuscated name (EmptyMarker implements it). */
public interface r5 {
}
