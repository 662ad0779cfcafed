package unnamed;

/** Compose's Alignment (a Box's) under the name some files use; the stand-in's Alignment implements it. */
public interface BoxAlignment {
}
