/*
 * Contract mapping a handler, a start, a TimeSource and a duration to a long.
 */
package unnamed;

public interface TimeAdvancer {
    public long advance(Handler2 handler, long start, TimeSource source, long duration);
}
