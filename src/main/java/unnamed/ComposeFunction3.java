package unnamed;

/** A composable lambda of the app's merged classes, (scope, composer, changed): kotlin's Function3 under the code's name. */
public interface ComposeFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
