package unnamed;

import kotlin.jvm.functions.Function2;

/** The alignment lambda Arrangement.spacedBy is given, as ComposeLambda builds it (kind 7: start); the stand-in places nothing by it. The code's other names for it extend it. */
public class Logger implements Function2<Object, Object, Object> {
    public final int kind;

    public Logger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
