package unnamed;

/** Compose's Arrangement.Horizontal under the name some files use; the stand-in's Arrangement implements it. */
public interface HorizontalArrangement {
}
