package unnamed;

import io.welmenia.android.core.model.MovieListItem;
import kotlin.jvm.functions.Function0;

/**
 * The movie card the rows show: a clickable card holding the movie's title, its year and rating tags and a label; and
 * the parts of a detail screen (MediaScreenUtils.DetailScreen): its top bar, what it shows while loading and a failed load.
 */
public final class Titles {
    private Titles() {
    }

    /** A screen's top bar: the back arrow, then the title. */
    public static void topBar(String title, ClickCallback onBack, Composer composer, int changed) {
        MeasurePolicy row = RowLayouts.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetter.SET_MEASURE_POLICY, composer, row);
        NodeUpdater.set(NodeSetter.SET_MODIFIER, composer, Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 4f, 4f, 16f, 4f));
        ButtonComposables.iconButton(onBack, null, (iconComposer, iconChanged) -> {
            IconKt.icon(new ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, true, 96).build(), "返回", null, 0L,
                    (Composer) iconComposer, 48, 8);
            return kotlin.Unit.INSTANCE;
        }, composer);
        TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0,
                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer, 0, 0, 0x1FFFE);
        composer.endNode();
    }

    /** What a screen shows while its content loads: the progress indicator. */
    public static void loading(int changed, Composer composer) {
        ButtonComposables.indicatorItem.invoke(null, composer, 0);
    }

    /** A failed load: its message and the retry (see Closeables.errorState). */
    public static void error(String message, ClickCallback onRetry, Composer composer, int changed) {
        Closeables.errorState(message, onRetry, composer, changed);
    }

    public static void movieCard(MovieListItem item, Function0 onClick, Modifier modifier, String label, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1247755337);
        Cards.card(onClick, modifier, true, Shape.rounded(10.0F), Cards.cardColors(((ColorScheme) composer.consume(LoadingKey.LOCAL)).cardSurface, composer),
                null, null, ComposableLambdas.composableLambda(-1247755336, new MovieCardContent(item, label), composer), composer, 0, 0);
        composer.endRestartGroup();
    }
}
