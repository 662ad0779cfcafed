package unnamed;

/** Compose's ContentDrawScope: reset draws the content itself (drawContent); the stand-in's views draw themselves. */
public interface DrawScope {
    void reset();
}
