package unnamed;

import java.util.Arrays;
import java.util.List;

/** Compose foundation's padding modifiers (and kotlin's listOf) under the holder name MovieDetailLambda calls. */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier symmetric(UiModifier modifier, float horizontal, float vertical) {
        return Modifier.paddingSymmetric((Modifier) modifier, horizontal, vertical);
    }

    public static Modifier all(UiModifier modifier, float all) {
        return Modifier.padding((Modifier) modifier, all, all, all, all);
    }

    /** padding(start, top, end, bottom) with its defaults mask (bit 0 start ... bit 3 bottom: 0 dp). */
    public static Modifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Util.paddingEdgesDefaults((Modifier) modifier, start, top, end, bottom, defaults);
    }

    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }
}
