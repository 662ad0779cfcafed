package unnamed;

/** kotlin's Function2 under its obfuscated name. */
public interface a21 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
