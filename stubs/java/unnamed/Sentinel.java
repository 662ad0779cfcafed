package unnamed;

/** The type of Compose's Composer.Empty under the name MediaScreenUtils gives it; EmptyMarker implements it. */
public interface Sentinel {
}
