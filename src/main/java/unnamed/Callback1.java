package unnamed;

/** kotlin's Function1 under the name some of the code's files give a callback (ItemCallback, another name, extends it). */
public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
