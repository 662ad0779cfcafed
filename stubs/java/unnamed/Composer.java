package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Compose's Composer: groups keyed by the code's keys hold remembered slots and nodes; the
 * whole tree is composed again after each state write, then its nodes become plain Android views.
 */
public class Composer {
    /** One group: its remembered slots, child groups, and the node it opened, if any. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;
        LayoutNode node;
        ScopeUpdate scope;
        Map<LocalKey, Object> provided;

        Group(int key) {
            this.key = key;
        }
    }

    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<LayoutNode> parents = new ArrayList<>();
    private final ArrayList<Object> remembered = new ArrayList<>();
    private final Group root = new Group(0);
    final LayoutNode rootNode;
    final Map<LocalKey, Object> rootLocals = new HashMap<>();
    /** Back handlers of the composables on screen; the last one handles back first. */
    final ArrayList<Runnable> backHandlers = new ArrayList<>();
    /** The open dialog's dismiss request: back reaches it before the back handlers beneath it. */
    Runnable dialogBack;

    /** True while the current group was created by this composition (nothing remembered yet). */
    public boolean inserting;
    public long compoundKeyHash;
    /** compoundKeyHash under the name some of the code reads. */
    public long compoundKey;

    Composer(LayoutNode rootNode) {
        this.rootNode = rootNode;
    }

    /** Composes content into the root group; forgets what no longer appears. */
    void compose(kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        groups.clear();
        parents.clear();
        backHandlers.clear();
        dialogBack = null;
        root.slot = 0;
        root.child = 0;
        groups.add(root);
        parents.add(rootNode);
        rootNode.children.clear();
        inserting = root.slots.isEmpty();
        moved();
        content.invoke(this, 1);
        close(root);
        for (Object value : remembered) {
            if (value instanceof PlaybackItem) {
                ((PlaybackItem) value).start();
            }
        }
        remembered.clear();
    }

    private Group current() {
        return groups.get(groups.size() - 1);
    }

    private Group start(int key) {
        Group parent = current();
        Group group = parent.child < parent.children.size() ? parent.children.get(parent.child) : null;
        if (group == null || group.key != key) {
            if (group != null) {
                forget(parent.children.remove(parent.child));
            }
            group = new Group(key);
            parent.children.add(parent.child, group);
        }
        parent.child++;
        group.slot = 0;
        group.child = 0;
        inserting = group.slots.isEmpty() && group.children.isEmpty() && group.node == null;
        groups.add(group);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        compoundKey = compoundKeyHash;
        moved();
        return group;
    }

