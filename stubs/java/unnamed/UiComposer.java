package unnamed;

/**
 * Compose's Composer under the name UiComposer, which part of the code uses: the fields and members that code reads
 * through it. The Composer stand-in extends it (through t21) and answers each member.
 */
public abstract class UiComposer {
    /** True while the current group was created by this composition (nothing remembered yet). */
    public boolean inserting;
    public long compoundKeyHash;

    public abstract boolean shouldExecute(int restarted, boolean parametersChanged);

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract void skipToGroupEnd();

    public abstract void startReplaceGroup(int key);

    public abstract void endReplaceGroup();

    public abstract void startReusableNode();

    public abstract void createNode(ComposeNodeFactory factory);

    public final void createNode(NodeConstructor factory) {
        createNode((ComposeNodeFactory) factory);
    }

    public abstract void useNode();

    public abstract void endNode();

    public abstract Object consume(LocalKey local);

    public abstract CompositionLocalMap currentCompositionLocalMap();

    public final CompositionLocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public final CompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final void startNode() {
        startReusableNode();
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** Closes the node opened last (true) or the replace group opened last (false). */
    public final void end(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final void endNode(boolean node) {
        end(node);
    }
}
