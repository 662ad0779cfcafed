package unnamed;

import kotlin.jvm.functions.Function2;

/** The alignment lambda Arrangement.spacedBy is given (kind 7: start); the stand-in places nothing by it. */
public final class CommonOps implements Function2<Object, Object, Object> {
    public final int kind;

    public CommonOps(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
