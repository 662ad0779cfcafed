package unnamed;

/** Compose foundation's Arrangement.spacedBy(space, rtlMirror, alignment) under its obfuscated name: children from the start (the stand-in keeps no gaps). */
public final class lg extends Arrangement {
    public lg(float space, boolean rtlMirror, ss alignment) {
        super(android.view.Gravity.TOP | android.view.Gravity.START);
    }
}
