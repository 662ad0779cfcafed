/*
 * Fetches one JSON record by numeric id through the client passed to invoke, passing key as the
 * first request argument, and maps it to a details object. Kind 0 builds collection details with
 * its movie parts, and kind 1 builds person details with combined credits. A non-positive number
 * returns null before any request, and so does a null response or any other kind. Any throwable
 * raised along the way is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class MultiQueryFunction implements Function1 {
    public final int kind;
    public final String key;
    public final int number;

    /**
     * The arguments come in a different order from the fields: the first int is the id number and
     * the second selects the kind.
     */
    public MultiQueryFunction(int i, int i2, String str) {
        this.kind = i2;
        this.key = str;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Object result = null;
            switch (this.kind) {
                case 0: {
                    // Collection details with its titled movie parts
                    TmdbClient client = (TmdbClient) obj;
                    if (this.number > 0) {
                        JsonObject collection = client.requestJson(this.key, "collection/" + this.number, MapsKt.emptyMap());
                        if (collection != null) {
                            JsonArray partsArray = TmdbClient.optJsonArray(collection, "parts");
                            ArrayList<MediaItem> parts = new ArrayList<>();
                            // Elements that are not JSON objects are passed to the parser as null,
                            // and any part it returns null for is skipped.
                            for (JsonElement element : partsArray) {
                                MediaItem item = TmdbClient.parseMedia(element instanceof JsonObject ? (JsonObject) element : null, "movie");
                                if (item != null) {
                                    parts.add(item);
                                }
                            }
                            // Parts with blank titles are dropped before sorting, so the result
                            // never contains an untitled entry.
                            ArrayList<MediaItem> titled = new ArrayList<>();
                            for (MediaItem item : parts) {
                                if (!StringsKt.isBlank(item.title)) {
                                    titled.add(item);
                                }
                            }
                            // compareBy applies the keys in order, so the second key only breaks
                            // ties left by the first.
                            Function1[] sortKeys = {new MediaSortKey(1), new MediaSortKey(2)};
                            List sorted = CollectionsKt.sortedWith(titled, ComparisonsKt.compareBy(sortKeys));
                            // The poster path is turned into an image URL at the w342 size, and
                            // the sorted titled list becomes the collection's parts.
                            result = new CollectionDetails(TmdbClient.optInt(collection, "id"), TmdbClient.optString(collection, "name"),
                                    TmdbClient.optString(collection, "overview"),
                                    TmdbClient.imageUrl(TmdbClient.optString(collection, "poster_path"), "w342"), sorted);
                        }
                    }
                    return result;
                }
                case 1: {
                    // Person details with up to 40 cast and crew credits
                    TmdbClient client = (TmdbClient) obj;
                    if (this.number > 0) {
                        String path = "person/" + this.number;
                        // One request returns the person together with combined_credits, through
                        // the append_to_response parameter.
                        Map<String, String> params = Collections.singletonMap("append_to_response", "combined_credits");
                        JsonObject person = client.requestJson(this.key, path, params);
                        if (person != null) {
                            JsonObject credits = TmdbClient.optJsonObject(person, "combined_credits");
                            LinkedHashSet seen = new LinkedHashSet<>();
                            List buffer = CollectionsKt.createListBuilder();
                            // Cast is added first with flag false, then crew with flag true. Both
                            // calls share the seen set and the list builder, so crew additions see
                            // what cast added. A missing credits object or array goes through
                            // orEmpty instead of reaching addCredits as null.
                            TmdbClient.addCredits(seen, buffer, TmdbClient.orEmpty(credits != null ? TmdbClient.optJsonArray(credits, "cast") : null), false);
                            JsonArray crew = null;
                            if (credits != null) {
                                crew = TmdbClient.optJsonArray(credits, "crew");
                            }
                            TmdbClient.addCredits(seen, buffer, TmdbClient.orEmpty(crew), true);
                            // The merged credits are sorted with IndexedComparator(23) before the
                            // first 40 are kept, so which credits survive the cut depends on that
                            // order.
                            List credited = CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.build(buffer), new IndexedComparator(23)), 40);
                            result = new PersonDetails(TmdbClient.optInt(person, "id"), TmdbClient.optString(person, "name"),
                                    TmdbClient.optString(person, "biography"),
                                    TmdbClient.imageUrl(TmdbClient.optString(person, "profile_path"), "w185"),
                                    TmdbClient.optString(person, "birthday"), TmdbClient.optString(person, "place_of_birth"), credited);
                        }
                    }
                    return result;
                }
            }
            return result;
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Its RuntimeException return type lets this line be
            // written as a throw, and its unchecked generic cast lets checked exceptions escape
            // invoke, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
