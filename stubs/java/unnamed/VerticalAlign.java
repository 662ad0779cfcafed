package unnamed;

/** Compose's Alignment.Vertical under the name part of the code uses (VerticalAlign); VerticalAlignment implements it. */
public interface VerticalAlign {
}
