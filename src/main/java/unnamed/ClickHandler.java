package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that hands its value to a callback (kind 18: a home collection card opening its collection). */
public final class ClickHandler implements Function0<Object>, ClickCallback {
    private final Object callback;
    private final Object value;

    public ClickHandler(Object callback, int kind, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return ((Function1) callback).invoke(value);
    }
}
