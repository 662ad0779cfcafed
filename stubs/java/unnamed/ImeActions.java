package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's KeyboardActions(onDone, ...): what the keyboard's done action runs. */
public final class ImeActions {
    final Function1 onDone;

    public ImeActions(Function1 onDone, Function1 onGo, int defaults) {
        this.onDone = onDone;
    }
}
