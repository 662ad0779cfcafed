package unnamed;

/** The alignment lambda Arrangement.spacedBy is given, under the name ComposeLambdaCase gives it (the stand-in places children from the start). */
public final class ConcurrentModificationChecker implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ConcurrentModificationChecker(int kind) {
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
