package unnamed;

/** kotlin's Function2 under the name ActionLambda gives it. */
public interface BinaryCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
