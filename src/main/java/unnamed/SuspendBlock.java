package unnamed;

/** kotlin's Function2 under the name some of the code's files give an effect's suspend block (CoroutineScope, Continuation). */
public interface SuspendBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
