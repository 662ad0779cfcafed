package unnamed;

/** Compose foundation's Arrangement constants under the holder name part of the code reads: Start (a Row's) and Top. */
public final class AlignmentCompanion {
    public static final HorizontalAlignment horizontal = Alignments.START;
    public static final Arrangement defaultArrangement = Arrangements.TOP;
    /** Top (a Column's) under MediaScreenUtils' name. */
    public static final Arrangement columnTop = Arrangements.TOP;

    private AlignmentCompanion() {
    }
}
