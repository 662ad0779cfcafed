package unnamed;

/** kotlin's Function3 under the name the code gives its composable (scope, Composer, Int) lambdas. */
public interface ComposeFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
