package unnamed;

/** kotlin's Function0 under the name some of the code's files give a callback (ClickCallback, another name, extends it). */
public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
