package unnamed;

/** Compose's MeasurePolicy under the name some of the code's files give a Row's (MeasurePolicy implements it). */
public interface RowPolicy {
}
