/*
 * Stateless two-argument composable bodies, shared through seven preallocated instances, with
 * $arity picking the body. Every body takes a Composer and an int of change flags. Cases 0 to 3
 * emit nothing and only skip the group when execution isn't needed, cases 4 and 5 draw the default
 * background from BackgroundFactory, and any other value throws.
 */
package unnamed;

public final class SwitchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The instances are reused rather than made per call; INSTANCE_6 has no matching case and
     * throws on every invoke.
     */
    public static final SwitchLambda INSTANCE_0 = new SwitchLambda(0);
    public static final SwitchLambda INSTANCE_1 = new SwitchLambda(1);
    public static final SwitchLambda INSTANCE_2 = new SwitchLambda(2);
    public static final SwitchLambda INSTANCE_3 = new SwitchLambda(3);
    public static final SwitchLambda INSTANCE_4 = new SwitchLambda(4);
    public static final SwitchLambda INSTANCE_5 = new SwitchLambda(5);
    public static final SwitchLambda INSTANCE_6 = new SwitchLambda(6);
    public final int $arity;

    public SwitchLambda(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // shouldExecute's second argument is false only when the low two flag bits equal
                // 2: flags 2 give false, while flags 3 or 0 give true and the case does nothing
                // further.
                if (!composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (!composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (!composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if (!composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // Draws the background with every optional value left at null or zero, passing
                    // 0 and 7 as the trailing ints.
                    BackgroundFactory.drawBackground(null, 0.0f, 0L, composer5, 0, 7);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    BackgroundFactory.drawBackground(null, 0.0f, 0L, composer6, 0, 7);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for $arity 6 and for any value outside 0 to 6; the exception message carries
            // the value.
            default:
                // The colour-to-ARGB lambda (a library body) is in SwitchLambda.lib.java.
                throw new UnsupportedOperationException("SwitchLambda " + this.$arity);
        }
    }
}
