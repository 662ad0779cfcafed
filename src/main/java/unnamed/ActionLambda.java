/*
 * Function object whose behaviour depends on how it is called. Called with two arguments, it draws
 * a row holding an icon, a 3-wide spacer and a small rounded indicator bar whose height and colour
 * come from flag. Called with one argument, it writes that value into target as a MutableValue.
 * getArity reports 2 only for mode 2, but the two-argument invoke runs the same row code for every
 * mode.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements BinaryCallback, ItemCallback, kotlin.jvm.internal.FunctionBase<Object> {
    public final int mode;
    /**
     * The two-argument call needs an IconSpec here and the one-argument call needs a MutableValue;
     * any other kind fails with ClassCastException.
     */
    public final Object target;
    /**
     * Chooses indicator height 18 or 4 and primary or outline colour; the one-argument constructor
     * sets it to false.
     */
    public final boolean flag;

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.mode) {
            case 2:
            default: {
                IconSpec iconSpec = (IconSpec) target;
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                // Two values derived from flags go to shouldExecute: bit 0, and whether the low
                // two bits equal 2. When it returns false the group is skipped and nothing is
                // emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposeHelpers.materialize(composer, modifier);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // The node opened here is closed by end(true) after its children. A fresh node
                    // is created while inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                    Updaters.update(composer, NodeSetters.APPLY_KEY_HASH);
                    Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    IconKt.icon(iconSpec.icon, iconSpec.description, null, 0L, composer, 0, 12);
                    SpacerKt.spacer(composer, SizeModifiers.width(modifier, 3.0f));
                    // The indicator is taller while the flag is set
                    Modifier indicator = SizeModifiers.width(SizeModifiers.height(modifier, flag ? 18.0f : 4.0f), 2.0f);
                    long color;
                    if (flag) {
                        // Each colour read sits in its own replace group with a distinct key, so
                        // the two branches stay in separate groups.
                        composer.startReplaceGroup(24159221);
                        color = ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).primary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(24162012);
                        color = ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).outline;
                        composer.end(false);
                    }
                    BoxKt.box(Extensions.background(indicator, color, Shapes.rounded(2.0f)), composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ActionLambda(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    /** The one-argument kinds (5 to 7: the three-field form's fields; 20: a selectable text): target is the state they set. */
    public ActionLambda(Object target, int mode) {
        this(mode, target, false);
    }

    /** Kotlin's function-type casts read the arity: one argument for the state-setting kinds, two for the bar's icon. */
    @Override
    public int getArity() {
        // Example: mode 2 gives 2, and mode 5 or 20 gives 1.
        return mode == 2 ? 2 : 1;
    }

    /** A one-argument kind: the new value goes into the state. */
    @Override
    public final Object invoke(Object value) {
        ((MutableValue) target).setValue(value);
        return Unit.INSTANCE;
    }
}
