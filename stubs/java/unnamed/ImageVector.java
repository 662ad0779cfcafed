package unnamed;

import java.util.List;

/** Stand-in for Compose's ImageVector: a named icon with its paths (kept, not drawn). */
public final class ImageVector implements VectorIcon, IconData {
    public final String name;
    final List<Object> paths;

    ImageVector(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }
}
