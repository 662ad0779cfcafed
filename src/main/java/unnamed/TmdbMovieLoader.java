/*
 * Resolves a movie or show to a TMDB entry, loads its full details and gathers related titles,
 * returning both as a pair. invoke receives the client and first tries the IMDb id through the
 * find endpoint, then falls back to title searches. The id of the entry it finds drives a detail
 * request, and the credits, videos, keywords and external ids appended to that response are
 * flattened into a MovieDetails. When details exist, recommendations and similar titles of the
 * same media type are merged, de-duplicated by id and capped. Every request carries the language
 * passed to the constructor.
 */
package unnamed;

import io.welmenia.android.core.model.MovieDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TmdbMovieLoader implements Function1 {

    /**
     * Holds the MovieDetail from the constructor, and extra holds the language string; invoke
     * casts both back to those types.
     */
    public final Object primary;
    public final Object extra;
    /**
     * Decides which media type is tried first, both for the find results and for the title
     * searches.
     */
    public final boolean preferTv;
    /**
     * The constructor sets this to 2. The switch in invoke has only a default branch, so the value
     * does not change the work done.
     */
    public final int kind;

    public TmdbMovieLoader(MovieDetail movie, String language, boolean preferTv) {
        this.kind = 2;
        this.primary = movie;
        this.extra = language;
        this.preferTv = preferTv;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                MovieDetail movie = (MovieDetail) this.primary;
                String language = (String) this.extra;
                TmdbClient tmdbClient = (TmdbClient) obj;
                String imdbId = movie.getImdb_id();
                MediaItem found = null;
                // A missing or blank IMDb id skips the find request entirely, and found stays
                // null, so the title search below runs instead.
                if (imdbId != null && !StringsKt.isBlank(imdbId)) {
                    tmdbClient.getClass();
                    String trimmedId = StringsKt.trim(imdbId).toString();
                    // Normalize the id to the "tt" form, or leave it empty when no id is found
                    String normalizedId;
                    if (trimmedId.length() != 0) {
                        // A full "tt" id anywhere in the text is taken and lowercased with
                        // Locale.ROOT. For example, " imdb tt0133093 " gives "tt0133093".
                        Matcher fullMatcher = Pattern.compile("tt\\d{5,}", 66).matcher(trimmedId);
                        MatchResult fullMatch = fullMatcher.find(0) ? fullMatcher.toMatchResult() : null;
                        if (fullMatch != null) {
                            normalizedId = fullMatch.group().toLowerCase(Locale.ROOT);
                        } else {
                            // Without a "tt" form, the first run of five or more digits gets the
                            // prefix added, so "0133093" becomes "tt0133093". Input such as "123"
                            // has too few digits and ends up empty.
                            Matcher digitsMatcher = Pattern.compile("\\d{5,}").matcher(trimmedId);
                            MatchResult digitsMatch = digitsMatcher.find(0) ? digitsMatcher.toMatchResult() : null;
                            if (digitsMatch != null) {
                                normalizedId = "tt".concat(digitsMatch.group());
                            } else {
                                normalizedId = "";
                            }
                        }
                    } else {
                        normalizedId = "";
                    }
                    if (normalizedId.length() != 0) {
                        Map findParams = Collections.singletonMap("external_source", "imdb_id");
                        // A null response leaves found null, and the code falls back to the title
                        // search rather than failing.
                        JsonObject findResult = tmdbClient.requestJson(language, "find/".concat(normalizedId), findParams);
                        if (findResult != null) {
                            JsonArray movieResults = TmdbClient.optJsonArray(findResult, "movie_results");
                            JsonArray tvResults = TmdbClient.optJsonArray(findResult, "tv_results");
                            // With preferTv set, a TV hit wins when there is one. Otherwise the
                            // first movie hit is used, and a TV hit is used only when there are no
                            // movie hits. Only the first element of the chosen array is parsed.
                            if (this.preferTv && !tvResults.isEmpty()) {
                                Object first = CollectionsKt.first(tvResults);
                                found = TmdbClient.parseMedia(first instanceof JsonObject ? (JsonObject) first : null, "tv");
                            } else if (!movieResults.isEmpty()) {
                                Object first = CollectionsKt.first(movieResults);
                                found = TmdbClient.parseMedia(first instanceof JsonObject ? (JsonObject) first : null, "movie");
                            } else if (!tvResults.isEmpty()) {
                                Object first = CollectionsKt.first(tvResults);
                                found = TmdbClient.parseMedia(first instanceof JsonObject ? (JsonObject) first : null, "tv");
                            }
                        }
                    }
                }
                if (found == null) {
                    String title = movie.getTitle();
                    int year = movie.getYear();
                    tmdbClient.getClass();
                    // Calling getClass on the title throws a NullPointerException when the movie
                    // has no title, so a null title ends invoke here.
                    title.getClass();
                    String strTrim = StringsKt.trim(title).toString();
                    // A blank title means no search is made, so found stays null, and the method
                    // returns a null details object with an empty related list.
                    if (!strTrim.isEmpty()) {
                        // Season or part markers are replaced with a space, with optional brackets
                        // and the optional 第 prefix included. For example, "庆余年 第二季" becomes "庆余年
                        // ", and after the spaces are collapsed and the text is trimmed it becomes
                        // "庆余年".
                        Pattern seasonSuffixPattern = Pattern.compile("[（(]?第?[0-9一二三四五六七八九十]+[季期部][）)]?");
                        String withoutSeason = seasonSuffixPattern.matcher(strTrim).replaceAll(" ");
                        String collapsed = Pattern.compile("\\s+").matcher(withoutSeason).replaceAll(" ");
                        String plainTitle = StringsKt.trim(collapsed).toString();
                        String[] queries = {strTrim};
                        // The set keeps the original trimmed title first and the stripped title
                        // second. The stripped title is added only when it is non-blank and
                        // differs from the original, so identical variants are never searched
                        // twice.
                        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(1));
                        ArraysKt.toCollection(queries, linkedHashSet);
                        if (!StringsKt.isBlank(plainTitle) && !plainTitle.equals(strTrim)) {
                            linkedHashSet.add(plainTitle);
                        }
                        // Try with the year, without it, then as the other media type
                        for (String query : linkedHashSet) {
                            query.getClass();
                            found = TmdbClient.searchFirst(tmdbClient, language, query, year, this.preferTv);
                            if (found == null) {
                                found = TmdbClient.searchFirst(tmdbClient, language, query, 0, this.preferTv);
                                if (found == null) {
                                    found = TmdbClient.searchFirst(tmdbClient, language, query, year, true ^ this.preferTv);
                                    if (found == null) {
                                        found = TmdbClient.searchFirst(tmdbClient, language, query, 0, true ^ this.preferTv);
                                    }
                                }
                            }
                            // The first hit stops the loop, so the stripped title is searched only
                            // when all four attempts with the original title have failed.
                            if (found != null) {
                                break;
                            }
                        }
                    }
                }
                MovieDetails detailsLoadDetailsForIdentity = null;
                // Details are requested only for an entry with a positive id, so a hit without a
                // usable id ends up like no hit at all.
                if (found != null && found.id > 0) {
                    String type = found.type;
                    int id = found.id;
                    tmdbClient.getClass();
                    if (id > 0) {
                        // Any type other than "tv" is treated as a movie. The path then looks like
                        // "movie/603", and the four sub-resources come back in the same response.
                        String mediaKind = type.equals("tv") ? "tv" : "movie";
                        Map detailParams = Collections.singletonMap("append_to_response", "credits,videos,keywords,external_ids");
                        JsonObject root = tmdbClient.requestJson(language, mediaKind + '/' + id, detailParams);
                        if (root != null) {
                            JsonObject credits = TmdbClient.optJsonObject(root, "credits");
                            JsonObject video = TmdbClient.optJsonObject(root, "videos");
                            Iterable videoResults = TmdbClient.orEmpty(video != null ? TmdbClient.optJsonArray(video, "results") : null);
                            JsonObject keywordsObject = TmdbClient.optJsonObject(root, "keywords");
                            // Keyword lists sit under "results" for TV and under "keywords" for
                            // movies, so the key is picked by media type.
                            Iterable keywordResults = TmdbClient.orEmpty(keywordsObject != null ? TmdbClient.optJsonArray(keywordsObject, mediaKind.equals("tv") ? "results" : "keywords") : null);
                            JsonObject collection = TmdbClient.optJsonObject(root, "belongs_to_collection");
                            Iterable aka = TmdbClient.optJsonArray(root, "also_known_as");
                            ArrayList akaNames = new ArrayList();
                            for (JsonElement element : (Iterable<JsonElement>) aka) {
                                Object content;
                                // Elements that are not JSON primitives make getJsonPrimitive
                                // throw. The Result.Failure marker turns that into null, so such
                                // entries are skipped rather than aborting the whole load.
                                try {
                                    content = JsonElementKt.getJsonPrimitive(element).getContent();
                                } catch (Throwable th) {
                                    content = new Result.Failure(th);
                                }
                                if (content instanceof Result.Failure) {
                                    content = null;
                                }
                                String akaName = (String) content;
                                if (akaName != null) {
                                    akaNames.add(akaName);
                                }
                            }
                            ArrayList nonBlankAka = new ArrayList();
                            for (Object akaName : akaNames) {
                                if (!StringsKt.isBlank((String) akaName)) {
                                    nonBlankAka.add(akaName);
                                }
                            }
                            // Movies report "original_title" and TV shows report "original_name".
                            // The second key is read only when the first is blank.
                            String originalTitle = TmdbClient.optString(root, "original_title");
                            if (StringsKt.isBlank(originalTitle)) {
                                originalTitle = TmdbClient.optString(root, "original_name");
                            }
                            MediaItem item = TmdbClient.parseMedia(root, mediaKind);
                            // When parseMedia returns null for the detail response, no
                            // MovieDetails is built, and the related lookup is skipped as well.
                            if (item != null) {
                                List buffer = CollectionsKt.createListBuilder();
                                // The original title leads the alias text only when it differs
                                // from the display title. Up to three other names follow, joined
                                // with " / ". For example, "The Matrix" plus the alias "Matrix"
                                // gives "The Matrix / Matrix".
                                if (!StringsKt.isBlank(originalTitle) && !originalTitle.equals(item.title)) {
                                    buffer.add(originalTitle);
                                }
                                buffer.addAll(CollectionsKt.take(nonBlankAka, 3));
                                // A limit of -1 means the joined string is never cut short, so the
                                // "..." marker is not added.
                                String alsoKnownAs = CollectionsKt.joinToString(CollectionsKt.build(buffer), " / ", "", "", -1, "...", null);
                                ArrayList allVideos = new ArrayList();
                                for (JsonElement element : (Iterable<JsonElement>) videoResults) {
                                    JsonObject videoObject = element instanceof JsonObject ? (JsonObject) element : null;
                                    VideoInfo videoInfo = null;
                                    if (videoObject != null) {
                                        videoInfo = new VideoInfo(TmdbClient.optString(videoObject, "key"), TmdbClient.optString(videoObject, "name"), TmdbClient.optString(videoObject, "type"), TmdbClient.optString(videoObject, "site"));
                                    }
                                    if (videoInfo != null) {
                                        allVideos.add(videoInfo);
                                    }
                                }
                                ArrayList youtubeVideos = new ArrayList();
                                for (Object entry : allVideos) {
                                    VideoInfo videoInfo = (VideoInfo) entry;
                                    // Only YouTube entries with a non-blank key are kept. The site
                                    // is compared case-insensitively, so "YouTube" and "youtube"
                                    // both pass.
                                    if (videoInfo.site.equalsIgnoreCase("youtube") && !StringsKt.isBlank(videoInfo.key)) {
                                        youtubeVideos.add(entry);
                                    }
                                }
                                List videos = CollectionsKt.sortedWith(youtubeVideos, new IndexedComparator(21));
                                // The cap of 16 is applied to the raw cast array before non-object
                                // elements are dropped, so such elements still use up slots.
                                // Profile images use the "w185" size.
                                Iterable castElements = CollectionsKt.take(TmdbClient.orEmpty(credits != null ? TmdbClient.optJsonArray(credits, "cast") : null), 16);
                                ArrayList cast = new ArrayList();
                                for (JsonElement element : (Iterable<JsonElement>) castElements) {
                                    JsonObject personObject = element instanceof JsonObject ? (JsonObject) element : null;
                                    PersonCredit castMember = null;
                                    if (personObject != null) {
                                        // For cast entries the role is the character name and the
                                        // department is the fixed string "cast".
                                        castMember = new PersonCredit(
                                                TmdbClient.optInt(personObject, "id"), TmdbClient.optString(personObject, "name"), TmdbClient.optString(personObject, "character"),
                                                TmdbClient.imageUrl(TmdbClient.optString(personObject, "profile_path"), "w185"), "cast"
                                        );
                                    }
                                    if (castMember != null) {
                                        cast.add(castMember);
                                    }
                                }
                                Iterable crewElements = TmdbClient.orEmpty(credits != null ? TmdbClient.optJsonArray(credits, "crew") : null);
                                ArrayList allCrew = new ArrayList();
                                for (JsonElement element : (Iterable<JsonElement>) crewElements) {
                                    JsonObject personObject = element instanceof JsonObject ? (JsonObject) element : null;
                                    PersonCredit crewMember = null;
                                    if (personObject != null) {
                                        // Crew entries keep the job as their role and the
                                        // department reported by TMDB. The whole crew list is read
                                        // with no cap.
                                        crewMember = new PersonCredit(
                                                TmdbClient.optInt(personObject, "id"), TmdbClient.optString(personObject, "name"), TmdbClient.optString(personObject, "job"),
                                                TmdbClient.imageUrl(TmdbClient.optString(personObject, "profile_path"), "w185"), TmdbClient.optString(personObject, "department")
                                        );
                                    }
                                    if (crewMember != null) {
                                        allCrew.add(crewMember);
                                    }
                                }
                                ArrayList directors = new ArrayList();
                                for (Object person : allCrew) {
                                    PersonCredit crewMember = (PersonCredit) person;
                                    // Directors are found by the exact role "Director" or by a
                                    // role containing 导演, so crew with localized job names are
                                    // matched too.
                                    if (crewMember.role.equals("Director") || StringsKt.contains(crewMember.role, "导演", false)) {
                                        directors.add(person);
                                    }
                                }
                                int runtime;
                                // TV runtime is the first value of "episode_run_time". A missing
                                // array element, a non-integer value or any exception gives 0.
                                // Movies read "runtime" directly.
                                if (mediaKind.equals("tv")) {
                                    Object intOrNull;
                                    try {
                                        JsonElement firstRunTime = (JsonElement) CollectionsKt.firstOrNull((List) TmdbClient.optJsonArray(root, "episode_run_time"));
                                        if (firstRunTime != null) {
                                            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(firstRunTime);
                                            if (primitive != null) {
                                                intOrNull = JsonElementKt.getIntOrNull(primitive);
                                            } else {
                                                intOrNull = null;
                                            }
                                        } else {
                                            intOrNull = null;
                                        }
                                    } catch (Throwable th) {
                                        intOrNull = new Result.Failure(th);
                                    }
                                    Integer episodeRunTime = (Integer) (intOrNull instanceof Result.Failure ? null : intOrNull);
                                    runtime = episodeRunTime != null ? episodeRunTime.intValue() : 0;
                                } else {
                                    runtime = TmdbClient.optInt(root, "runtime");
                                }
                                String overview = TmdbClient.optString(root, "overview");
                                String backdrop = TmdbClient.imageUrl(TmdbClient.optString(root, "backdrop_path"), "w780");
                                JsonObject externalIds = TmdbClient.optJsonObject(root, "external_ids");
                                // A missing external_ids object or IMDb id ends up as "" in
                                // MovieDetails. A missing collection gives id 0 and name "".
                                String id2 = externalIds == null ? null : TmdbClient.optString(externalIds, "imdb_id");
                                int collectionId = collection == null ? 0 : TmdbClient.optInt(collection, "id");
                                String collectionName = collection != null ? TmdbClient.optString(collection, "name") : null;
                                ArrayList keywordNames = new ArrayList();
                                for (JsonElement element : (Iterable<JsonElement>) keywordResults) {
                                    JsonObject keywordObject = element instanceof JsonObject ? (JsonObject) element : null;
                                    String keywordName;
                                    // Keyword entries that are not objects or have blank names
                                    // become null and are skipped. Only the first 12 names are
                                    // kept.
                                    if (keywordObject == null || StringsKt.isBlank(keywordName = TmdbClient.optString(keywordObject, "name"))) {
                                        keywordName = null;
                                    }
                                    if (keywordName != null) {
                                        keywordNames.add(keywordName);
                                    }
                                }
                                List keywords = CollectionsKt.take(keywordNames, 12);
                                // At most four of the sorted YouTube videos are kept as trailers.
                                List trailers = CollectionsKt.take(videos, 4);
                                Iterable seasonElements = TmdbClient.optJsonArray(root, "seasons");
                                ArrayList allSeasons = new ArrayList();
                                for (JsonElement element : (Iterable<JsonElement>) seasonElements) {
                                    JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
                                    SeasonInfo seasonInfo = null;
                                    if (jsonObject != null) {
                                        seasonInfo = new SeasonInfo(TmdbClient.optInt(jsonObject, "season_number"),
                                                TmdbClient.optInt(jsonObject, "episode_count"),
                                                TmdbClient.optString(jsonObject, "name"),
                                                TmdbClient.optString(jsonObject, "air_date"),
                                                TmdbClient.optString(jsonObject, "overview"));
                                    }
                                    if (seasonInfo != null) {
                                        allSeasons.add(seasonInfo);
                                    }
                                }
                                ArrayList seasons = new ArrayList();
                                for (Object season : allSeasons) {
                                    // Only seasons numbered above zero are kept, so a season 0
                                    // entry is dropped.
                                    if (((SeasonInfo) season).seasonNumber > 0) {
                                        seasons.add(season);
                                    }
                                }
                                detailsLoadDetailsForIdentity = new MovieDetails(item, runtime, overview, alsoKnownAs, backdrop, id2 == null ? "" : id2, collectionId, collectionName == null ? "" : collectionName, keywords, trailers, cast, directors, seasons);
                            }
                        }
                    }
                }
                Object related;
                if (detailsLoadDetailsForIdentity != null) {
                    MediaItem item2 = detailsLoadDetailsForIdentity.item;
                    String type2 = item2.type;
                    int id3 = item2.id;
                    tmdbClient.getClass();
                    String mediaKind2 = type2.equals("tv") ? "tv" : "movie";
                    Map noParams = MapsKt.emptyMap();
                    // Both related requests use the media type of the resolved item and send no
                    // extra parameters. A null response counts as an empty results array.
                    JsonObject recommendations = tmdbClient.requestJson(language, mediaKind2 + '/' + id3 + "/recommendations", noParams);
                    JsonObject similar = tmdbClient.requestJson(language, mediaKind2 + '/' + id3 + "/similar", noParams);
                    Set seen = new LinkedHashSet();
                    ArrayList relatedItems = new ArrayList();
                    related = relatedItems;
                    // Recommendations come before similar titles, so when both lists contain an
                    // id, the recommendation entry is the one kept.
                    List candidates = CollectionsKt.plus(TmdbClient.orEmpty(recommendations != null ? TmdbClient.optJsonArray(recommendations, "results") : null), TmdbClient.orEmpty(similar != null ? TmdbClient.optJsonArray(similar, "results") : null));
                    for (Object candidate : candidates) {
                        JsonElement jsonElement = (JsonElement) candidate;
                        MediaItem relatedItem = TmdbClient.parseMedia(jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null, mediaKind2);
                        if (relatedItem == null) {
                            continue;
                        }
                        int relatedId = relatedItem.id;
                        // The set's add returns false for an id already seen, which drops
                        // duplicates. Entries with a non-positive id or a blank title are skipped,
                        // and collection stops once 18 items are gathered.
                        if (relatedId > 0 && !StringsKt.isBlank(relatedItem.title) && seen.add(relatedId)) {
                            relatedItems.add(relatedItem);
                            if (relatedItems.size() >= 18) {
                                break;
                            }
                        }
                    }
                } else {
                    related = null;
                }
                Object relatedOrEmpty = related == null ? CollectionsKt.emptyList() : related;
                return new Pair(detailsLoadDetailsForIdentity, relatedOrEmpty);
        }
    }
}
