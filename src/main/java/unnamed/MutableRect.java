/*
 * Float rectangle that is changed in place: intersect clips it, translate shifts it by a packed
 * offset, and isEmpty tests for zero or negative area.
 */
package unnamed;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect() {
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    /**
     * Keeps only the overlap: (0,0,10,10) clipped by (5,5,20,20) becomes (5,5,10,10); a new
     * all-zero rect stays empty after any intersect.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // The non-short-circuit | evaluates both comparisons; a NaN edge makes its comparison
        // false.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    public final void translate(long offset) {
        float fIntBitsToFloat = Float.intBitsToFloat((int)(offset >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        this.left += fIntBitsToFloat;
        this.top += fIntBitsToFloat2;
        this.right += fIntBitsToFloat;
        this.bottom += fIntBitsToFloat2;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + BackgroundFactory.formatFloat(this.left) + ", " + BackgroundFactory.formatFloat(this.top) + ", " + BackgroundFactory.formatFloat(this.right) + ", " + BackgroundFactory.formatFloat(this.bottom) + ")";
    }
}
