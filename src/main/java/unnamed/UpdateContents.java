package unnamed;

/** The update dialog's later button's label (ComposeLambda2 kind 8 shows it); no file holds its text, so it says 稍后. */
public final class UpdateContents {
    public static final ComposableLambda updateButtonLabel = new ComposableLambda(-1064131713, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        TextComposables.text("稍后", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }, false);

    private UpdateContents() {
    }
}
