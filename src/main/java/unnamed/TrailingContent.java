package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two content lambdas of the about pages: kind 0 is AboutSections.PageScaffold's body (a list of what its content adds,
 * below the top bar); kind 3 is a section's header item (SelectionMenuLambda kind 0): its title and its summary.
 */
public final class TrailingContent implements ComposeFunction3 {
    private final int kind;
    private final Object value;

    public TrailingContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            LazyLists.lazyColumn(0, 0, null, Arrangements.spacedBy(14.0F), null, null, (Function1<Object, Object>) value, composer, null, SizeModifiers.FILL_MAX_SIZE,
                    new PaddingValues(18.0F, 18.0F, 18.0F, 18.0F), false);
            return Unit.INSTANCE;
        }
        Section section = (Section) value;
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        TextComposables.text(section.title, null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, typography.headlineSmall, composer, 0, 0, 131002);
        TextComposables.text(section.summary, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
