/*
 * Value type holding one float bias that places an item within a vertical space.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Bias -1 gives 0, bias 0 centres, and bias 1 gives space - size: size 20 in space 100 yields
     * 0, 40 and 80. A size larger than the space yields a negative offset.
     */
    public final int align(int size, int space) {
        return Math.round((1.0f + this.bias) * ((space - size) / 2.0f));
    }

    @Override
    public final String toString() {
        return HttpRequestsKt.appendValue(new StringBuilder("Vertical(bias="), this.bias, ')');
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
     * Float.hashCode.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerticalBias)) {
            return false;
        }
        VerticalBias verticalBias = (VerticalBias) object;
        return Float.compare(this.bias, verticalBias.bias) == 0;
    }
}
