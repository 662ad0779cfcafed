/*
 * Reads a cached JSON API response from a file named by a key and returns its decoded data, or
 * null when the file is missing, too old, unreadable, undecodable, marked unsuccessful or has no
 * data. One class covers thirty read variants chosen by caseIndex. Each variant fixes the payload
 * serializer (activity, ad, calendar, changelog, collection, comment or movie types) and whether a
 * limit on file age applies. invoke copies the instance through create, stores the scope on the
 * copy, then runs invokeSuspend on that copy with Unit, which either reads inline (cases 0 to 14
 * and default) or delegates to a private helper (cases 15 to 28). The shared state is the final
 * cache, cacheKey and caseIndex set at construction, plus a mutable scope that create sets on each
 * copy.
 */
package unnamed;

import io.welmenia.android.core.model.ActivityItem;
import io.welmenia.android.core.model.AdItem;
import io.welmenia.android.core.model.ApiEnvelope;
import io.welmenia.android.core.model.CalendarPayload;
import io.welmenia.android.core.model.ChangelogDetail;
import io.welmenia.android.core.model.ChangelogItem;
import io.welmenia.android.core.model.CollectionDetail;
import io.welmenia.android.core.model.CollectionSummary;
import io.welmenia.android.core.model.CommentItem;
import io.welmenia.android.core.model.MovieDetail;
import io.welmenia.android.core.model.MovieListItem;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Shaped as a two-argument function of (scope, continuation) so it can serve as a coroutine body.
 * The instance a caller builds is used as a template: invoke never runs the body on it, only on a
 * fresh copy from create, so the template's own scope field is never written by invoke.
 */
public final class CachedEnvelopeReader implements Function2<Object, Object, Object> {
    /**
     * The only mutable field, written by create right after building a copy. Every read path casts
     * it to CoroutineScope before its try block, so a non-null value of another type throws
     * ClassCastException out of the method instead of turning into a null result; a null value
     * passes the cast.
     */
    public Object scope;
    /**
     * Selects the variant. Values 0 to 28 each have their own branch; any other value, such as 35
     * or -1, reaches the default branch in both create and invokeSuspend. Within each pair (2k,
     * 2k+1) the payload type is the same, the even index enforces an age limit and the odd index,
     * like default, accepts a file of any age.
     */
    public final int caseIndex;
    /**
     * Only used to turn cacheKey into a File through cacheFile; nothing in this class writes,
     * deletes or touches that file.
     */
    public final ApiClient cache;
    /**
     * Passed unchanged to cacheFile for every case, so caseIndex alone decides how the file's
     * bytes are interpreted. If the file holds a different payload shape than the chosen
     * serializer expects, decoding throws inside the try and the caller gets null.
     */
    public final String cacheKey;

    /**
     * The body never suspends, so completion is not kept; invoke's two arguments are the scope
     * and the continuation.
     */
    public CachedEnvelopeReader(ApiClient cache, String cacheKey, Continuation completion, int caseIndex) {
        // scope is not set here; only create assigns it, so a reader built directly and run
        // through invokeSuspend sees a null scope, which the later cast accepts.
        this.caseIndex = caseIndex;
        this.cache = cache;
        this.cacheKey = cacheKey;
    }

