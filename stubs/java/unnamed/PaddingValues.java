/*
 * Compose's PaddingValues is an interface; here it is a concrete class holding four dp fields.
 */
package unnamed;

/** Stand-in for Compose foundation's PaddingValues, in dp. */
public class PaddingValues implements ContentPadding, kd2, ContentInsets, InsetValues {
    final float start;
    final float top;
    final float end;
    final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
