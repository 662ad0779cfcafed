package unnamed;

/** Compose's MeasurePolicy type under the name some files use (RowRule); the stand-in's MeasurePolicy implements it. */
public interface RowRule {
}
