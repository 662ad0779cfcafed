package unnamed;

/** Compose's MeasurePolicy type under the name some files use (MeasureRule); the stand-in's MeasurePolicy implements it. */
public interface MeasureRule {
}
