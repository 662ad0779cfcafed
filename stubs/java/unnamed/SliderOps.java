package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import kotlin.jvm.functions.Function1;

/** Stand-in for material3's Slider (0..1) under the name part of the code calls: a SeekBar of 100 steps. */
public final class SliderOps {
    private SliderOps() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Object onValueChangeFinished,
            Object colors, Object interactionSource, Composer composer, int changed) {
        SliderNode node = (SliderNode) composer.startLeaf(-20, SliderNode::new);
        node.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        node.value = value;
        node.onValueChange = onValueChange;
        composer.endNode();
    }

    static final class SliderNode extends LayoutNode {
        float value;
        Function1 onValueChange;

        @Override
        int kindOfView() {
            return -6;
        }

        @Override
        boolean ownsChildren() {
            return false;
        }

        @Override
        View create(Context context) {
            SeekBar bar = new SeekBar(context);
            bar.setMax(100);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        onValueChange.invoke(progress / 100f);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            return bar;
        }

        @Override
        void apply(View view) {
            super.apply(view);
            ((SeekBar) view).setProgress(Math.round(value * 100));
        }
    }
}
