package unnamed;

/** Compose foundation's GridCells.Adaptive (the grid's columns) under the name part of the code builds; the stand-in's grid is one column. */
public final class CardBuilder {
    public CardBuilder() {
    }
}
