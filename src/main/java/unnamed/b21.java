package unnamed;

/** kotlin's Function3 under its obfuscated name: a request card's content (scope, Composer, Int). */
public interface b21 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, w11 {
}
