/*
 * Response body subclass of du2 that reports a fixed length from b(), returns its stored source
 * from L(), and returns null from e().
 */
package unnamed;

public final class SizedResponseBody extends du2 {
    public final long length;
    public final cr source;

    public SizedResponseBody(long length, cr source) {
        this.length = length;
        this.source = source;
    }

    @Override
    public final nr L() {
        return this.source;
    }

    @Override
    public final long b() {
        return this.length;
    }

    @Override
    public final cy1 e() {
        return null;
    }
}