    private void end() {
        Group group = current();
        close(group);
        groups.remove(groups.size() - 1);
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ group.key, 3);
        compoundKey = compoundKeyHash;
        inserting = false;
        moved();
    }

    /** Called after inserting or compoundKeyHash changed: t21 copies them to its letter fields. */
    void moved() {
    }

    private void close(Group group) {
        while (group.children.size() > group.child) {
            forget(group.children.remove(group.child));
        }
        while (group.slots.size() > group.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void forget(Group group) {
        for (Group child : group.children) {
            forget(child);
        }
        for (Object value : group.slots) {
            forgetValue(value);
        }
    }

    private static void forgetValue(Object value) {
        if (value instanceof PlaybackItem) {
            ((PlaybackItem) value).stop();
        }
    }

    public Composer startRestartGroup(int key) {
        Group group = start(key);
        if (group.scope == null) {
            group.scope = new ScopeUpdate();
        }
        return this;
    }

    public ScopeUpdate endRestartGroup() {
        ScopeUpdate scope = current().scope;
        end();
        return scope;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void endReplaceGroup() {
        end();
    }

    /** Composer.end(isNode): closes the node group (startReusableNode) or the replace group opened last. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void startNode() {
        startReusableNode();
    }

    public void startReusableNode() {
        start(125);
    }

    public void createNode(kotlin.jvm.functions.Function0<?> factory) {
        current().node = (LayoutNode) factory.invoke();
        useNode();
    }

    public void useNode() {
        LayoutNode node = current().node;
        node.children.clear();
        parents.get(parents.size() - 1).children.add(node);
        parents.add(node);
    }

    public void endNode() {
        parents.remove(parents.size() - 1);
        end();
    }

    /** Opens a leaf node group (a Text, Image, Button...) whose node the stand-in makes itself; close with endNode. */
    LayoutNode startLeaf(int key, java.util.function.Supplier<LayoutNode> factory) {
        Group group = start(key);
        if (group.node == null) {
            group.node = factory.get();
        }
        useNode();
        return group.node;
    }

    /** The node that setters apply to: the one opened last. */
    LayoutNode currentNode() {
        return parents.get(parents.size() - 1);
    }

    /** Keeps the group as it is: its slots, children and nodes stay. */
    public void skipToGroupEnd() {
        Group group = current();
        group.slot = group.slots.size();
        group.child = group.children.size();
        for (Group child : group.children) {
            attach(child);
        }
    }

    private void attach(Group group) {
        if (group.node != null) {
            parents.get(parents.size() - 1).children.add(group.node);
            return;
        }
        for (Group child : group.children) {
            attach(child);
        }
    }

    /** Every recomposition runs the whole tree (reads are not tracked), so bodies always run. */
    public boolean shouldExecute(int restarted, boolean parametersChanged) {
        return true;
    }

    public boolean shouldUpdate(int restarted, boolean parametersChanged) {
        return shouldExecute(restarted, parametersChanged);
    }

    public boolean skipCheck(int restarted, boolean parametersChanged) {
        return shouldExecute(restarted, parametersChanged);
    }

    public Object rememberedValue() {
        Group group = current();
        if (group.slot == group.slots.size()) {
            group.slots.add(ComposerUtils.EMPTY);
        }
        return group.slots.get(group.slot++);
    }

    public void updateRememberedValue(Object value) {
        Group group = current();
        forgetValue(group.slots.set(group.slot - 1, value));
        remembered.add(value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old instanceof Compared && Objects.equals(((Compared) old).value, value)) {
            return false;
        }
        current().slots.set(current().slot - 1, new Compared(value));
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old instanceof Compared && ((Compared) old).value == value) {
            return false;
        }
        current().slots.set(current().slot - 1, new Compared(value));
        return true;
    }

    /** A value a changed() check keeps in its slot: compared next time, but not the slot's own (leaving does not stop it). */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    /** Default parameter values are computed in the body itself; the stand-in keeps no group for them. */
    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean inserting() {
        return inserting;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    /** The value provided for the local by an enclosing group, or by the host, or its default. */
    public Object consume(LocalKey local) {
        for (int i = groups.size() - 1; i >= 0; i--) {
            Map<LocalKey, Object> provided = groups.get(i).provided;
            if (provided != null && provided.containsKey(local)) {
                return provided.get(local);
            }
        }
        return rootLocals.containsKey(local) ? rootLocals.get(local) : local.defaultValue();
    }

    /** Provides values to the locals for what the current group composes next. */
    void provide(Map<LocalKey, Object> values) {
        current().provided = values;
    }

    public Object consume(CompositionKey local) {
        return consume((LocalKey) local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(this);
    }

    public CompositionLocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** The Android view of the node tree: made once per node, children put in composition order. */
    static View sync(LayoutNode node, android.content.Context context) {
        View view = node.view(context);
        if (view instanceof ViewGroup && node.ownsChildren()) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < node.children.size(); i++) {
                View child = sync(node.children.get(i), context);
                if (i < group.getChildCount() && group.getChildAt(i) == child) {
                    continue;
                }
                if (child.getParent() != null) {
                    ((ViewGroup) child.getParent()).removeView(child);
                }
                group.addView(child, i, node.childParams(node.children.get(i)));
            }
            while (group.getChildCount() > node.children.size()) {
                group.removeViewAt(group.getChildCount() - 1);
            }
        }
        node.apply(view);
        return view;
    }
}
