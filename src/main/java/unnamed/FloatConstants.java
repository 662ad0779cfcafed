/*
 * Constants built once in the static initializer. ZERO_POINT_BITS must be assigned before
 * ZERO_POINT_VALUE, because that constant wraps it in PointBits and a SpringSpec.
 */
package unnamed;

public abstract class FloatConstants {

    public static final long ZERO_POINT_BITS;
    public static final SpringSpec ZERO_POINT_VALUE;
    public static final PointPair POINT_PAIR;
    public static final FloatVector2 NAN_POINT;

    static {
        NAN_POINT = new FloatVector2(Float.NaN, Float.NaN);
        POINT_PAIR = new PointPair(new PointValue(8), new PointValue(9));
        // Packs the raw bits of 0.01F into both 32-bit halves of a long. The 0xffffffffL mask
        // stops the int from sign-extending into the high half.
        ZERO_POINT_BITS = ((Float.floatToRawIntBits(0.01F) & 0xffffffffL) | ((Float.floatToRawIntBits(0.01F) & 0xffffffffL)) << 32);
        ZERO_POINT_VALUE = new SpringSpec(new PointBits(ZERO_POINT_BITS));
    }
}
