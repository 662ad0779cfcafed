/*
 * A four-argument ComposeContent whose behaviour is picked by kind at construction. Kind 0 renders
 * one movie card inside a full-width box of fixed height for a lazy list index. Any other kind
 * records an episode choice in static fields of PosterComposables and then navigates to the player
 * route. The two captured objects change meaning with kind: a list and a click callback for kind
 * 0, and a NavController and a slug string otherwise.
 */
package unnamed;

import android.net.Uri;

import io.welmenia.android.core.model.MovieListItem;

import java.util.List;

public final class LazyContentFunction implements ComposeContent {
    /**
     * A value of 0 selects the movie-card branch, and any other value selects the navigation
     * branch.
     */
    public final int kind;
    /**
     * Holds the movie list for kind 0 and the NavController otherwise; extra holds either the item
     * callback or the slug placed in the route.
     */
    public final Object captured;
    public final Object extra;

    public LazyContentFunction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.captured = obj;
        this.extra = obj2;
    }

    @Override
    public final Object apply(Object recordingForDetail, Object resId, Object str, Object obj) {
        switch (this.kind) {
            case 0:
                // The second argument is the item index. The fourth argument is unboxed but its
                // value is unused, so it must still be a Number or the cast throws.
                int iIntValue = ((Number) resId).intValue();
                ((Number) obj).intValue();
                List list = (List) this.captured;
                kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) this.extra;
                Composer composer = (Composer) str;
                Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                Modifier heightModifier = SizeModifiers.height(fillWidth, 216.0f);
                MeasurePolicy measurePolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                int openFlowChannel = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap measurement = composer.currentCompositionLocalMap();
                Modifier materializedModifier = ComposeHelpers.materializeModifier(composer, heightModifier);
                ComposeNodeFactory composeNodeFactory = ComposeKeys.constructor;
                composer.startReusableNode();
                // While a new composition is being inserted, the layout node is created; on
                // recomposition the existing node is reused instead. The setters below then apply
                // the policy, locals, key hash and modifier to whichever node is current.
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
                NodeUpdater.set(ComposeKeys.setCompositionLocals, composer, measurement);
                NodeUpdater.set(ComposeKeys.setCompositeKeyHash, composer, Integer.valueOf(openFlowChannel));
                NodeUpdater.update(composer, ComposeKeys.applyCompositeKeyHash);
                NodeUpdater.set(ComposeKeys.setModifier, composer, materializedModifier);
                MediaScreenUtils.MovieCard((MovieListItem) list.get(iIntValue), itemCallback, fillWidth, composer, 0 /* MovieListItem.$stable: stable */ | 384);
                composer.endNode();
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) recordingForDetail;
                String str3 = (String) resId;
                String str4 = (String) str;
                int iIntValue2 = ((Number) obj).intValue();
                // The three strings are written to static fields before navigating, and consumed
                // is reset to false alongside them. episodeSlug takes the first argument, while
                // the slug in the route comes from extra.
                PosterComposables.episodeSlug = str2;
                PosterComposables.episodeName = str3;
                PosterComposables.format = str4;
                PosterComposables.consumed = false;
                // Text values are URL-encoded and the episode goes in as plain digits. For
                // example, title A B with slug s1, episode 3 and format mp4 gives
                // player?title=A%20B&slug=s1&episode=3&format=mp4.
                NavController.navigate((NavController) this.captured, "player?title=" + Uri.encode(str3) + "&slug=" + Uri.encode((String) this.extra) + "&episode=" + iIntValue2 + "&format=" + Uri.encode(str4));
                return kotlin.Unit.INSTANCE;
        }
    }
}
