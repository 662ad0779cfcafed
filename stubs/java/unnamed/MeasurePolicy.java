package unnamed;

/** Stand-in for Compose's MeasurePolicy: which Android layout lays the node's children out, and with what gravity. */
public final class MeasurePolicy implements MeasureRule, RowRule, ColumnRule, RowPolicy, ez, RowMeasure, LayoutPolicy, RowLayout, ColumnPolicy, RowMeasurePolicy, BoxPolicy {
    static final int BOX = 0;
    static final int COLUMN = 1;
    static final int ROW = 2;
    final int kind;
    final int gravity;

    MeasurePolicy(int kind, int gravity) {
        this.kind = kind;
        this.gravity = gravity;
    }
}
