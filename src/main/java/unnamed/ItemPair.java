package unnamed;

/** Two values held together (a movie and its playback progress in the continue-watching row). */
public final class ItemPair {
    public final Object first;
    public final Object second;

    public ItemPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
