package unnamed;

import io.welmenia.android.core.model.MovieListItem;
import kotlin.jvm.functions.Function0;

/** The movie card the rows show: a clickable card holding the movie's title, its year and rating tags and a label. */
public final class Titles {
    private Titles() {
    }

    public static void movieCard(MovieListItem item, Function0 onClick, Modifier modifier, String label, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1247755337);
        Cards.card(onClick, modifier, true, Shape.rounded(10.0F), Cards.cardColors(((ColorScheme) composer.consume(LoadingKey.LOCAL)).cardSurface, composer),
                null, null, ComposableLambdas.composableLambda(-1247755336, new MovieCardContent(item, label), composer), composer, 0, 0);
        composer.endRestartGroup();
    }
}
