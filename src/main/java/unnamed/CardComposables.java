package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Labels of the movie detail's resource buttons (only the members the files in the build use). The texts are not
 * in the tree: the primary button opens the resource (ResourceAction); the secondary one is never shown in the build.
 */
public final class CardComposables {
    /** material3's navigation bar item colour slots (NavigationBarTokens): the selected and unselected icon and text, the indicator. */
    public static final ColorRole selectedIconRole = ColorRole.OnSecondaryContainer;
    public static final ColorRole selectedTextRole = ColorRole.OnSurface;
    public static final ColorRole indicatorRole = ColorRole.SecondaryContainer;
    public static final ColorRole unselectedIconRole = ColorRole.OnSurfaceVariant;
    public static final ColorRole unselectedTextRole = ColorRole.OnSurfaceVariant;
    public static final Function3<Object, Object, Object, Object> primaryLabel = label("打开");
    public static final Function3<Object, Object, Object, Object> secondaryLabel = label("");

    /** The detail list's section labels (MovieDetailBlock): SpecFactory29's composable singletons. */
    public static final ContentLambda onlineHeader = new ContentLambda(-1433431513, new SpecFactory29(4), false);
    public static final ContentLambda onlineLoading = new ContentLambda(1069009574, new SpecFactory29(7), false);
    public static final ContentLambda onlineEmpty = new ContentLambda(-1820711325, new SpecFactory29(10), false);
    public static final ContentLambda downloadHeader = new ContentLambda(1380544232, new SpecFactory29(11), false);
    public static final ContentLambda downloadLoading = new ContentLambda(-513624849, new SpecFactory29(12), false);
    public static final ContentLambda downloadPending = new ContentLambda(-1996124498, new SpecFactory29(13), false);
    public static final ContentLambda downloadEmpty = new ContentLambda(217337293, new SpecFactory29(14), false);
    public static final ContentLambda relatedHeader = new ContentLambda(-904617500, new SpecFactory29(16), false);

    private CardComposables() {
    }

    /** rememberComposableLambda, rememberScrollState and horizontalScroll under this holder name (see the stand-ins). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static MutableIntState rememberScrollState(Composer composer) {
        return StateOps.rememberScrollState(composer);
    }

    public static Modifier horizontalScroll(Modifier modifier, Object scrollState, boolean reverseScrolling) {
        return Modifier.horizontalScroll(modifier, scrollState, reverseScrolling);
    }

    /** kotlinx-coroutines' launch under this holder name (MediaScreenUtils; see CardOps). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Object block, int defaults) {
        return CardOps.launch(scope, context, start, block, defaults);
    }

    /** Whether a form's busy state is set (its sign-in or submit is running). */
    public static boolean isLoading(MutableValue state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** material3's Card(modifier, shape, colors, elevation, border, content), merged here: Cards.card without a click. */
    public static void card(UiModifier modifier, Object shape, Object colors, Object elevation, Object border, Function3 content,
            Composer composer, int changed, int defaults) {
        Cards.card(null, (Modifier) modifier, true, null, null, null, null, content, composer, changed, defaults);
    }

    private static Function3<Object, Object, Object, Object> label(String text) {
        return (scope, composer, changed) -> {
            TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}
