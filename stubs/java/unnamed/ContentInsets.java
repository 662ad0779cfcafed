package unnamed;

/** Compose foundation's PaddingValues under the name part of the code uses (ContentInsets); PaddingValues implements it. */
public interface ContentInsets extends ContentPadding {
}
