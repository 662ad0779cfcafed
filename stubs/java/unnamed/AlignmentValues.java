package unnamed;

/** Compose's Alignment constants under the holder name part of the code reads: Start (a Column's) and CenterVertically (a Row's). */
public final class AlignmentValues {
    public static final HorizontalAlignment vertical = Alignments.START;
    public static final VerticalAlignment rowVertical = Alignments.CENTER_VERTICALLY;

    private AlignmentValues() {
    }
}
