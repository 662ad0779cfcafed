package unnamed;

/** Compose's ComposeUiNode.Constructor type under the name some files use; ComposeNodeFactory implements it. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
