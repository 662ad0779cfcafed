/*
 * Immutable holder that pairs an arbitrary value with an Emitter.
 */
package unnamed;

public final class ObjectPair implements Holder {
    public final Emitter context;
    public final Object value;

    public ObjectPair(Object obj, Emitter emitter) {
        this.value = obj;
        this.context = emitter;
    }
}
