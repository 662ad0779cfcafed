/*
 * Runs one of several callbacks chosen by the integer `kind`, using three stored objects that each
 * branch casts to the types it needs. `invoke` sends every call to `handle` and rethrows anything
 * thrown, unwrapped. Kind 0 adds list items to a compose scope for a `Section`: a header, an
 * optional contact item, then one item per section entry. Kind 10 sets up a `FullscreenPlayerView`
 * from two mutable states. Every other kind requests one TV season from a `TmdbClient` and turns
 * its episodes into a list of `EpisodeInfo`.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import io.welmenia.android.MainActivity;
import io.welmenia.android.core.model.SiteContact;

import java.util.ArrayList;
import kotlin.Unit;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class SelectionMenuLambda implements ItemCallback {

    /**
     * Chooses the branch in `handle`; it is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final int kind;
    /**
     * The meaning and runtime type of `first`, `second` and `third` depend on `kind`, and each
     * branch casts them without checking, so a mismatch fails with ClassCastException when the
     * callback runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The last argument becomes `kind`; the first three are stored in order as `first`, `second`
     * and `third`.
     */
    public SelectionMenuLambda(Object receiver, Object startValue, Object finalValue, int defaultAnimation) {
        this.kind = defaultAnimation;
        this.first = receiver;
        this.second = startValue;
        this.third = finalValue;
    }

    /**
     * `p1` is the per-call argument: a compose scope for kind 0, a player view for kind 10, and a
     * `TmdbClient` otherwise.
     */
    @SuppressWarnings("unchecked")
    private Object handle(Object p1) {
        // Only 0 and 10 have their own cases, so every other value, including 1 to 9 and 11 to 16,
        // reaches `default`.
        switch (this.kind) {
            case 0: {
                Section section = (Section) first;
                SiteContact siteContact = (SiteContact) second;
                Context context = (Context) third;
                ComposeScope $this$composable = (ComposeScope) p1;

                // The header goes first, so the item order is header, then the optional contact
                // item, then the entries.
                TrailingContent trailingContent = new TrailingContent(3, section);
                ComposableLambda thisRegion =
                        new ComposableLambda(-490016137, trailingContent, true);
                ComposeScope.addItem(
                        $this$composable,
                        null,
                        thisRegion,
                        3);

                // The contact item is added only when the title equals this exact string; any
                // other title gives header plus entries only.
                if (section.title.equals("联系方式")) {
                    ComposeLambdaCase composeLambdaCase =
                            new ComposeLambdaCase(siteContact, 0, context);
                    ComposableLambda block =
                            new ComposableLambda(-1564960494, composeLambdaCase, true);
                    ComposeScope.addItem(
                            $this$composable,
                            null,
                            block,
                            3);
                }

                List listBar =
                        section.items;

                // The count comes from the list size, so a section with 5 items asks for 5 items.
                // Both lambdas below read the same list, so it must not change while it is
                // displayed.
                int key = listBar.size();
                SectionItemsLambda itemKey =
                        new SectionItemsLambda(1, listBar);

                SectionItemLambda itemContent =
                        new SectionItemLambda(listBar);

                ComposableLambda items =
                        new ComposableLambda(2039820996, itemContent, true);

                $this$composable.addItems(key, null, itemKey, items);
                return Unit.INSTANCE;
            }

            case 10: {
                ReadableValue mutableState =
                        (MutableValue) first;
                MainActivity mainActivity =
                        (MainActivity) second;
                MutableValue mutableState2 =
                        (MutableValue) third;
                final FullscreenPlayerView videoView = (FullscreenPlayerView) p1;
                // The controller is the inverse of the state: a stored false shows it, and a
                // stored true hides it.
                videoView.setUseController(!(Boolean) mutableState.getValue());
                videoView.setFullscreenButtonClickListener(new FullscreenListener(mainActivity, mutableState, mutableState2));
                return Unit.INSTANCE;
            }


            default: {
                String stringSubstitutions = (String) first;
                MovieDetails movieDetails = (MovieDetails) second;
                SeasonInfo seasonInfo = (SeasonInfo) third;
                TmdbClient backoffRef = (TmdbClient) p1;
                // For an id of 1399 and season 2, the path is "tv/1399/season/2".
                JsonObject engine = backoffRef
                        .requestJson(stringSubstitutions,
                                "tv/" + movieDetails.info.id + "/season/" + seasonInfo.seasonNumber,
                                EndpointList.EMPTY);
                // A missing response gives the shared empty list instead of an exception.
                if (engine == null) {
                    return EmptyList.EMPTY;
                }
                Iterable episodes = TmdbClient.optJsonArray(engine, "episodes");
                ArrayList list = new ArrayList<>();
                for (JsonElement element : (Iterable<JsonElement>) episodes) {
                    // Array elements that are not JSON objects map to null and are dropped.
                    JsonObject episodeObject = element instanceof JsonObject ? (JsonObject) element : null;
                    EpisodeInfo episode = episodeObject == null
                            ? null
                            : new EpisodeInfo(TmdbClient.optInt(episodeObject, "episode_number"),
                                    TmdbClient.optString(episodeObject, "name"),
                                    TmdbClient.optString(episodeObject, "air_date"),
                                    TmdbClient.optString(episodeObject, "overview"));
                    if (episode != null) {
                        list.add(episode);
                    }
                }
                // Episodes keep the order they have in the response array.
                return list;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            // Every case calls `handle`, so the result depends only on the switch there.
            switch (this.kind) {
                case 0:
                    return handle(p1);
                case 1:
                    return handle(p1);
                case 2:
                    return handle(p1);
                case 3:
                    return handle(p1);
                case 4:
                    return handle(p1);
                case 5:
                    return handle(p1);
                case 6:
                    return handle(p1);
                case 7:
                    return handle(p1);
                case 8:
                    return handle(p1);
                case 9:
                    return handle(p1);
                case 10:
                    return handle(p1);
                case 11:
                    return handle(p1);
                case 12:
                    return handle(p1);
                case 13:
                    return handle(p1);
                case 14:
                    return handle(p1);
                case 15:
                    return handle(p1);
                case 16:
                    return handle(p1);
                default:
                    return handle(p1);
            }
        } catch (Throwable th) {
            // Errors from any branch leave without wrapping, so callers see the original type,
            // checked exceptions included.
            throw rethrowUnchecked(th);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to `T` is erased at runtime, so this throws the original throwable. The return
        // type lets callers write `throw rethrowUnchecked(th)`.
        throw (T) thrown;
    }
}
