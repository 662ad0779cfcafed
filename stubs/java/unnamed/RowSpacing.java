package unnamed;

/** Compose foundation's Arrangement.spacedBy(space, rtlMirror, alignment) under the name ComposeLambdaCase gives it (see SpacedArrangement). */
public final class RowSpacing extends SpacedArrangement {
    public RowSpacing(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
