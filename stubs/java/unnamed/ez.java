package unnamed;

/** Compose's MeasurePolicy under its obfuscated name (MeasurePolicy implements it). */
public interface ez {
}
