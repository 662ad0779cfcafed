/*
 * Wraps a call to ButtonComposables.toggleFullscreen as a zero-argument click callback. It holds
 * the activity and two mutable values and passes them through unchanged on each invoke.
 */
package unnamed;

import io.welmenia.android.MainActivity;

public final class FullscreenToggle extends FunctionRefBase implements ClickCallback {
    public final int mode;
    public final Object $context;
    public final Object $wasAutoRotating;
    public final Object $mpvFileLoaded;

    public FullscreenToggle(MainActivity mainActivity, MutableValue mutableState, MutableValue mutableState2, int i) {
        // The base class is given a function name and a JVM signature string; invoke does not read
        // either of them.
        super(0, ReferenceOwner.class, "toggleFullscreen", "PlayerScreen$toggleFullscreen(Lio/welmenia/android/MainActivity;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = i;
        this.$context = mainActivity;
        this.$wasAutoRotating = mutableState;
        this.$mpvFileLoaded = mutableState2;
    }

    @Override // unnamed.ClickCallback
    public final Object invoke() {
        Object unit = UnitResult.INSTANCE;
        Object mpvFileLoaded = this.$mpvFileLoaded;
        Object wasAutoRotating = this.$wasAutoRotating;
        Object context = this.$context;
        // Modes 0 and 1 make the same call. Any other mode does nothing and returns the unit
        // result.
        switch (this.mode) {
            case 0:
                ButtonComposables.toggleFullscreen((MainActivity) context, (MutableValue) wasAutoRotating, (MutableValue) mpvFileLoaded);
                return unit;
            case 1:
                ButtonComposables.toggleFullscreen((MainActivity) context, (MutableValue) wasAutoRotating, (MutableValue) mpvFileLoaded);
                return unit;
        }
        return unit;
    }
}
