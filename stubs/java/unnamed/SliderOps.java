package unnamed;

import kotlin.jvm.functions.Function1;

/** material3's Slider under the name UiHelpers calls: hands on to Sliders. */
public final class SliderOps {
    private SliderOps() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Object onValueChangeFinished,
            Object colors, Object interactionSource, Composer composer, int changed) {
        Sliders.slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, composer, changed);
    }
}
