package unnamed;

/** Compose's ComposeUiNode.Constructor under its obfuscated name (ComposeNodeFactory implements it). */
public interface i50 extends kotlin.jvm.functions.Function0<Object> {
}
