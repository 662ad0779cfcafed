package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import kotlin.jvm.functions.Function1;

/** Stand-in for material3's Slider (0..1): a SeekBar whose moves are handed to onValueChange. */
public final class Sliders {
    private static final int STEPS = 1000;

    private Sliders() {
    }

    /**
     * Enabled, colors and interactionSource are ignored here, whereas material3's Slider takes no
     * input when enabled is false.
     */
    public static void slider(float value, Function1 onValueChange, UiModifier modifier, boolean enabled, Object onValueChangeFinished,
            Object colors, Object interactionSource, Composer composer, int changed) {
        SliderNode node = (SliderNode) composer.startLeaf(-21, SliderNode::new);
        node.modifier = modifier == null ? BaseModifier.INSTANCE : (Modifier) modifier;
        node.value = value;
        node.onValueChange = onValueChange;
        composer.endNode();
    }

    static final class SliderNode extends LayoutNode {
        float value;
        Function1 onValueChange;

        @Override
        int kindOfView() {
            return -21;
        }

        @Override
        View create(Context context) {
            SeekBar bar = new SeekBar(context);
            bar.setMax(STEPS);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        onValueChange.invoke(progress / (float) STEPS);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // OnValueChangeFinished is never invoked, unlike material3, which calls it when a
                // drag ends.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            return bar;
        }

        @Override
        void apply(View view) {
            super.apply(view);
            ((SeekBar) view).setProgress(Math.round(value * STEPS));
        }
    }
}
