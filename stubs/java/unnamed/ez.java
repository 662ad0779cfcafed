package unnamed;

/** Compose's MeasurePolicy under its minified name ez; MeasurePolicy implements it. */
public interface ez {
}
