package unnamed;

/** Compose's MeasurePolicy (of a Row) under the name ComposeLambda declares it by (MeasurePolicy implements it). */
public interface RowMeasurePolicy {
}
