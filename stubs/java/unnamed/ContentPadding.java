package unnamed;

/** Compose foundation's PaddingValues under the name some files use; the stand-in's PaddingValues implements it. */
public interface ContentPadding {
}
