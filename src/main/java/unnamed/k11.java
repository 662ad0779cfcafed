package unnamed;

/** kotlin's Function0 under its obfuscated name. */
public interface k11 extends kotlin.jvm.functions.Function0<Object> {
}
