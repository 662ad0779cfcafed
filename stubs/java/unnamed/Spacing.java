package unnamed;

/** Compose foundation's Arrangement.spacedBy(space, rtlMirror, alignment) under the name part of the code builds (see SpacedArrangement). */
public final class Spacing extends Arrangement {
    public Spacing(float space, boolean rtlMirror, Object alignment) {
        super(android.view.Gravity.TOP | android.view.Gravity.START);
    }
}
