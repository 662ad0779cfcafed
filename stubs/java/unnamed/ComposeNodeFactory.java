package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's ComposeUiNode.Constructor: makes a layout node. */
public final class ComposeNodeFactory implements Function0<Object>, NodeFactory, NodeConstructor, i50 {
    public static final ComposeNodeFactory CONSTRUCTOR = new ComposeNodeFactory();
    /** The factory's companion under the name PlaybackSourcePanel reads it by. */
    public static final ComposeNodeFactory COMPANION = CONSTRUCTOR;

    private ComposeNodeFactory() {
    }

    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
