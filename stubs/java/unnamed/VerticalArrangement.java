package unnamed;

/** Compose's Arrangement.Vertical under the name some files use; the stand-in's Arrangement implements it. */
public interface VerticalArrangement {
}
