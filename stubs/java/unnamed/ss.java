package unnamed;

/** The alignment lambda Arrangement.spacedBy is given, under its obfuscated name (the stand-in places children from the start). */
public final class ss implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ss(int kind) {
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
