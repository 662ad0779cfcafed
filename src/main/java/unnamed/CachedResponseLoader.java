/*
 * Reads a JSON response cached on disk under a key, decodes it into one of several payload types,
 * and returns the payload or null. The kind field picks both the payload serializer and the age
 * rule. Some kinds accept the file only if it was modified within 60,000 ms, 120,000 ms or one
 * day; others accept it at any age. invoke is the entry point: it goes through create, which
 * copies client, cache key and kind into a new loader and stores the scope on it, then calls
 * invokeSuspend with Unit, which switches on kind. Every branch reads the whole file as UTF-8,
 * decodes an ApiEnvelope, requires success and non-null data, and turns any exception it catches
 * into null.
 */
package unnamed;

import io.welmenia.android.core.model.ApiEnvelope;
import io.welmenia.android.core.model.DictionaryItem;
import io.welmenia.android.core.model.MovieListItem;
import io.welmenia.android.core.model.ResourceGroups;
import io.welmenia.android.core.model.ShareDetail;
import io.welmenia.android.core.model.ShareItem;
import io.welmenia.android.core.model.UserProfile;

import java.io.File;
import java.util.concurrent.TimeUnit;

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
 * Implements Function2 so a caller can run it as a function of a scope and a completion. Read,
 * decode and envelope errors come back as a null result rather than being thrown.
 */
public final class CachedResponseLoader implements Function2<Object, Object, Object> {
    /**
     * Holds the first argument passed to invoke; create assigns it on the loader it builds, and
     * every read path casts it to CoroutineScope before touching the file.
     */
    public Object scope;
    // Selects the cached payload type and how old the cache file may be
    public final int kind;
    /**
     * Supplies cacheFile, which maps cacheKey to the File that every branch reads.
     */
    public final ApiClient client;
    /**
     * Passed unchanged to client.cacheFile; create copies it into each new loader, so repeated
     * invokes read the same key.
     */
    public final String cacheKey;

    /**
     * Stores kind as given, without clamping; only create maps out-of-range kinds to 17, and
     * invokeSuspend sends any kind other than 0 to 16 to its default branch.
     */
    public CachedResponseLoader(ApiClient client, String cacheKey, Continuation completion, int kind) {
        this.kind = kind;
        this.client = client;
        this.cacheKey = cacheKey;
    }

