package unnamed;

/** kotlin's Function3 under the second obfuscated name ComposeLambda2 casts a card's content to: a share card's. */
public interface c21 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, w11 {
}
