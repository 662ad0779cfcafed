package unnamed;

/** Compose foundation's Arrangement.spacedBy(space, rtlMirror, alignment) under the name ComposeLambdaCase gives it. */
public final class RowSpacing extends Arrangement {
    public RowSpacing(float space, boolean rtlMirror, Object alignment) {
        super(android.view.Gravity.TOP | android.view.Gravity.START);
    }
}
