package unnamed;

/** Compose's CompositionLocal under the name part of the code uses (ThemeLocal); LocalKey implements it. */
public interface ThemeLocal {
}
