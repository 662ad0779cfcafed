package unnamed;

/** Compose's Alignment constants under the holder name part of the code reads: a Row's CenterVertically and Top, a Column's Start. */
public final class LayoutDefaults {
    public static final VerticalAlignment verticalCenter = Alignments.CENTER_VERTICALLY;
    public static final VerticalAlignment verticalTop = Alignments.TOP;
    public static final HorizontalAlignment horizontalStart = Alignments.START;

    private LayoutDefaults() {
    }
}
