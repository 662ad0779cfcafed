package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The about page's top bar (AboutSections.PageScaffold builds it as kind 0): the back arrow (ActionHandler kind 28). */
public final class HeaderContent implements SuspendFunction2 {
    private final Function0<Object> onBack;

    public HeaderContent(int kind, Function0<Object> onBack) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ButtonComposables.textButton(onBack, null, (scope, c, flags) -> new ActionHandler(28).invoke(c, 0), (Composer) composer);
        return Unit.INSTANCE;
    }
}
