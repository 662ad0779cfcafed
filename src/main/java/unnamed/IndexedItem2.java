/*
 * Pairs a PlaybackItem with an int position, both final and set once at construction.
 */
package unnamed;

public class IndexedItem2 {
    public final PlaybackItem item;
    public final int position;

    public IndexedItem2(PlaybackItem item, int position) {
        this.item = item;
        this.position = position;
    }
}
