package unnamed;

/** Compose's MeasurePolicy type under the name part of the code uses (RowMeasure); the stand-in's MeasurePolicy implements it. */
public interface RowMeasure {
}
