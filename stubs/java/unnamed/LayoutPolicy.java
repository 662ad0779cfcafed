package unnamed;

/** Compose's MeasurePolicy type under the name part of the code uses (LayoutPolicy); the stand-in's MeasurePolicy implements it. */
public interface LayoutPolicy {
}
