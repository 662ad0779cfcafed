package unnamed;

/** Compose foundation's PaddingValues under its minified name kd2; PaddingValues implements it. */
public interface kd2 extends ContentPadding {
}
