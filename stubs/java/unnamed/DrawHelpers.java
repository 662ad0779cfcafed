package unnamed;

/** Compose's DrawScope.drawRect with its defaults (drawOverlay$default); the stand-in draws no overlays. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static void drawOverlay$default(DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }
}
