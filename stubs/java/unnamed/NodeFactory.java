package unnamed;

/** Compose's ComposeUiNode.Constructor under the name some of the code's files give it. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
