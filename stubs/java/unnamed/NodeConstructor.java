package unnamed;

/** Compose's ComposeUiNode.Constructor under the name NodeConstructor, which part of the code uses; ComposeNodeFactory implements it. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
