package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's state factories, snapshot state, rememberSaveable and material3's Scaffold: one state
 * class for objects and ints, whose writes schedule one recomposition.
 */
public final class StateOps {
    private StateOps() {
    }

    public static <T> MutableValue<T> mutableStateOf(T value) {
        return new SnapshotState<T>(value);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return new SnapshotState<Integer>(value);
    }

    public static FloatState mutableFloatStateOf(float value) {
        return new SnapshotState<Float>(value);
    }

    /** remember { mutableIntStateOf(value) } when the slot just read was empty. */
    public static MutableIntState rememberMutableIntState(int value, Composer composer) {
        MutableIntState state = mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** rememberScrollState(): remembered scroll position (the stand-in does not scroll). */
    public static MutableIntState rememberScrollState(Composer composer) {
        composer.startReplaceGroup(-10);
        Object state = composer.rememberedValue();
        if (state == ComposerUtils.EMPTY) {
            state = rememberMutableIntState(0, composer);
        }
        composer.endReplaceGroup();
        return (MutableIntState) state;
    }

    /** Remembers what init makes; the stand-in saves no instance state, so the saver is not used. */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-8);
        Object value = composer.rememberedValue();
        if (value == ComposerUtils.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }

    /** Scaffold: the top bar, the content (taking the rest of the height) and the bottom bar, in a column. */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        LayoutNode column = composer.startLeaf(-9, LayoutNode::new);
        column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        Modifier fill = SizeModifiers.FILL_MAX_SIZE;
        column.modifier = containerColor != Color.Unspecified ? Modifier.background(fill, containerColor, Shape.RECTANGLE) : fill;
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        LayoutNode body = composer.startLeaf(-10, LayoutNode::new);
        body.modifier = Modifier.weight(SizeModifiers.FILL_MAX_WIDTH, 1f);
        content.invoke(new PaddingValues(0f, 0f, 0f, 0f), composer, 0);
        composer.endNode();
        if (bottomBar != null) {
            bottomBar.invoke(composer, 0);
        }
        composer.endNode();
    }

    /** A state holder; a write of another value schedules one recomposition. */
    static final class SnapshotState<T> implements MutableValue<T>, IntState, FloatState, MutableIntState, o22<T>, we2, IntValueHolder, SelectionState {
        private Object value;

        SnapshotState(Object value) {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        public T getValue() {
            return (T) value;
        }

        public void setValue(T newValue) {
            if (!java.util.Objects.equals(value, newValue)) {
                value = newValue;
                Recomposer.schedule();
            }
        }

        public int getIntValue() {
            return (Integer) value;
        }

        public int intValue() {
            return getIntValue();
        }

        public void setIntValue(int newValue) {
            setValue((T) (Integer) newValue);
        }

        public float getFloatValue() {
            return (Float) value;
        }

        public void setFloatValue(float newValue) {
            setValue((T) (Float) newValue);
        }
    }
}
