package unnamed;

/** kotlin's Function (the base of the function types) under its obfuscated name: ComposeLambda2's card content. */
public interface w11 extends kotlin.Function<Object> {
}
