package unnamed;

/** Compose's MeasurePolicy (a Box's) under the name MediaScreenUtils gives its type; MeasurePolicy implements it. */
public interface BoxPolicy {
}