    /**
     * Case 15: reads a single CollectionDetail with no age limit, the same behaviour as the inline
     * case 13, so an old file is returned as long as it exists and decodes with a successful,
     * non-null payload.
     */
    private final Object readCollectionDetail(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows the exception if input is a Result.Failure, before any file work. invoke passes
        // Unit in every branch, so this only throws when invokeSuspend is called directly with a
        // failed result.
        ResultKt.throwOnFailure(input);
        // Runs outside the try, so an exception from cacheFile reaches the caller rather than
        // becoming null.
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // A missing file returns null at once without any read; the caller cannot tell this null
        // from the one produced by a failed decode.
        if (!exists) {
            return null;
        }
        Object data;
        try {
            // Reads the whole file into memory as UTF-8; an I/O failure here is caught below and
            // ends as null.
            String json = FilesKt.readText(file, Charsets.UTF_8);
            // Decodes with the envelope serializer wrapping the CollectionDetail serializer, so
            // getData yields a CollectionDetail. Malformed JSON or a mismatched shape throws
            // inside the try.
            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(CollectionDetail.Companion.serializer()), json);
            // The success flag is checked before data is looked at, so an unsuccessful envelope is
            // rejected even when it carries data.
            if (!envelope.getSuccess()) {
                String message = envelope.getMessage();
                // A blank message, for example "" or "   ", is replaced by the fixed fallback
                // text; any other message is kept as given. Either way the text only lives inside
                // the exception that the catch below discards.
                String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                throw new ApiException(errorMessage);
            }
            data = envelope.getData();
            // A successful envelope whose data is null is treated the same as an unsuccessful one,
            // so callers never receive a null that came from the payload itself; null always means
            // no usable cache.
            if (data == null) {
                throw new ApiException("接口缺少数据");
            }
        } catch (Throwable e) {
            // Throwable is caught, so errors as well as exceptions, including the ApiException
            // thrown just above, are wrapped and end as a null result; the exception itself is not
            // passed on.
            data = new Result.Failure(e);
        }
        // Returns the decoded data on success and the initial null for a wrapped failure.
        return !(data instanceof Result.Failure) ? data : result;
    }

    /**
     * Case 16: reads a list of CollectionSummary, but only from a file modified at most 600000 ms
     * (10 minutes) ago; an older file gives null without being read.
     */
    private final Object readRecentItemList(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // The age test only runs for an existing file because of the short-circuit. Worked
        // numbers: a file modified 600000 ms ago is accepted since the test is inclusive, one
        // modified 600001 ms ago is skipped. A modification time in the future gives a negative
        // age and passes.
        if (exists && System.currentTimeMillis() - file.lastModified() <= 600000L) {
            Object data;
            try {
                String json = FilesKt.readText(file, Charsets.UTF_8);
                // ArrayListSerializer wraps the element serializer, so the payload decodes as a
                // list of CollectionSummary; an empty JSON array yields an empty list, which
                // counts as data and is returned.
                ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(CollectionSummary.Companion.serializer())), json);
                if (!envelope.getSuccess()) {
                    String message = envelope.getMessage();
                    String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                    throw new ApiException(errorMessage);
                }
                data = envelope.getData();
                if (data == null) {
                    throw new ApiException("接口缺少数据");
                }
            } catch (Throwable e) {
                data = new Result.Failure(e);
            }
            // Only a non-failure value replaces the initial null; a wrapped failure leaves result
            // as null.
            if (!(data instanceof Result.Failure)) {
                result = data;
            }
        }
        return result;
    }

    /**
     * Case 17: the untimed counterpart of case 16, returning a list of CollectionSummary from a
     * cache file of any age.
     */
    private final Object readItemList(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Returns before reading when no file exists, so no exception or failure is produced for a
        // cache miss.
        if (!exists) {
            return null;
        }
        Object data;
        try {
            String json = FilesKt.readText(file, Charsets.UTF_8);
            // Same list serializer as case 16; only the missing age test distinguishes the two.
            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(CollectionSummary.Companion.serializer())), json);
            if (!envelope.getSuccess()) {
                String message = envelope.getMessage();
                String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                throw new ApiException(errorMessage);
            }
            data = envelope.getData();
            if (data == null) {
                throw new ApiException("接口缺少数据");
            }
        } catch (Throwable e) {
            data = new Result.Failure(e);
        }
        // A wrapped failure maps to null, so a corrupt or unsuccessful file looks to the caller
        // exactly like a missing one.
        return !(data instanceof Result.Failure) ? data : result;
    }

    /**
     * Case 18: reads a list of CommentItem only from a file modified at most 30000 ms (30 seconds)
     * ago, the shortest limit among these variants.
     */
    private final Object readRecentComments(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Worked numbers: a file modified 29999 ms ago is read; one modified 30001 ms ago returns
        // null. If lastModified cannot be determined, java.io.File reports 0, the age becomes the
        // whole current time and the file is skipped.
        if (exists && System.currentTimeMillis() - file.lastModified() <= 30000L) {
            Object data;
            try {
                String json = FilesKt.readText(file, Charsets.UTF_8);
                // Decodes the payload as a list of CommentItem; a payload of another type fails
                // here and the method returns null.
                ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(CommentItem.Companion.serializer())), json);
                if (!envelope.getSuccess()) {
                    String message = envelope.getMessage();
                    String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                    throw new ApiException(errorMessage);
                }
                data = envelope.getData();
                if (data == null) {
                    throw new ApiException("接口缺少数据");
                }
            } catch (Throwable e) {
                data = new Result.Failure(e);
            }
            // Success data is copied into result; otherwise result keeps its initial null.
            if (!(data instanceof Result.Failure)) {
                result = data;
            }
        }
        return result;
    }

    /**
     * Case 19: the untimed counterpart of case 18, returning the CommentItem list from a file of
     * any age.
     */
    private final Object readComments(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // A cache miss returns null directly, before any read or decode.
        if (!exists) {
            return null;
        }
        Object data;
        try {
            String json = FilesKt.readText(file, Charsets.UTF_8);
            // Same CommentItem list serializer as case 18, so both cases accept the same file
            // contents.
            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(CommentItem.Companion.serializer())), json);
            if (!envelope.getSuccess()) {
                String message = envelope.getMessage();
                String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                throw new ApiException(errorMessage);
            }
            data = envelope.getData();
            if (data == null) {
                throw new ApiException("接口缺少数据");
            }
        } catch (Throwable e) {
            data = new Result.Failure(e);
        }
        // Success yields the list, a wrapped failure yields null.
        return !(data instanceof Result.Failure) ? data : result;
    }

    /**
     * Case 20: identical to case 18 in serializer and 30000 ms limit; only the caseIndex that
     * reaches it differs.
     */
    private final Object readRecentCommentsCached(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Same inclusive 30 second window as case 18: an age of exactly 30000 ms is still read.
        if (exists && System.currentTimeMillis() - file.lastModified() <= 30000L) {
            Object data;
            try {
                String json = FilesKt.readText(file, Charsets.UTF_8);
                ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(CommentItem.Companion.serializer())), json);
                if (!envelope.getSuccess()) {
                    String message = envelope.getMessage();
                    String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                    throw new ApiException(errorMessage);
                }
                data = envelope.getData();
                if (data == null) {
                    throw new ApiException("接口缺少数据");
                }
            } catch (Throwable e) {
                data = new Result.Failure(e);
            }
            // As in the other timed helpers, result remains null unless decoding produced usable
            // data.
            if (!(data instanceof Result.Failure)) {
                result = data;
            }
        }
        return result;
    }

    /**
     * Case 21: identical to case 19, an untimed read of the CommentItem list.
     */
    private final Object readCommentsAll(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Missing file gives null without touching the file contents.
        if (!exists) {
            return null;
        }
        Object data;
        try {
            String json = FilesKt.readText(file, Charsets.UTF_8);
            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(CommentItem.Companion.serializer())), json);
            if (!envelope.getSuccess()) {
                String message = envelope.getMessage();
                String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                throw new ApiException(errorMessage);
            }
            data = envelope.getData();
            if (data == null) {
                throw new ApiException("接口缺少数据");
            }
        } catch (Throwable e) {
            data = new Result.Failure(e);
        }
        // Any wrapped failure becomes the initial null.
        return !(data instanceof Result.Failure) ? data : result;
    }

    /**
     * Case 22: the same 30000 ms CommentItem list read as cases 18 and 20.
     */
    private final Object readRecentCommentsFallback(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Inclusive window: 30000 ms accepted, 30001 ms rejected.
        if (exists && System.currentTimeMillis() - file.lastModified() <= 30000L) {
            Object data;
            try {
                String json = FilesKt.readText(file, Charsets.UTF_8);
                ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(CommentItem.Companion.serializer())), json);
                if (!envelope.getSuccess()) {
                    String message = envelope.getMessage();
                    String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                    throw new ApiException(errorMessage);
                }
                data = envelope.getData();
                if (data == null) {
                    throw new ApiException("接口缺少数据");
                }
            } catch (Throwable e) {
                data = new Result.Failure(e);
            }
            // Keeps null for failures, returns the list otherwise.
            if (!(data instanceof Result.Failure)) {
                result = data;
            }
        }
        return result;
    }

    /**
     * Case 23: the same untimed CommentItem list read as cases 19 and 21.
     */
    private final Object readCommentsFallback(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Cache miss returns null directly.
        if (!exists) {
            return null;
        }
        Object data;
        try {
            String json = FilesKt.readText(file, Charsets.UTF_8);
            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(CommentItem.Companion.serializer())), json);
            if (!envelope.getSuccess()) {
                String message = envelope.getMessage();
                String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                throw new ApiException(errorMessage);
            }
            data = envelope.getData();
            if (data == null) {
                throw new ApiException("接口缺少数据");
            }
        } catch (Throwable e) {
            data = new Result.Failure(e);
        }
        // Success returns the list; failure maps to null.
        return !(data instanceof Result.Failure) ? data : result;
    }

    /**
     * Case 24: reads a list of MovieListItem only from a file modified at most 900000 ms (15
     * minutes) ago.
     */
    private final Object readRecentMovieList(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Worked numbers: 14 minutes is 840000 ms and passes; 16 minutes is 960000 ms and returns
        // null without reading the file.
        if (exists && System.currentTimeMillis() - file.lastModified() <= 900000L) {
            Object data;
            try {
                String json = FilesKt.readText(file, Charsets.UTF_8);
                // Decodes the payload as a list of MovieListItem.
                ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), json);
                if (!envelope.getSuccess()) {
                    String message = envelope.getMessage();
                    String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                    throw new ApiException(errorMessage);
                }
                data = envelope.getData();
                if (data == null) {
                    throw new ApiException("接口缺少数据");
                }
            } catch (Throwable e) {
                data = new Result.Failure(e);
            }
            // Only usable data replaces the initial null.
            if (!(data instanceof Result.Failure)) {
                result = data;
            }
        }
        return result;
    }

    /**
     * Case 25: the untimed counterpart of case 24, returning the MovieListItem list from a file of
     * any age.
     */
    private final Object readMovieList(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Returns null before reading when the file is absent.
        if (!exists) {
            return null;
        }
        Object data;
        try {
            String json = FilesKt.readText(file, Charsets.UTF_8);
            // Same list serializer as case 24, so the same file satisfies both cases.
            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), json);
            if (!envelope.getSuccess()) {
                String message = envelope.getMessage();
                String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                throw new ApiException(errorMessage);
            }
            data = envelope.getData();
            if (data == null) {
                throw new ApiException("接口缺少数据");
            }
        } catch (Throwable e) {
            data = new Result.Failure(e);
        }
        // Success returns the list, failure returns null.
        return !(data instanceof Result.Failure) ? data : result;
    }

    /**
     * Case 26: reads a single MovieDetail only from a file modified at most 300000 ms (5 minutes)
     * ago.
     */
    private final Object readRecentMovieDetail(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Worked numbers: 300000 ms is accepted because the test is inclusive, 300001 ms is not.
        if (exists && System.currentTimeMillis() - file.lastModified() <= 300000L) {
            Object data;
            try {
                String json = FilesKt.readText(file, Charsets.UTF_8);
                // Decodes the payload as one MovieDetail object rather than a list.
                ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(MovieDetail.Companion.serializer()), json);
                if (!envelope.getSuccess()) {
                    String message = envelope.getMessage();
                    String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                    throw new ApiException(errorMessage);
                }
                data = envelope.getData();
                if (data == null) {
                    throw new ApiException("接口缺少数据");
                }
            } catch (Throwable e) {
                data = new Result.Failure(e);
            }
            // A wrapped failure leaves result as null.
            if (!(data instanceof Result.Failure)) {
                result = data;
            }
        }
        return result;
    }

    /**
     * Case 27: the untimed counterpart of case 26, returning a MovieDetail from a file of any age.
     */
    private final Object readMovieDetail(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Cache miss gives null without a read.
        if (!exists) {
            return null;
        }
        Object data;
        try {
            String json = FilesKt.readText(file, Charsets.UTF_8);
            // Same MovieDetail serializer as case 26.
            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(MovieDetail.Companion.serializer()), json);
            if (!envelope.getSuccess()) {
                String message = envelope.getMessage();
                String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                throw new ApiException(errorMessage);
            }
            data = envelope.getData();
            if (data == null) {
                throw new ApiException("接口缺少数据");
            }
        } catch (Throwable e) {
            data = new Result.Failure(e);
        }
        // Success returns the MovieDetail, failure returns null.
        return !(data instanceof Result.Failure) ? data : result;
    }

    /**
     * Case 28: identical to case 26, a MovieDetail read limited to files at most 300000 ms old.
     */
    private final Object readRecentMovieDetailCached(Object input) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(input);
        File file = this.cache.cacheFile(this.cacheKey);
        boolean exists = file.exists();
        Object result = null;
        // Same inclusive 5 minute window as case 26.
        if (exists && System.currentTimeMillis() - file.lastModified() <= 300000L) {
            Object data;
            try {
                String json = FilesKt.readText(file, Charsets.UTF_8);
                ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(MovieDetail.Companion.serializer()), json);
                if (!envelope.getSuccess()) {
                    String message = envelope.getMessage();
                    String errorMessage = StringsKt.isBlank(message) ? "接口返回失败" : message;
                    throw new ApiException(errorMessage);
                }
                data = envelope.getData();
                if (data == null) {
                    throw new ApiException("接口缺少数据");
                }
            } catch (Throwable e) {
                data = new Result.Failure(e);
            }
            // Only usable data replaces the initial null.
            if (!(data instanceof Result.Failure)) {
                result = data;
            }
        }
        return result;
    }

    /**
     * Builds a copy that shares this instance's cache and cacheKey and carries the same caseIndex,
     * then stores the given scope on the copy; this instance is not changed. completion goes to
     * the constructor, which does not keep it.
     */
    public final CachedEnvelopeReader create(Object scope, Continuation completion) {
        int caseIndex = this.caseIndex;
        String cacheKey = this.cacheKey;
        ApiClient cache = this.cache;
        // The thirty branches differ only in the index literal they pass, so for 0 to 28 the
        // copy's caseIndex equals this one.
        switch (caseIndex) {
            case 0:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 0);
                    // The scope must be on the copy before invokeSuspend runs, because every read
                    // path casts this.scope; the constructor has no parameter for it, so it is
                    // assigned afterwards.
                    reader.scope = scope;
                    return reader;
                }
            case 1:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 1);
                    reader.scope = scope;
                    return reader;
                }
            case 2:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 2);
                    reader.scope = scope;
                    return reader;
                }
            case 3:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 3);
                    reader.scope = scope;
                    return reader;
                }
            case 4:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 4);
                    reader.scope = scope;
                    return reader;
                }
            case 5:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 5);
                    reader.scope = scope;
                    return reader;
                }
            case 6:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 6);
                    reader.scope = scope;
                    return reader;
                }
            case 7:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 7);
                    reader.scope = scope;
                    return reader;
                }
            case 8:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 8);
                    reader.scope = scope;
                    return reader;
                }
            case 9:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 9);
                    reader.scope = scope;
                    return reader;
                }
            case 10:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 10);
                    reader.scope = scope;
                    return reader;
                }
            case 11:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 11);
                    reader.scope = scope;
                    return reader;
                }
            case 12:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 12);
                    reader.scope = scope;
                    return reader;
                }
            case 13:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 13);
                    reader.scope = scope;
                    return reader;
                }
            case 14:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 14);
                    reader.scope = scope;
                    return reader;
                }
            case 15:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 15);
                    reader.scope = scope;
                    return reader;
                }
            case 16:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 16);
                    reader.scope = scope;
                    return reader;
                }
            case 17:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 17);
                    reader.scope = scope;
                    return reader;
                }
            case 18:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 18);
                    reader.scope = scope;
                    return reader;
                }
            case 19:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 19);
                    reader.scope = scope;
                    return reader;
                }
            case 20:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 20);
                    reader.scope = scope;
                    return reader;
                }
            case 21:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 21);
                    reader.scope = scope;
                    return reader;
                }
            case 22:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 22);
                    reader.scope = scope;
                    return reader;
                }
            case 23:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 23);
                    reader.scope = scope;
                    return reader;
                }
            case 24:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 24);
                    reader.scope = scope;
                    return reader;
                }
            case 25:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 25);
                    reader.scope = scope;
                    return reader;
                }
            case 26:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 26);
                    reader.scope = scope;
                    return reader;
                }
            case 27:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 27);
                    reader.scope = scope;
                    return reader;
                }
            case 28:
                {
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 28);
                    reader.scope = scope;
                    return reader;
                }
            default:
                {
                    // Any index outside 0 to 28, for example 35 or -1, becomes 29 on the copy. The
                    // copy still lands in the default branch of invokeSuspend, so the behaviour,
                    // an untimed MovieDetail read, is unchanged.
                    CachedEnvelopeReader reader = new CachedEnvelopeReader(cache, cacheKey, completion, 29);
                    reader.scope = scope;
                    return reader;
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int caseIndex = this.caseIndex;
        // Unit is the resume value handed to invokeSuspend, which makes its throwOnFailure check a
        // no-op on this path.
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Every branch does the same thing: copy through create, then run invokeSuspend on the
        // copy, so each call gets its own copy and scope.
        switch (caseIndex) {
            case 0:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 6:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 7:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 8:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 9:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 10:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 11:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 12:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 13:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 14:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 15:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 16:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 17:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 18:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 19:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 20:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 21:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 22:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 23:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 24:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 25:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 26:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 27:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 28:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((CachedEnvelopeReader) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    // Reads the cached envelope for the key; timed cases skip files older than their limit.
    public final Object invokeSuspend(Object input) {
        // The index chosen here is the copy's, set by create, so an out-of-range template index
        // has already become 29.
        int caseIndex = this.caseIndex;
        // Shared fallback text for blank messages in the inline cases; the helper methods use
        // their own literal with the same text.
        String defaultMessage = "接口返回失败";
        String cacheKey = this.cacheKey;
        ApiClient cache = this.cache;
        // Starts as null and is replaced only by usable data, so every inline path that finds no
        // fresh, valid cache returns null.
        Object result = null;
        // Cases 0 to 14 and default read inline, cases 15 to 28 delegate to the helpers above.
        // Each pair 2k and 2k+1 decodes the same payload type; the even case applies an age limit
        // and the odd case does not.
        switch (caseIndex) {
            // Case 0: a list of ActivityItem from a file modified at most 60000 ms (1 minute) ago.
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    // Runs before the try, so a failed resume value propagates as an exception
                    // rather than becoming null.
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // Worked numbers: a file written 45 seconds ago has an age of 45000 ms and is
                    // read; one written 61 seconds ago, 61000 ms, returns null unread.
                    if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 60000L) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            // Decodes the payload as a list of ActivityItem; a mismatched payload
                            // throws and ends as null.
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(ActivityItem.Companion.serializer())), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                // Same rule as the helpers with the condition reversed: a
                                // non-blank message is kept, a blank one becomes defaultMessage.
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            // A successful envelope without data counts as a failure, so null data
                            // is never returned as a result.
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            // The catch covers reading, decoding and both checks; the wrapped
                            // exception is dropped and result stays null.
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 1: the untimed counterpart of case 0, returning the ActivityItem list from a
            // file of any age.
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // Unlike the helpers this uses an enclosing if instead of an early return, but
                    // a missing file still yields the null held in result.
                    if (file.exists()) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            // Same ActivityItem list serializer as case 0.
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(ActivityItem.Companion.serializer())), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        // Success data replaces null; a failure leaves it.
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 2: a list of AdItem from a file modified at most 120000 ms (2 minutes) ago.
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // Worked numbers: 90 seconds is 90000 ms and passes; 2 minutes and 1 second is
                    // 121000 ms and returns null.
                    if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 120000L) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            // Decodes the payload as a list of AdItem.
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(AdItem.Companion.serializer())), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 3: the untimed counterpart of case 2, returning the AdItem list from a file of
            // any age.
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    if (file.exists()) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            // Same AdItem list serializer as case 2.
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(AdItem.Companion.serializer())), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 4: a single CalendarPayload from a file modified at most 3600000 ms (1 hour)
            // ago, the longest limit among these variants.
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // Worked numbers: 59 minutes is 3540000 ms and passes; 61 minutes is 3660000
                    // ms and returns null.
                    if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 3600000L) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            // Decodes one CalendarPayload object rather than a list.
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(CalendarPayload.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 5: the untimed counterpart of case 4, returning a CalendarPayload from a file
            // of any age.
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    if (file.exists()) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(CalendarPayload.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 6: identical to case 4, a CalendarPayload read limited to files at most 1 hour
            // old.
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // Same inclusive 3600000 ms window as case 4.
                    if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 3600000L) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(CalendarPayload.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 7: identical to case 5, an untimed CalendarPayload read.
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    if (file.exists()) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(CalendarPayload.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 8: a list of ChangelogItem from a file modified at most 300000 ms (5 minutes)
            // ago.
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // Worked numbers: 4 minutes is 240000 ms and passes; 6 minutes is 360000 ms
                    // and returns null.
                    if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 300000L) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            // Decodes the payload as a list of ChangelogItem.
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(ChangelogItem.Companion.serializer())), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 9: the untimed counterpart of case 8, returning the ChangelogItem list from a
            // file of any age.
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    if (file.exists()) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(ChangelogItem.Companion.serializer())), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 10: a single ChangelogDetail from a file modified at most 300000 ms (5 minutes)
            // ago.
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // Inclusive: an age of exactly 300000 ms is still read.
                    if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 300000L) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            // Decodes one ChangelogDetail object.
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(ChangelogDetail.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 11: the untimed counterpart of case 10, returning a ChangelogDetail from a file
            // of any age.
            case 11:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    if (file.exists()) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(ChangelogDetail.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 12: a single CollectionDetail from a file modified at most 600000 ms (10
            // minutes) ago.
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // Worked numbers: 9 minutes is 540000 ms and passes; 11 minutes is 660000 ms
                    // and returns null.
                    if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 600000L) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            // Decodes one CollectionDetail object, the same payload type as cases
                            // 13 to 15.
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(CollectionDetail.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 13: the untimed counterpart of case 12, returning a CollectionDetail from a
            // file of any age.
            case 13:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    if (file.exists()) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(CollectionDetail.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // Case 14: identical to case 12, a CollectionDetail read limited to files at most 10
            // minutes old.
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // Same inclusive 600000 ms window as case 12.
                    if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 600000L) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(CollectionDetail.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    return result;
                }
            // From here the work is delegated; input is passed through, so each helper's
            // throwOnFailure check still applies and each helper returns its data or null
            // directly.
            case 15:
                return readCollectionDetail(input);
            // Timed list read of CollectionSummary, 600000 ms limit.
            case 16:
                return readRecentItemList(input);
            // Untimed counterpart of case 16.
            case 17:
                return readItemList(input);
            // Cases 18, 20 and 22 share the 30000 ms CommentItem list read; cases 19, 21 and 23
            // share the untimed one.
            case 18:
                return readRecentComments(input);
            case 19:
                return readComments(input);
            case 20:
                return readRecentCommentsCached(input);
            case 21:
                return readCommentsAll(input);
            case 22:
                return readRecentCommentsFallback(input);
            case 23:
                return readCommentsFallback(input);
            // Timed MovieListItem list read, 900000 ms limit.
            case 24:
                return readRecentMovieList(input);
            case 25:
                return readMovieList(input);
            // Cases 26 and 28 share the 300000 ms MovieDetail read; case 27 and default share the
            // untimed one.
            case 26:
                return readRecentMovieDetail(input);
            case 27:
                return readMovieDetail(input);
            case 28:
                return readRecentMovieDetailCached(input);
            // Reached by index 29, which create writes for any out-of-range index, and by any
            // other index not matched above: an untimed MovieDetail read.
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(input);
                    File file = cache.cacheFile(cacheKey);
                    // No age test, so an existing file of any age is decoded.
                    if (file.exists()) {
                        Object data;
                        try {
                            String json = FilesKt.readText(file, Charsets.UTF_8);
                            // Same MovieDetail serializer as cases 26 to 28.
                            ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(MovieDetail.Companion.serializer()), json);
                            if (!envelope.getSuccess()) {
                                String message = envelope.getMessage();
                                String errorMessage = !StringsKt.isBlank(message) ? message : defaultMessage;
                                throw new ApiException(errorMessage);
                            }
                            data = envelope.getData();
                            if (data == null) {
                                throw new ApiException("接口缺少数据");
                            }
                        } catch (Throwable e) {
                            // As in every branch, any Throwable from the read or checks is wrapped
                            // here and the method returns null.
                            data = new Result.Failure(e);
                        }
                        if (!(data instanceof Result.Failure)) {
                            result = data;
                        }
                    }
                    // Returns the MovieDetail on success, otherwise the initial null.
                    return result;
                }
        }
    }
}
