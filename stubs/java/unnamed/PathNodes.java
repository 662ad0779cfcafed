package unnamed;

/**
 * Stand-in for Compose's PathNode classes that the app adds to a path's node list itself: each keeps its command's
 * arguments (the stand-in draws no path).
 */
final class PathNodes {
    private PathNodes() {
    }
}

class PathNode {
    final float[] args;

    PathNode(float... args) {
        this.args = args;
    }
}

final class CloseNode extends PathNode {
    static final CloseNode INSTANCE = new CloseNode();
}

final class MoveToNode extends PathNode {
    MoveToNode(float x, float y) {
        super(x, y);
    }
}

final class RelativeMoveToNode extends PathNode {
    RelativeMoveToNode(float dx, float dy) {
        super(dx, dy);
    }
}

final class LineToNode extends PathNode {
    LineToNode(float x, float y) {
        super(x, y);
    }
}

final class RelativeLineToNode extends PathNode {
    RelativeLineToNode(float dx, float dy) {
        super(dx, dy);
    }
}

final class VerticalToNode extends PathNode {
    VerticalToNode(float y) {
        super(y);
    }
}

final class RelativeVerticalToNode extends PathNode {
    RelativeVerticalToNode(float dy) {
        super(dy);
    }
}

final class RelativeHorizontalToNode extends PathNode {
    RelativeHorizontalToNode(float dx) {
        super(dx);
    }
}

final class CurveToNode extends PathNode {
    CurveToNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}

final class RelativeCurveToNode extends PathNode {
    RelativeCurveToNode(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}

final class RelativeArcToNode extends PathNode {
    final boolean largeArc;
    final boolean sweep;

    /**
     * The args array holds rx, ry, rotation, dx and dy in that order, with the two flags kept
     * apart, whereas Compose's PathNode.RelativeArcTo exposes seven named properties.
     */
    RelativeArcToNode(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        super(rx, ry, rotation, dx, dy);
        this.largeArc = largeArc;
        this.sweep = sweep;
    }
}
