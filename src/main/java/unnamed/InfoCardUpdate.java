/*
 * Keeps every argument of one InfoCard call so that the composer can run that call again when its
 * scope is invalidated, composing the same card with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** AboutSections.InfoCard's restart lambda: composes the card again with the same arguments. */
public final class InfoCardUpdate implements SuspendFunction2 {
    private final String title;
    private final String subtitle;
    private final String text;
    private final Function0<Object> onDetailClick;
    private final Function0<Object> onFeedbackClick;
    private final int changed;

    public InfoCardUpdate(String title, String subtitle, String text, Function0<Object> onDetailClick, Function0<Object> onFeedbackClick, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.onDetailClick = onDetailClick;
        this.onFeedbackClick = onFeedbackClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changed value passed in is ignored and the stored flags are used. Their lowest bit
        // is set first, the bit that ItemCards tests with changed & 1 in shouldExecute.
        AboutSections.InfoCard(title, subtitle, text, onDetailClick, onFeedbackClick, (t21) composer, MediaTypeFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
