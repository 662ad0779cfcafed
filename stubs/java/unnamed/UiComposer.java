package unnamed;

/**
 * Compose's Composer as the files that name it UiComposer see it: the stand-in Composer is its one subclass. It holds
 * the composer's public fields, declares what those files call, and answers their other spellings of a member.
 */
public abstract class UiComposer {
    /** True while the current group was created by this composition (nothing remembered yet). */
    public boolean inserting;
    public long compoundKeyHash;

    public abstract boolean shouldExecute(int restarted, boolean parametersChanged);

    public abstract void startReplaceGroup(int key);

    public abstract void endReplaceGroup();

    public abstract void startReusableNode();

    public abstract void createNode(NodeFactory factory);

    public abstract void useNode();

    public abstract void endNode();

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changed(boolean value);

    public abstract Object consume(LocalKey local);

    public abstract CompositionLocalMap currentCompositionLocalMap();

    public boolean inserting() {
        return inserting;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public LocalsMap currentLocals() {
        return currentCompositionLocalMap();
    }
}
