package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Runs one of several queries picked by kind: 0 collection, 1 person, 2 SystemIdInfo lookup, 3
 * schedule override reset, anything else stop reason update.
 */
public final class MultiQueryFunction implements ItemCallback {
    public final int kind;
    public final String key;
    public final int number;

    /**
     * Leaves kind at 4, which falls to the default branch that writes number as the stop reason
     * for work spec key.
     */
    public MultiQueryFunction(int number, String key) {
        this.kind = 4;
        this.number = number;
        this.key = key;
    }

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
                    // A non-positive id skips the request, and the result stays null.
                    if (this.number > 0) {
                        JsonObject collection = client.requestJson(this.key, ConcatHelper.buildPath(this.number, "collection/"), ParamsMap.EMPTY);
                        if (collection != null) {
                            JsonArray partsArray = TmdbClient.optJsonArray(collection, "parts");
                            ArrayList<MediaItem> parts = new ArrayList<>();
                            for (JsonElement element : partsArray) {
                                MediaItem item = TmdbClient.parseMediaItem(element instanceof JsonObject ? (JsonObject) element : null, "movie");
                                if (item != null) {
                                    parts.add(item);
                                }
                            }
                            ArrayList<MediaItem> titled = new ArrayList<>();
                            for (MediaItem item : parts) {
                                if (!StringHelpers.isBlank(item.title)) {
                                    titled.add(item);
                                }
                            }
                            // Titled parts are ordered by the first key, with the second key
                            // applied through the chained comparator.
                            ItemCallback[] sortKeys = {new MediaSortKey(1), new MediaSortKey(2)};
                            List sorted = CollectionHelpers.sortedWith(titled, new ChainedComparator(0, sortKeys));
                            result = new CollectionDetails(TmdbClient.optInt(collection, "id"), TmdbClient.optString(collection, "name"),
                                    TmdbClient.optString(collection, "overview"),
                                    TmdbClient.buildImageUrl(TmdbClient.optString(collection, "poster_path"), "w342"), sorted);
                        }
                    }
                    return result;
                }
                case 1: {
                    // Person details with up to 40 cast and crew credits
                    TmdbClient client = (TmdbClient) obj;
                    if (this.number > 0) {
                        String path = ConcatHelper.buildPath(this.number, "person/");
                        Map<String, String> params = Collections.singletonMap("append_to_response", "combined_credits");
                        JsonObject person = client.requestJson(this.key, path, params);
                        if (person != null) {
                            JsonObject credits = TmdbClient.optJsonObject(person, "combined_credits");
                            // The same set and buffer go to both addCredits calls, so cast, added
                            // first, and crew end up in one list.
                            LinkedHashSet seen = new LinkedHashSet<>();
                            ListBuffer buffer = UiHelpers.createBuffer();
                            TmdbClient.addCredits(seen, buffer, TmdbClient.orEmpty(credits != null ? TmdbClient.optJsonArray(credits, "cast") : null), false);
                            JsonArray crew = null;
                            if (credits != null) {
                                crew = TmdbClient.optJsonArray(credits, "crew");
                            }
                            TmdbClient.addCredits(seen, buffer, TmdbClient.orEmpty(crew), true);
                            // Sorting comes before take, so the 40 kept are the first 40 in that
                            // order.
                            List credited = CollectionHelpers.take(40, CollectionHelpers.sortedWith(UiHelpers.finalizeOrEmpty(buffer), new OrderComparator(23)));
                            result = new PersonDetails(TmdbClient.optInt(person, "id"), TmdbClient.optString(person, "name"),
                                    TmdbClient.optString(person, "biography"),
                                    TmdbClient.buildImageUrl(TmdbClient.optString(person, "profile_path"), "w185"),
                                    TmdbClient.optString(person, "birthday"), TmdbClient.optString(person, "place_of_birth"), credited);
                        }
                    }
                    return result;
                }
                case 2: {
                    WorkDatabase db = (WorkDatabase) obj;
                    SqlStatement statement = db.compileStatement("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    try {
                        statement.bindString(1, this.key);
                        statement.bindLong(2, this.number);
                        int workSpecIdColumn = CursorUtil.getColumnIndex(statement, "work_spec_id");
                        int generationColumn = CursorUtil.getColumnIndex(statement, "generation");
                        int systemIdColumn = CursorUtil.getColumnIndex(statement, "system_id");
                        // No matching row leaves the result null.
                        if (statement.step()) {
                            String workSpecId = statement.getText(workSpecIdColumn);
                            // Generation and system id are stored as long and cast to int here.
                            int generation = (int) statement.getLong(generationColumn);
                            int systemId = (int) statement.getLong(systemIdColumn);
                            result = new SystemIdInfo(generation, systemId, workSpecId);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 3: {
                    WorkDatabase db = (WorkDatabase) obj;
                    // Long.MAX_VALUE pushes the override out indefinitely; the generation check
                    // leaves rows whose override belongs to another generation untouched.
                    SqlStatement statement = db.compileStatement("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        statement.bindString(1, this.key);
                        statement.bindLong(2, this.number);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    WorkDatabase db = (WorkDatabase) obj;
                    SqlStatement statement = db.compileStatement("UPDATE workspec SET stop_reason=? WHERE id=?");
                    long stopReason = this.number;
                    try {
                        statement.bindLong(1, stopReason);
                        statement.bindString(2, this.key);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Checked SQL or I/O exceptions pass through unwrapped, even though invoke declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
