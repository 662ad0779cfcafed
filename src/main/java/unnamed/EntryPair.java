/*
 * Immutable holder of a key callback, a value callback and a mapper lambda, exposing the key and
 * value through MappedEntry.
 */
package unnamed;

public final class EntryPair implements MappedEntry {
    public final ItemCallback key;
    public final ItemCallback value;
    public final ComposableLambda mapper;

    public EntryPair(ItemCallback key, ItemCallback value, ComposableLambda mapper) {
        this.key = key;
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final ItemCallback getValue() {
        return this.value;
    }

    @Override
    public final ItemCallback getKey() {
        return this.key;
    }
}
