/*
 * Loads a cached API response for one cache key from a file and decodes it into a typed payload.
 * It returns null when the file is missing, too old, unreadable, undecodable or reports failure.
 * invoke casts its two arguments, calls create to build a fresh copy that carries the same state,
 * client and key plus the scope in result, and then runs invokeSuspend on that copy with Unit
 * right away. invokeSuspend switches on state. States 0 to 13 and the default branch are written
 * inline, while 14 to 28 go to private helpers that repeat the same steps with other serializers
 * and age windows. Each read goes through cacheFile, an optional age check on the file's
 * last-modified time, a UTF-8 read, a decode into ApiEnvelope, and then the success and non-null
 * data checks; any error thrown along the way becomes a null result.
 */
package unnamed;

import io.welmenia.android.core.model.ApiEnvelope;
import io.welmenia.android.core.model.DictionaryItem;
import io.welmenia.android.core.model.HomePayload;
import io.welmenia.android.core.model.MovieCalendarPayload;
import io.welmenia.android.core.model.MovieListItem;
import io.welmenia.android.core.model.RelatedPayload;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.SearchExtraItem;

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

// Reads a cached API response from disk; "state" picks the payload type and the maximum cache age.
public final class CachedResponseReader implements Function2<Object, Object, Object> {
	/**
	 * Set by create to the value it receives. Every read casts it to CoroutineScope before touching the file,
	 * so it must be null or a CoroutineScope, or the read throws ClassCastException.
	 */
	public Object result;
	/**
	 * Chooses both the payload serializer and the age window in invokeSuspend. create copies it
	 * unchanged for 0 to 28. Any other value, negative ones included, becomes 29 in the copy, so
	 * such a reader takes the default RequestItem-list branch.
	 */
	public final int state;
	/**
	 * Used here only through cacheFile(cacheKey), which supplies the File to read. Every state
	 * reads its file from this call, so the key alone decides which file a state looks at.
	 */
	public final ApiClient fileCache;
	/**
	 * Passed to cacheFile on every read. A reader built by create keeps the same key, so the copy
	 * reads the same file as the reader that made it.
	 */
	public final String cacheKey;

	/**
	 * The completion argument is accepted but not stored by the shown code. result stays null
	 * until create assigns it, so a reader built directly and run through invokeSuspend casts
	 * null, which passes.
	 */
	public CachedResponseReader(ApiClient apiClient, String cacheKey, Continuation completion, int state) {
		this.state = state;
		this.fileCache = apiClient;
		this.cacheKey = cacheKey;
	}

