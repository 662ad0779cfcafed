package unnamed;

/** Compose's Modifier under its minified name ez1; Modifier implements it. */
public interface ez1 extends UiModifier {
}
