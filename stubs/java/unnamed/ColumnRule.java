package unnamed;

/** Compose's MeasurePolicy type under the name some files use (ColumnRule); the stand-in's MeasurePolicy implements it. */
public interface ColumnRule {
}
