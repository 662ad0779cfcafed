/*
 * Queries a movie-database web API over OkHttp and turns the JSON replies into MediaItem and Genre
 * values. requestJson is the one network path: it builds a URL with the API key, a zh-CN language
 * parameter and the caller's parameters, runs a blocking call and returns the parsed top-level
 * object or null. Small lenient readers turn missing or mistyped JSON fields into defaults (empty
 * string, 0, empty array, null). parseMedia maps one result object onto a MediaItem, and
 * searchFirst, addCredits and fetchGenres build on these pieces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TmdbClient {
    public List movies;
    public List tvShows;
    public final OkHttpClient client;

    public TmdbClient(OkHttpClient httpClient) {
        this.client = httpClient;
    }

    /**
     * Returns the array under key, or an empty JsonArray when the key is absent or holds something
     * other than an array. getJsonArray throws for other element types; that failure is caught and
     * treated like absence.
     */
    public static JsonArray optJsonArray(JsonObject jsonObject, String key) {
        Object result;
        try {
            JsonElement element = jsonObject.get(key);
            if (element != null) {
                result = JsonElementKt.getJsonArray(element);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        JsonArray array = (JsonArray) (!(result instanceof Failure) ? result : null);
        return array == null ? new JsonArray(CollectionsKt.emptyList()) : array;
    }

    /**
     * Blank paths give null, and paths starting with lowercase "http" are returned unchanged.
     * Other paths get the image base URL plus size, with a leading slash added when missing.
     * Example: " abc.jpg " with "w342" is trimmed and ends in "w342/abc.jpg".
     */
    public static String imageUrl(String path, String size) {
        String trimmed = StringsKt.trim(path).toString();
        if (StringsKt.isBlank(trimmed)) {
            return null;
        }
        if (StringsKt.startsWith(trimmed, "http", false)) {
            return trimmed;
        }
        return "https://image.tmdb.org/t/p/" + size
                + (!StringsKt.startsWith(trimmed, "/", false) ? "/".concat(trimmed) : trimmed);
    }

    /**
     * Yields 0 when the key is missing or its value is an object, array, JSON null or non-integer
     * text such as "12.5". Callers cannot tell a real 0 apart, so they treat ids of 0 or below as
     * invalid.
     */
    public static int optInt(JsonObject jsonObject, String key) {
        Object result;
        try {
            JsonElement element = jsonObject.get(key);
            if (element != null) {
                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
                if (primitive != null) {
                    result = JsonElementKt.getIntOrNull(primitive);
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Integer value = (Integer) (!(result instanceof Failure) ? result : null);
        return value != null ? value.intValue() : 0;
    }

    /**
     * Returns the value only when it is a JSON object; absence, JSON null or any other type gives
     * null.
     */
    public static JsonObject optJsonObject(JsonObject jsonObject, String key) {
        Object value = jsonObject.get(key);
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        return null;
    }

    public static JsonArray orEmpty(JsonArray array) {
        return array == null ? new JsonArray(CollectionsKt.emptyList()) : array;
    }

    /**
     * Returns null for a null object, for entries whose type is "person", and for entries with no
     * usable title.
     */
    public static MediaItem parseMedia(JsonObject jsonObject, String defaultType) {
        Double rating = null;
        if (jsonObject != null) {
            String type = optString(jsonObject, "media_type");
            // Search results and credit lists may lack media_type, so a blank value falls back to
            // the caller's default.
            if (StringsKt.isBlank(type)) {
                type = defaultType;
            }
            if (!type.equals("person")) {
                String tvType = "tv";
                // Any type other than "tv" is stored as "movie".
                boolean tv = type.equals("tv");
                // Movie and TV objects name their fields differently, so each lookup falls back to
                // the TV field name: title to name, original_title to original_name, and
                // release_date to first_air_date.
                String title = optString(jsonObject, "title");
                if (StringsKt.isBlank(title)) {
                    title = optString(jsonObject, "name");
                }
                String displayTitle = optString(jsonObject, "original_title");
                if (StringsKt.isBlank(displayTitle)) {
                    displayTitle = optString(jsonObject, "original_name");
                }
                String date = optString(jsonObject, "release_date");
                if (StringsKt.isBlank(date)) {
                    date = optString(jsonObject, "first_air_date");
                }
                // The localized title wins over the original one when present.
                if (!StringsKt.isBlank(title)) {
                    displayTitle = title;
                }
                if (!StringsKt.isBlank(displayTitle)) {
                    String posterPath = optString(jsonObject, "poster_path");
                    Object result;
                    try {
                        JsonElement element = jsonObject.get("vote_average");
                        if (element != null) {
                            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
                            if (primitive != null) {
                                result = JsonElementKt.getDoubleOrNull(primitive);
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    Number average = (Double) (result instanceof Failure ? null : result);
                    if (average != null) {
                        // Averages of zero or below, and NaN (which fails the > test), leave the
                        // rating null.
                        if (!(average.doubleValue() > 0.0)) {
                            average = null;
                        }
                        if (average != null) {
                            // Keep one decimal place, truncated.
                            rating = (int) (average.doubleValue() * 10.0) / 10.0;
                        }
                    }
                    // For example, 7.86 becomes (int) 78.6 = 78, then 7.8.
                    Integer year;
                    // The year is the first four characters of the date read in base 10.
                    // "2019-05-30" gives 2019, while an empty or malformed date gives 0. The
                    // poster uses size w342, and overview and character default to empty strings.
                    return new MediaItem(optInt(jsonObject, "id"), !tv ? "movie" : tvType, displayTitle,
                            (year = StringsKt.toIntOrNull(StringsKt.take(date, 4), 10)) != null ? year.intValue() : 0,
                            imageUrl(posterPath, "w342"), rating,
                            optString(jsonObject, "overview"), optString(jsonObject, "character"));
                }
            }
        }
        return null;
    }

    /**
     * Callers can pass the same seenIds set to several calls so an id seen in an earlier array is
     * dropped from later ones. Non-object entries, unparsable items, ids of 0 or below and blank
     * titles are skipped.
     */
    public static final void addCredits(LinkedHashSet<Integer> seenIds, List results, JsonArray jsonArray, boolean directorsOnly) {
        for (Iterator iterator = jsonArray.iterator(); iterator.hasNext();) {
            JsonElement element = (JsonElement) iterator.next();
            JsonObject jsonObject;
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject == null) {
                continue;
            }
            // In directors-only mode an entry passes if job is exactly "Director", contains the
            // escaped non-ASCII literal, or lowercases to "series director" or "co-director". A
            // plain lowercase "director" matches none of these.
            if (directorsOnly) {
                String job = optString(jsonObject, "job");
                String lowerJob = job.toLowerCase(Locale.ROOT);
                if (!job.equals("Director") && !StringsKt.contains(job, "\u5bfc\u6f14", false)
                        && !lowerJob.equals("series director") && !lowerJob.equals("co-director")) {
                    continue;
                }
            }
            // Credits without media_type are treated as movies.
            MediaItem item = parseMedia(jsonObject, "movie");
            if (item == null) {
                continue;
            }
            int id = item.id;
            // seenIds.add comes last so an id is recorded only when the item is actually kept.
            if (id > 0 && !StringsKt.isBlank(item.title) && seenIds.add(id)) {
                results.add(item);
            }
        }
    }

    /**
     * Returns only the first search result as a MediaItem; later results are never examined. It
     * gives null when the request fails, there are no results, or the first result lacks a
     * positive id or a title.
     */
    public static final MediaItem searchFirst(TmdbClient tmdbClient, String apiKey, String query, int year, boolean tv) {
        String path = tv ? "search/tv" : "search/movie";
        Pair[] pairs = {new Pair("query", query)};
        LinkedHashMap params = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(params, pairs);
        // A year of 0 or less adds no year filter; TV searches filter on first_air_date_year
        // instead of year.
        if (year > 0) {
            params.put(tv ? "first_air_date_year" : "year", String.valueOf(year));
        }
        JsonObject response = tmdbClient.requestJson(apiKey, path, params);
        if (response != null) {
            Object first = CollectionsKt.firstOrNull(optJsonArray(response, "results"));
            JsonObject result;
            if (first instanceof JsonObject) {
                result = (JsonObject) first;
            } else {
                result = null;
            }
            if (result != null) {
                MediaItem item = parseMedia(result, tv ? "tv" : "movie");
                if (item != null && item.id > 0 && !StringsKt.isBlank(item.title)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns the primitive's content as text, so the number 42 gives "42". A missing key, JSON
     * null, or an object or array (where getJsonPrimitive throws and is caught) gives "".
     */
    public static String optString(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        String value = null;
        if (element != null) {
            Object content;
            try {
                content = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(element));
            } catch (Throwable e) {
                content = new Failure(e);
            }
            if (!(content instanceof Failure)) {
                value = (String) content;
            }
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Returns null when the trimmed key is empty, the URL cannot be built, the call throws or gets
     * a non-2xx status, the body is blank, or the body is not a JSON object. execute() blocks the
     * calling thread, so this must not run on Android's main thread.
     */
    public final JsonObject requestJson(String apiKey, String path, Map params) {
        String body = "";
        String key = StringsKt.trim(apiKey).toString();
        if (key.length() != 0) {
            Object urlResult;
            try {
                HttpUrl.Builder builder = HttpUrl.get("https://api.themoviedb.org/3/").newBuilder();
                // Splitting on '/' and dropping empty pieces makes leading, trailing or doubled
                // slashes harmless. For example, "genre/movie/list" adds three encoded path
                // segments.
                Iterable parts = StringsKt.split(path, new char[]{'/'}, false, 0);
                ArrayList segments = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        segments.add(part);
                    }
                }
                int size = segments.size();
                for (int i = 0; i < size; i++) {
                    String segment = (String) segments.get(i);
                    builder.addPathSegment(segment);
                }
                // The key and language are added before the caller's parameters. A caller
                // parameter with the same name adds a second value and does not replace them.
                builder.addQueryParameter("api_key", key);
                builder.addQueryParameter("language", "zh-CN");
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    builder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                urlResult = builder.build();
            } catch (Throwable e) {
                urlResult = new Failure(e);
            }
            HttpUrl url = (HttpUrl) (urlResult instanceof Failure ? null : urlResult);
            if (url != null) {
                Object bodyResult;
                try {
                    Request.Builder request = new Request.Builder();
                    request.url(url);
                    request.header("Accept", "application/json");
                    Response response = this.client.newCall(request.build()).execute();
                    boolean successful;
                    try {
                        successful = response.isSuccessful();
                        if (successful) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                bodyResult = responseBody.string();
                            } else {
                                bodyResult = null;
                            }
                            // A missing body counts as empty and later yields null at the blank
                            // check.
                            if (bodyResult == null) {
                                bodyResult = "";
                            }
                        } else {
                            bodyResult = null;
                        }
                    } catch (Throwable e) {
                        // The response is closed on both the success and the failure path; the
                        // rethrown error is recorded as a failure by the outer catch.
                        response.close();
                        throw e;
                    }
                    response.close();
                    // A non-success status returns null at once, without parsing.
                    if (!successful) {
                        return null;
                    }
                } catch (Throwable e) {
                    bodyResult = new Failure(e);
                }
                String text = (String) (bodyResult instanceof Failure ? null : bodyResult);
                if (text != null) {
                    body = text;
                }
                if (!StringsKt.isBlank(body)) {
                    Object parsed;
                    try {
                        // getJsonObject throws when the top level is an array or primitive, and
                        // that failure becomes null.
                        parsed = JsonElementKt.getJsonObject(JsonConfig.json.parseToJsonElement(body));
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    return (JsonObject) (!(parsed instanceof Failure) ? parsed : null);
                }
            }
        }
        return null;
    }

    /**
     * type is placed into the path as given; "movie" requests genre/movie/list. Any request
     * failure gives an empty list, and entries without a positive id or a non-blank name are
     * dropped.
     */
    public final List fetchGenres(String apiKey, String type) {
        JsonObject response = requestJson(apiKey, "genre/" + type + "/list", MapsKt.emptyMap());
        if (response == null) {
            return CollectionsKt.emptyList();
        }
        Iterable genres = optJsonArray(response, "genres");
        ArrayList list = new ArrayList<>();
        for (JsonElement element : (Iterable<JsonElement>) genres) {
            Genre genre = null;
            JsonObject jsonObject;
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                int id = optInt(jsonObject, "id");
                String name = optString(jsonObject, "name");
                Genre candidate = new Genre(id, name);
                if (id > 0 && !StringsKt.isBlank(name)) {
                    genre = candidate;
                }
            }
            if (genre != null) {
                list.add(genre);
            }
        }
        return list;
    }
}
