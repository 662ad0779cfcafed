package unnamed;

/** Compose foundation's Arrangement.spacedBy(space, rtlMirror, alignment) under the name ComposeLambda, SearchResultContent and PlaybackSourcePanel give it (see SpacedArrangement). */
public final class Spacing extends SpacedArrangement {
    public Spacing(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