	/**
	 * State 14: reads a RelatedPayload and accepts it only if the file was modified at most 5
	 * minutes ago. Otherwise it returns null.
	 */
	private final Object readFreshRelated(Object value) {
		// The cast runs before the existence check. A result of the wrong type therefore throws
		// ClassCastException even when no cache file exists, and that exception is not caught
		// below.
		CoroutineScope scope = (CoroutineScope) this.result;
		// If value is a kotlin Result.Failure, this rethrows the exception it holds. invoke passes
		// Unit, which is not a failure, so that path continues.
		ResultKt.throwOnFailure(value);
		// This runs outside the try block, so an exception from cacheFile reaches the caller
		// instead of becoming null.
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		// The age is now minus lastModified in milliseconds, and 300000 ms is 5 minutes,
		// inclusive. Example: a file written 299000 ms ago is read, while one written 301000 ms
		// ago returns null without being opened. A timestamp ahead of the clock gives a negative
		// age and passes.
		if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 300000L) {
			Object data;
			try {
				// The whole file is read into memory as UTF-8. An I/O error here is caught below
				// and turns into null.
				String text = FilesKt.readText(file, Charsets.UTF_8);
				// The envelope serializer wraps the RelatedPayload serializer, so getData yields a
				// RelatedPayload. Malformed JSON or a shape mismatch throws and is caught below.
				ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(RelatedPayload.Companion.serializer()), text);
				// A stored envelope whose success flag is false counts as a miss, even though the
				// file exists and parsed.
				if (!envelope.getSuccess()) {
					String message = envelope.getMessage();
					// A blank message, meaning empty or whitespace only, is replaced by the fixed
					// failure text, so the exception always carries some text.
					if (StringsKt.isBlank(message)) {
						message = "接口返回失败";
					}
					// Thrown inside the try, so the catch below receives it at once. The message
					// never leaves this method; the caller only sees null.
					throw new ApiException(message);
				}
				data = envelope.getData();
				// A successful envelope without data is also treated as a failure and ends as
				// null.
				if (data == null) {
					throw new ApiException("接口缺少数据");
				}
			} catch (Throwable error) {
				// The catch is on Throwable, so Errors as well as exceptions from reading,
				// decoding or the checks above all become a Result.Failure value.
				data = ResultKt.createFailure(error);
			}
			// Dropping the failure leaves cached null. The caller cannot tell a missing, stale,
			// corrupt or server-failure file apart from each other.
			if (!(data instanceof Result.Failure)) {
				cached = data;
			}
		}
		return cached;
	}

	/**
	 * State 15: reads the same RelatedPayload file as state 14 but with no age limit. This lets a
	 * caller take any stored copy when a fresh one is not needed or not available.
	 */
	private final Object readRelatedAnyAge(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		// A missing file returns before any read or decode is attempted.
		if (!file.exists()) {
			return null;
		}
		Object data;
		try {
			String text = FilesKt.readText(file, Charsets.UTF_8);
			ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(RelatedPayload.Companion.serializer()), text);
			if (!envelope.getSuccess()) {
				String message = envelope.getMessage();
				if (StringsKt.isBlank(message)) {
					message = "接口返回失败";
				}
				throw new ApiException(message);
			}
			data = envelope.getData();
			if (data == null) {
				throw new ApiException("接口缺少数据");
			}
		} catch (Throwable error) {
			data = ResultKt.createFailure(error);
		}
		// cached is still null at this point, so a failure returns null and a decoded payload is
		// returned as is.
		return !(data instanceof Result.Failure) ? data : cached;
	}

	/**
	 * State 16: has the same steps, serializer and 5-minute window as state 14, so both states
	 * behave identically for the same key.
	 */
	private final Object readFreshRelatedCached(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 300000L) {
			Object data;
			try {
				String text = FilesKt.readText(file, Charsets.UTF_8);
				ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(RelatedPayload.Companion.serializer()), text);
				if (!envelope.getSuccess()) {
					String message = envelope.getMessage();
					if (StringsKt.isBlank(message)) {
						message = "接口返回失败";
					}
					throw new ApiException(message);
				}
				data = envelope.getData();
				if (data == null) {
					throw new ApiException("接口缺少数据");
				}
			} catch (Throwable error) {
				data = ResultKt.createFailure(error);
			}
			if (!(data instanceof Result.Failure)) {
				cached = data;
			}
		}
		return cached;
	}

	/**
	 * State 17: mirrors state 15, reading RelatedPayload at any age and returning null on a
	 * missing file or any failure.
	 */
	private final Object readRelatedFallback(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (!file.exists()) {
			return null;
		}
		Object data;
		try {
			String text = FilesKt.readText(file, Charsets.UTF_8);
			ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(RelatedPayload.Companion.serializer()), text);
			if (!envelope.getSuccess()) {
				String message = envelope.getMessage();
				if (StringsKt.isBlank(message)) {
					message = "接口返回失败";
				}
				throw new ApiException(message);
			}
			data = envelope.getData();
			if (data == null) {
				throw new ApiException("接口缺少数据");
			}
		} catch (Throwable error) {
			data = ResultKt.createFailure(error);
		}
		return !(data instanceof Result.Failure) ? data : cached;
	}

	/**
	 * State 18: reads a single RequestItem, but only within a 1-minute window.
	 */
	private final Object readFreshRequest(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		// 60000 ms is 1 minute, inclusive. Example: a file modified 45000 ms ago is decoded, while
		// one modified 61000 ms ago yields null.
		if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 60000L) {
			Object data;
			try {
				String text = FilesKt.readText(file, Charsets.UTF_8);
				// The data element is one RequestItem, not a list; states 22, 23, 28 and the
				// default branch read lists of RequestItem instead.
				ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(RequestItem.Companion.serializer()), text);
				if (!envelope.getSuccess()) {
					String message = envelope.getMessage();
					if (StringsKt.isBlank(message)) {
						message = "接口返回失败";
					}
					throw new ApiException(message);
				}
				data = envelope.getData();
				if (data == null) {
					throw new ApiException("接口缺少数据");
				}
			} catch (Throwable error) {
				data = ResultKt.createFailure(error);
			}
			if (!(data instanceof Result.Failure)) {
				cached = data;
			}
		}
		return cached;
	}

	/**
	 * State 19: reads a single RequestItem at any age. It returns null only when the file is
	 * missing or the read, decode or envelope checks fail.
	 */
	private final Object readRequest(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (!file.exists()) {
			return null;
		}
		Object data;
		try {
			String text = FilesKt.readText(file, Charsets.UTF_8);
			// A file written in the list form that state 22 reads would fail this decode and
			// return null, so the cache key must match the shape.
			ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(RequestItem.Companion.serializer()), text);
			if (!envelope.getSuccess()) {
				String message = envelope.getMessage();
				if (StringsKt.isBlank(message)) {
					message = "接口返回失败";
				}
				throw new ApiException(message);
			}
			data = envelope.getData();
			if (data == null) {
				throw new ApiException("接口缺少数据");
			}
		} catch (Throwable error) {
			data = ResultKt.createFailure(error);
		}
		return !(data instanceof Result.Failure) ? data : cached;
	}

	/**
	 * State 20: has the same steps as state 18, a single RequestItem with a 1-minute window.
	 */
	private final Object readFreshRequestCached(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 60000L) {
			Object data;
			try {
				String text = FilesKt.readText(file, Charsets.UTF_8);
				ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(RequestItem.Companion.serializer()), text);
				if (!envelope.getSuccess()) {
					String message = envelope.getMessage();
					if (StringsKt.isBlank(message)) {
						message = "接口返回失败";
					}
					throw new ApiException(message);
				}
				data = envelope.getData();
				if (data == null) {
					throw new ApiException("接口缺少数据");
				}
			} catch (Throwable error) {
				data = ResultKt.createFailure(error);
			}
			if (!(data instanceof Result.Failure)) {
				cached = data;
			}
		}
		return cached;
	}

	/**
	 * State 21: has the same steps as state 19, a single RequestItem with no age limit.
	 */
	private final Object readRequestFallback(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (!file.exists()) {
			return null;
		}
		Object data;
		try {
			String text = FilesKt.readText(file, Charsets.UTF_8);
			ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(RequestItem.Companion.serializer()), text);
			if (!envelope.getSuccess()) {
				String message = envelope.getMessage();
				if (StringsKt.isBlank(message)) {
					message = "接口返回失败";
				}
				throw new ApiException(message);
			}
			data = envelope.getData();
			if (data == null) {
				throw new ApiException("接口缺少数据");
			}
		} catch (Throwable error) {
			data = ResultKt.createFailure(error);
		}
		return !(data instanceof Result.Failure) ? data : cached;
	}

	/**
	 * State 22: reads a list of RequestItem with a 2-minute window, longer than the 1-minute
	 * window state 28 uses for the same type.
	 */
	private final Object readFreshRequestList(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		// 120000 ms is 2 minutes. Example: a file modified 90000 ms ago passes, while one modified
		// 130000 ms ago gives null.
		if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 120000L) {
			Object data;
			try {
				String text = FilesKt.readText(file, Charsets.UTF_8);
				// ArrayListSerializer wraps the element serializer, so the envelope's data decodes
				// as a list of RequestItem.
				ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(RequestItem.Companion.serializer())), text);
				if (!envelope.getSuccess()) {
					String message = envelope.getMessage();
					if (StringsKt.isBlank(message)) {
						message = "接口返回失败";
					}
					throw new ApiException(message);
				}
				data = envelope.getData();
				// Only a null list is rejected. An empty list is non-null and is returned as a
				// valid hit.
				if (data == null) {
					throw new ApiException("接口缺少数据");
				}
			} catch (Throwable error) {
				data = ResultKt.createFailure(error);
			}
			if (!(data instanceof Result.Failure)) {
				cached = data;
			}
		}
		return cached;
	}

	/**
	 * State 23: reads a list of RequestItem with no age limit. It returns null for a missing file
	 * or any failure, and an empty stored list otherwise comes back as an empty list.
	 */
	private final Object readRequestList(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (!file.exists()) {
			return null;
		}
		Object data;
		try {
			String text = FilesKt.readText(file, Charsets.UTF_8);
			ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(RequestItem.Companion.serializer())), text);
			if (!envelope.getSuccess()) {
				String message = envelope.getMessage();
				if (StringsKt.isBlank(message)) {
					message = "接口返回失败";
				}
				throw new ApiException(message);
			}
			data = envelope.getData();
			if (data == null) {
				throw new ApiException("接口缺少数据");
			}
		} catch (Throwable error) {
			data = ResultKt.createFailure(error);
		}
		return !(data instanceof Result.Failure) ? data : cached;
	}

	/**
	 * State 24: reads a list of MovieListItem with a 1-minute window. States 4, 6 and 10 read the
	 * same type with a 5-minute window.
	 */
	private final Object readFreshMovieList(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 60000L) {
			Object data;
			try {
				String text = FilesKt.readText(file, Charsets.UTF_8);
				// Elements that do not match MovieListItem make the whole decode throw, so one bad
				// entry empties the result to null rather than skipping that entry.
				ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), text);
				if (!envelope.getSuccess()) {
					String message = envelope.getMessage();
					if (StringsKt.isBlank(message)) {
						message = "接口返回失败";
					}
					throw new ApiException(message);
				}
				data = envelope.getData();
				if (data == null) {
					throw new ApiException("接口缺少数据");
				}
			} catch (Throwable error) {
				data = ResultKt.createFailure(error);
			}
			if (!(data instanceof Result.Failure)) {
				cached = data;
			}
		}
		return cached;
	}

	/**
	 * State 25: reads a list of MovieListItem at any age, like states 5, 7 and 11.
	 */
	private final Object readMovieList(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (!file.exists()) {
			return null;
		}
		Object data;
		try {
			String text = FilesKt.readText(file, Charsets.UTF_8);
			ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), text);
			if (!envelope.getSuccess()) {
				String message = envelope.getMessage();
				if (StringsKt.isBlank(message)) {
					message = "接口返回失败";
				}
				throw new ApiException(message);
			}
			data = envelope.getData();
			if (data == null) {
				throw new ApiException("接口缺少数据");
			}
		} catch (Throwable error) {
			data = ResultKt.createFailure(error);
		}
		return !(data instanceof Result.Failure) ? data : cached;
	}

	/**
	 * State 26: reads a list of SearchExtraItem and accepts the file only if it was modified
	 * within the last 60000 ms.
	 */
	private final Object readFreshSearchExtras(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 60000L) {
			Object data;
			try {
				String text = FilesKt.readText(file, Charsets.UTF_8);
				// This is the only place that decodes SearchExtraItem; state 27 repeats it without
				// the age check.
				ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(SearchExtraItem.Companion.serializer())), text);
				if (!envelope.getSuccess()) {
					String message = envelope.getMessage();
					if (StringsKt.isBlank(message)) {
						message = "接口返回失败";
					}
					throw new ApiException(message);
				}
				data = envelope.getData();
				if (data == null) {
					throw new ApiException("接口缺少数据");
				}
			} catch (Throwable error) {
				data = ResultKt.createFailure(error);
			}
			if (!(data instanceof Result.Failure)) {
				cached = data;
			}
		}
		return cached;
	}

	/**
	 * State 27: reads a list of SearchExtraItem at any age, returning null only when the file is
	 * missing or any step fails.
	 */
	private final Object readSearchExtras(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		if (!file.exists()) {
			return null;
		}
		Object data;
		try {
			String text = FilesKt.readText(file, Charsets.UTF_8);
			ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(SearchExtraItem.Companion.serializer())), text);
			if (!envelope.getSuccess()) {
				String message = envelope.getMessage();
				if (StringsKt.isBlank(message)) {
					message = "接口返回失败";
				}
				throw new ApiException(message);
			}
			data = envelope.getData();
			if (data == null) {
				throw new ApiException("接口缺少数据");
			}
		} catch (Throwable error) {
			data = ResultKt.createFailure(error);
		}
		return !(data instanceof Result.Failure) ? data : cached;
	}

	/**
	 * State 28: reads a list of RequestItem with a 1-minute window. The default branch reads the
	 * same type at any age.
	 */
	private final Object readFreshRequestListCached(Object value) {
		CoroutineScope scope = (CoroutineScope) this.result;
		ResultKt.throwOnFailure(value);
		File file = fileCache.cacheFile(this.cacheKey);
		Object cached = null;
		// For the same key, a file 90000 ms old is a miss here but a hit under state 22's 120000
		// ms window.
		if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 60000L) {
			Object data;
			try {
				String text = FilesKt.readText(file, Charsets.UTF_8);
				ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(RequestItem.Companion.serializer())), text);
				if (!envelope.getSuccess()) {
					String message = envelope.getMessage();
					if (StringsKt.isBlank(message)) {
						message = "接口返回失败";
					}
					throw new ApiException(message);
				}
				data = envelope.getData();
				if (data == null) {
					throw new ApiException("接口缺少数据");
				}
			} catch (Throwable error) {
				data = ResultKt.createFailure(error);
			}
			if (!(data instanceof Result.Failure)) {
				cached = data;
			}
		}
		return cached;
	}

	/**
	 * Builds a new reader for each call. The new reader copies this reader's client and key and
	 * maps state onto 0 to 29, and value is stored in its result. This reader is not changed, so
	 * one instance can serve as a template for many runs.
	 */
	public final Object create(Object value, Continuation completion) {
		int state = this.state;
		String cacheKey = this.cacheKey;
		ApiClient fileCache = this.fileCache;
		switch (state) {
			case 0: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 0);
				// Setting result here is what lets invokeSuspend's cast find the scope. A value
				// that is not a CoroutineScope or null makes the later read throw.
				reader.result = value;
				return reader;
			}
			case 1: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 1);
				reader.result = value;
				return reader;
			}
			case 2: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 2);
				reader.result = value;
				return reader;
			}
			case 3: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 3);
				reader.result = value;
				return reader;
			}
			case 4: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 4);
				reader.result = value;
				return reader;
			}
			case 5: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 5);
				reader.result = value;
				return reader;
			}
			case 6: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 6);
				reader.result = value;
				return reader;
			}
			case 7: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 7);
				reader.result = value;
				return reader;
			}
			case 8: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 8);
				reader.result = value;
				return reader;
			}
			case 9: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 9);
				reader.result = value;
				return reader;
			}
			case 10: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 10);
				reader.result = value;
				return reader;
			}
			case 11: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 11);
				reader.result = value;
				return reader;
			}
			case 12: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 12);
				reader.result = value;
				return reader;
			}
			case 13: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 13);
				reader.result = value;
				return reader;
			}
			case 14: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 14);
				reader.result = value;
				return reader;
			}
			case 15: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 15);
				reader.result = value;
				return reader;
			}
			case 16: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 16);
				reader.result = value;
				return reader;
			}
			case 17: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 17);
				reader.result = value;
				return reader;
			}
			case 18: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 18);
				reader.result = value;
				return reader;
			}
			case 19: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 19);
				reader.result = value;
				return reader;
			}
			case 20: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 20);
				reader.result = value;
				return reader;
			}
			case 21: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 21);
				reader.result = value;
				return reader;
			}
			case 22: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 22);
				reader.result = value;
				return reader;
			}
			case 23: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 23);
				reader.result = value;
				return reader;
			}
			case 24: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 24);
				reader.result = value;
				return reader;
			}
			case 25: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 25);
				reader.result = value;
				return reader;
			}
			case 26: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 26);
				reader.result = value;
				return reader;
			}
			case 27: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 27);
				reader.result = value;
				return reader;
			}
			case 28: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 28);
				reader.result = value;
				return reader;
			}
			// Catches every state outside 0 to 28. Example: a reader with state 40 produces a copy
			// with state 29, which then takes the default branch in invokeSuspend.
			default: {
				CachedResponseReader reader = new CachedResponseReader(fileCache, cacheKey, completion, 29);
				reader.result = value;
				return reader;
			}
		}
	}

	/**
	 * Casts scope and completion first, so wrong argument types throw ClassCastException before
	 * any file access. It then creates a fresh copy and runs its invokeSuspend synchronously,
	 * returning the payload or null directly.
	 */
	@Override
	public final Object invoke(Object scope, Object completion) {
		int state = this.state;
		Unit unit = Unit.INSTANCE;
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		Continuation continuation = (Continuation) completion;
		switch (state) {
			// Every branch of this switch does the same thing. The real choice of serializer and
			// window happens later, inside invokeSuspend on the copy.
			case 0: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 1: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 2: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 3: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 4: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 5: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 6: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 7: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 8: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 9: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 10: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 11: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 12: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 13: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 14: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 15: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 16: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 17: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 18: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 19: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 20: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 21: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 22: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 23: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 24: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 25: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 26: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 27: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			case 28: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
			// Unit is passed as the resumed value, so throwOnFailure in invokeSuspend never throws
			// on this path.
			default: return ((CachedResponseReader) create(coroutineScope, continuation)).invokeSuspend(unit);
		}
	}

	/**
	 * Returns the decoded payload for the state, or null on any miss. Per state: 0 and 1 read
	 * HomePayload. 2, 3, 12 and 13 read a DictionaryItem list. 4 to 7, 10 and 11 read a
	 * MovieListItem list. 8 and 9 read MovieCalendarPayload. 14 to 29 go through the helpers above or
	 * the default branch. Even states apply an age window; odd states do not.
	 */
	public final Object invokeSuspend(Object value) {
		int state = this.state;
		// This local fallback text is used by the inline branches 0 to 13 and the default branch.
		// The helper methods use an identical literal of their own.
		String fallbackError = "接口返回失败";
		String cacheKey = this.cacheKey;
		ApiClient fileCache = this.fileCache;
		// Each branch returns this variable, so it stays null on every miss and holds the decoded
		// data only after a successful decode.
		Object cached = null;
		switch (state) {
			// State 0: reads a HomePayload and accepts it only within 1800000 ms, which is 30
			// minutes.
			case 0: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				// Example: a file modified 20 minutes ago (1200000 ms) is read, while one modified
				// 31 minutes ago (1860000 ms) skips the read and returns null.
				if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 1800000L) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						// The envelope carries a HomePayload. A file stored for another state's
						// type fails here and gives null.
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(HomePayload.Companion.serializer()), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						// Any exception from reading, decoding or the two checks above ends here,
						// so state 0 cannot throw past this point.
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 1: has the same HomePayload decode as state 0 but without the time check, so
			// an old file is still returned if it decodes.
			case 1: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				// Only existence is checked, unlike state 0's combined existence and age test.
				if (file.exists()) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(HomePayload.Companion.serializer()), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 2: reads a list of DictionaryItem with the longest window here, 86400000 ms or
			// 24 hours.
			case 2: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				// Example: a file written 23 hours ago (82800000 ms) is a hit, while 25 hours
				// (90000000 ms) is a miss and returns null.
				if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 86400000L) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						// Each element uses DictionaryItem's serializer inside a list. An empty
						// list in the file passes the null check below.
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(DictionaryItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 3: reads a list of DictionaryItem with no age limit, the any-age counterpart
			// of state 2.
			case 3: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				if (file.exists()) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(DictionaryItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 4: reads a list of MovieListItem with a 5-minute window (300000 ms).
			case 4: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				// Example: a file 4 minutes old (240000 ms) is read, while one 6 minutes old
				// (360000 ms) is a miss.
				if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 300000L) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 5: reads a list of MovieListItem at any age, the counterpart of state 4.
			case 5: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				if (file.exists()) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 6: has the same steps, type and 5-minute window as state 4.
			case 6: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 300000L) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 7: has the same steps as state 5, a list of MovieListItem at any age.
			case 7: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				if (file.exists()) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 8: decodes a MovieCalendarPayload, a single object rather than a list.
			case 8: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				// State 8: MovieCalendarPayload with the same 30-minute window as the HomePayload read
				// in state 0.
				if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 1800000L) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						// The envelope's data is one MovieCalendarPayload, so a list stored under
						// this key fails to decode and yields null.
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(MovieCalendarPayload.Companion.serializer()), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 9: reads a MovieCalendarPayload at any age, returning null only when the file
			// is missing or any step fails.
			case 9: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				if (file.exists()) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(MovieCalendarPayload.Companion.serializer()), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 10: reads a list of MovieListItem with a 5-minute window, the same as states 4
			// and 6 and longer than state 24's 1-minute window.
			case 10: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 300000L) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 11: reads a list of MovieListItem at any age, like states 5, 7 and 25.
			case 11: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				if (file.exists()) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(MovieListItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 12: reads a list of DictionaryItem with the 24-hour window, the same as state
			// 2.
			case 12: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				if (file.exists() && System.currentTimeMillis() - file.lastModified() <= 86400000L) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(DictionaryItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// State 13: reads a list of DictionaryItem at any age, like state 3.
			case 13: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				if (file.exists()) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(DictionaryItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
			// States 14 to 28 delegate to the helpers. Each helper does its own scope cast and
			// failure check, so their behaviour on bad input matches the inline branches.
			case 14: return readFreshRelated(value);
			case 15: return readRelatedAnyAge(value);
			case 16: return readFreshRelatedCached(value);
			case 17: return readRelatedFallback(value);
			case 18: return readFreshRequest(value);
			case 19: return readRequest(value);
			case 20: return readFreshRequestCached(value);
			case 21: return readRequestFallback(value);
			case 22: return readFreshRequestList(value);
			case 23: return readRequestList(value);
			case 24: return readFreshMovieList(value);
			case 25: return readMovieList(value);
			case 26: return readFreshSearchExtras(value);
			case 27: return readSearchExtras(value);
			case 28: return readFreshRequestListCached(value);
			// Reached for state 29, which is what create assigns to any state outside 0 to 28.
			default: {
				CoroutineScope scope = (CoroutineScope) this.result;
				ResultKt.throwOnFailure(value);
				File file = fileCache.cacheFile(cacheKey);
				// Like the other odd states, this branch reads the file at any age.
				if (file.exists()) {
					Object data;
					try {
						String text = FilesKt.readText(file, Charsets.UTF_8);
						// Decodes a list of RequestItem, the same type as states 22, 23 and 28.
						ApiEnvelope envelope = (ApiEnvelope) JsonConfig.json.decodeFromString((DeserializationStrategy) ApiEnvelope.Companion.serializer(new ArrayListSerializer<>(RequestItem.Companion.serializer())), text);
						if (!envelope.getSuccess()) {
							String message = envelope.getMessage();
							if (StringsKt.isBlank(message)) {
								message = fallbackError;
							}
							throw new ApiException(message);
						}
						data = envelope.getData();
						if (data == null) {
							throw new ApiException("接口缺少数据");
						}
					} catch (Throwable error) {
						// As in every branch, a failure is stored rather than thrown, and the
						// check below turns it into a null return.
						data = ResultKt.createFailure(error);
					}
					if (!(data instanceof Result.Failure)) {
						cached = data;
					}
				}
				return cached;
			}
		}
	}
}
