package unnamed;

/** Compose's MeasurePolicy (of a Column) under the name MovieDetailLambda declares it by (MeasurePolicy implements it). */
public interface ColumnPolicy {
}
