package unnamed;

/** kotlin's Function2 under the name several of the code's files give it (not a suspend function: composable (Composer, Int) bodies). */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
