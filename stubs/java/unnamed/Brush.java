package unnamed;

/** Compose's Brush (a fill of a drawing); the stand-in draws nothing with it. */
public interface Brush {
}
