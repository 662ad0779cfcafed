package unnamed;

/** Stand-in for Compose's Painter: what an Image shows, a drawable resource here. */
public final class Painter {
    final int resourceId;

    Painter(int resourceId) {
        this.resourceId = resourceId;
    }
}
