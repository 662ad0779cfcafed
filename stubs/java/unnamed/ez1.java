package unnamed;

/** Compose's Modifier under its obfuscated name (Modifier implements it). */
public interface ez1 extends UiModifier {
}