    /**
     * Kind 15 path: decodes a UserProfile envelope from the cache file at any age. It returns the
     * profile, or null when the file is missing, unreadable or undecodable, reports failure, or
     * has no data.
     */
    private final Object readStale(Object result) {
        // The cast runs before the file check, so a scope that is not a CoroutineScope fails with
        // ClassCastException even when no file exists.
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Through invoke the result is Unit.INSTANCE, so this passes; a Result.Failure passed in
        // would be rethrown here before any file access.
        ResultKt.throwOnFailure(result);

        File file = this.client.cacheFile(this.cacheKey);
        // No age check here, unlike readFresh: a file written days ago is still decoded.
        if (!file.exists()) {
            return null;
        } else {
            Object cached;
            try {
                // Reads the whole file into memory as UTF-8; an I/O error lands in the catch below
                // and becomes null.
                String text = FilesKt.readText(file, Charsets.UTF_8);
                // Malformed JSON, or JSON that does not match the UserProfile shape, throws here
                // and is caught below as well.
                ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(UserProfile.Companion.serializer()), text);
                String message;
                // A stored envelope whose success flag is false counts as no cache, even if it
                // also carries data.
                if (!envelope.getSuccess()) {
                    message = envelope.getMessage();
                    // A blank message gets a fixed fallback text; whatever the text, the exception
                    // is caught below and the caller sees only null.
                    if (StringsKt.isBlank((String) message)) {
                        message = "接口返回失败";
                    }

                    throw new ApiException((String) message);
                }

                // A successful envelope with null data is also turned into a failure, so any
                // non-null return is a decoded payload.
                cached = envelope.getData();
                if (cached == null) {
                    throw new ApiException("接口缺少数据");
                }
            } catch (Throwable e) {
                // createFailure wraps the throwable so the check below can tell it apart from real
                // data.
                cached = ResultKt.createFailure(e);
            }

            // Result.Failure serves only as a marker here. Callers get null and cannot tell a bad
            // file from a missing one.
            return cached instanceof Result.Failure ? null : cached;
        }
    }

    /**
     * Kind 16 path: performs the same decode as readStale, but only when the file was modified at
     * most 1500 × 80 = 120,000 ms ago. An older or missing file gives null without being read.
     */
    private final Object readFresh(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(result);

        File file = this.client.cacheFile(this.cacheKey);
        Object cached;
        // Example: a file last modified 119,000 ms ago passes and is decoded, while one modified
        // 121,000 ms ago goes to the else branch and returns null. A modification time later than
        // now gives a negative age, which also passes.
        if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 1500L * 80L) {
            try {
                String text = FilesKt.readText(file, Charsets.UTF_8);
                ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(UserProfile.Companion.serializer()), text);
                String message;
                if (!envelope.getSuccess()) {
                    message = envelope.getMessage();
                    if (StringsKt.isBlank(message)) {
                        message = "接口返回失败";
                    }

                    throw new ApiException(message);
                }

                // As in readStale, null data is raised as an ApiException so that it is folded
                // into the null result.
                cached = envelope.getData();
                if (cached == null) {
                    throw new ApiException("接口缺少数据");
                }
            } catch (Throwable e) {
                cached = ResultKt.createFailure(e);
            }

            return cached instanceof Result.Failure ? null : cached;
        } else {
            return null;
        }
    }

    /**
     * Builds a new loader carrying this client and cacheKey and stores value as its scope. This
     * instance is left unchanged, so each invoke works on its own copy.
     */
    public final Object create(Object value, Continuation completion) {
        // Kinds outside 0..16 are created as kind 17
        int nextKind = this.kind >= 0 && this.kind <= 16 ? this.kind : 17;
        CachedResponseLoader loader = new CachedResponseLoader((ApiClient) this.client, (String) this.cacheKey, completion, nextKind);
        // scope is set after construction because the constructor takes no scope argument;
        // invokeSuspend reads it from the new loader.
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke always runs on the copy from create and passes Unit, so the throwOnFailure step
        // at the top of each branch does nothing.
        return ((CachedResponseLoader) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on kind to one of 18 branches. The branches differ in the payload serializer and
     * the age limit, and each returns the decoded data or null.
     */
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        String message;
        Object data;
        CoroutineScope scope;
        File file;
        Object empty;
        // Even kinds 0 to 16 apply an age limit; odd kinds, and the default branch, accept any
        // age. Payloads are ShareItem lists for 0, 1, 4 and 5, ShareDetail for 2 and 3,
        // ResourceGroups for 6 to 9, MovieListItem lists for 10 and 11, DictionaryItem lists for
        // 12 and 13, and UserProfile for 14 to 16 and the default.
        switch (kind) {
            case 0:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // The kind 0 limit is 60,000 ms: a file modified 45,000 ms ago is decoded, while
                // one modified 90,000 ms ago returns null without being read.
                if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 60000L) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        // ArrayListSerializer makes the envelope data a list of ShareItem. An
                        // empty JSON array decodes to an empty list, which is non-null and is
                        // therefore returned.
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer(ShareItem.Companion.serializer())), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        // Read errors, decode errors and the ApiExceptions thrown above all end up
                        // here as one Result.Failure.
                        data = ResultKt.createFailure(e);
                    }

                    // empty is null, so this returns either the decoded list or null.
                    return data instanceof Result.Failure ? empty : data;
                }

                // Reached when the file is missing or older than 60,000 ms.
                return null;
            case 1:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // Same ShareItem list as kind 0 but with no age check, so any existing file is
                // decoded.
                if (file.exists()) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer(ShareItem.Companion.serializer())), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 2:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // ShareDetail payload, a single object, under the same 60,000 ms limit as kind 0.
                if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 60000L) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(ShareDetail.Companion.serializer()), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 3:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // ShareDetail at any age; only a missing file skips the decode.
                if (file.exists()) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(ShareDetail.Companion.serializer()), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 4:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // ShareItem list again, under the 120,000 ms limit that kinds 6, 8, 14 and 16 also
                // use. A file 90,000 ms old passes here but fails kind 0.
                if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 1500L * 80L) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer(ShareItem.Companion.serializer())), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 5:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // Same decode as kind 1: a ShareItem list at any age.
                if (file.exists()) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer(ShareItem.Companion.serializer())), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 6:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // A missing or stale file breaks out of the switch to the final return null
                // instead of returning here; the caller still gets null.
                if (!file.exists() || System.currentTimeMillis() - file.lastModified() > 1500L * 80L) {
                    break;
                }

                try {
                    String text = FilesKt.readText(file, Charsets.UTF_8);
                    // ResourceGroups is decoded as a single object, not a list.
                    ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(ResourceGroups.Companion.serializer()), text);
                    if (!envelope.getSuccess()) {
                        message = envelope.getMessage();
                        if (StringsKt.isBlank(message)) {
                            message = "接口返回失败";
                        }

                        throw new ApiException(message);
                    }

                    data = envelope.getData();
                    if (data == null) {
                        throw new ApiException("接口缺少数据");
                    }
                } catch (Throwable e) {
                    data = ResultKt.createFailure(e);
                }

                return data instanceof Result.Failure ? empty : data;
            case 7:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // ResourceGroups at any age.
                if (file.exists()) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(ResourceGroups.Companion.serializer()), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 8:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // Same age check and payload as kind 6, written as an if block instead of a break.
                if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 1500L * 80L) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(ResourceGroups.Companion.serializer()), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 9:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // Same decode as kind 7: ResourceGroups at any age.
                if (file.exists()) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(ResourceGroups.Companion.serializer()), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 10:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // MovieListItem list under the 60,000 ms limit.
                if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 60000L) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer(MovieListItem.Companion.serializer())), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 11:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // MovieListItem list at any age.
                if (file.exists()) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer(MovieListItem.Companion.serializer())), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 12:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                // The longest limit in the switch: TimeUnit gives 86,400,000 ms for one day. A
                // file modified 23 hours ago is decoded, while one modified 25 hours ago takes the
                // break to null.
                if (!file.exists() || System.currentTimeMillis() - file.lastModified() > TimeUnit.DAYS.toMillis(1L)) {
                    break;
                }

                empty = null;

                try {
                    String text = FilesKt.readText(file, Charsets.UTF_8);
                    // DictionaryItem list payload.
                    ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer(DictionaryItem.Companion.serializer())), text);
                    if (!envelope.getSuccess()) {
                        message = envelope.getMessage();
                        if (StringsKt.isBlank(message)) {
                            message = "接口返回失败";
                        }

                        throw new ApiException(message);
                    }

                    data = envelope.getData();
                    if (data == null) {
                        throw new ApiException("接口缺少数据");
                    }
                } catch (Throwable e) {
                    data = ResultKt.createFailure(e);
                }

                return data instanceof Result.Failure ? empty : data;
            case 13:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // DictionaryItem list at any age.
                if (file.exists()) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer(DictionaryItem.Companion.serializer())), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 14:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                // UserProfile under 120,000 ms, the same check and decode that kind 16 runs
                // through readFresh.
                if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 1500L * 80L) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(UserProfile.Companion.serializer()), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
            case 15:
                // Kinds 15 and 16 call helper methods that repeat the UserProfile decode with and
                // without the 120,000 ms limit.
                return this.readStale(result);
            case 16:
                return this.readFresh(result);
            default:
                // Handles kind 17, the value create gives to out-of-range kinds, and any other
                // kind passed directly to the constructor. It decodes UserProfile at any age, as
                // kind 15 does.
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                file = this.client.cacheFile(this.cacheKey);
                empty = null;
                if (file.exists()) {
                    try {
                        String text = FilesKt.readText(file, Charsets.UTF_8);
                        ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(UserProfile.Companion.serializer()), text);
                        if (!envelope.getSuccess()) {
                            message = envelope.getMessage();
                            if (StringsKt.isBlank(message)) {
                                message = "接口返回失败";
                            }

                            throw new ApiException(message);
                        }

                        data = envelope.getData();
                        if (data == null) {
                            throw new ApiException("接口缺少数据");
                        }
                    } catch (Throwable e) {
                        data = ResultKt.createFailure(e);
                    }

                    return data instanceof Result.Failure ? empty : data;
                }

                return null;
        }

        // Reached only after a break from kind 6 or 12, when the file is missing or older than
        // that kind's limit.
        return null;
    }
}
