package unnamed;

/** The update dialog's later button's label (ComposeLambda2 kind 8 shows it): the code's 稍后 (SpecFactory29 kind 27). */
public final class UpdateContents {
    public static final ContentLambda updateButtonLabel = new ContentLambda(-1064131713, new SpecFactory29(27), false);

    private UpdateContents() {
    }
}
