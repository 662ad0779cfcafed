package unnamed;

/** Where ComposeLambdaCase case 5's ContentBuilder composes its entries: it composes the entry it is given (entry, composer, changed). */
public interface ContentSlot extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
