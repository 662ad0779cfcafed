package unnamed;

/** kotlin's Function1 under its obfuscated name. */
public interface m11 extends kotlin.jvm.functions.Function1<Object, Object> {
}
