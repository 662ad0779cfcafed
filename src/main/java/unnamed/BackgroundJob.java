/*
 * Runs one of several background tasks as a coroutine body, chosen by caseIndex: probing a
 * server's config endpoint and timing it, setting an ExoPlayer's playback speed, downloading a
 * subtitle file, reading the cache size, or storing a new cache limit. Callers hold a job whose
 * payloads sit in result and argument. invoke calls create to build a fresh copy bound to the new
 * continuation, then runs that copy's invokeSuspend. invokeSuspend does the work in a single pass
 * with no suspension point. A failure leaves through sneakyThrow unchanged, except where a branch
 * maps it to a fallback value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

// Coroutine body shared by several background tasks; caseIndex selects the task.
public final class BackgroundJob extends SuspendLambda implements SuspendBlock {
    /**
     * Picks both the payload casts in create and the branch run in invokeSuspend; in invokeSuspend
     * every value other than 2, 4, 5 and 7 runs the cache-limit branch.
     */
    public final int caseIndex;

    /**
     * First payload; for tags 6 and 7 create fills it with the value passed in, which invoke
     * supplies as the coroutine scope.
     */
    public Object result;
    /**
     * Second payload, fixed at construction and cast per tag, for example the base URL string for
     * tag 2 or a Context for tags 5 and 7.
     */
    public final Object argument;

    public BackgroundJob(Object result, Object jobArgument, Continuation completion, int caseIndex) {
        // Arity 2 matches the two arguments invoke receives, the scope and the continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.result = result;
        this.argument = jobArgument;
    }

    /**
     * Builds a new job with the same tag and payloads, bound to completion, so each invocation
     * runs on its own copy. Tags 6 and 7 take result from the value passed in. Any tag without its
     * own case is rebuilt as tag 8, with result cast to Context and argument to Integer.
     */
    @Override
    public final Continuation create(Object result, Continuation completion) {
        BackgroundJob job;
        int caseIndex = this.caseIndex;
        Object job2 = this.argument;
        switch (caseIndex) {
            case 1: {
                job = new BackgroundJob((ItemCallback) this.result, (MediaApi) job2, completion, 1);
                return job;
            }
            case 2: {
                job = new BackgroundJob((ApiService) this.result, (String) job2, completion, 2);
                return job;
            }
            case 4: {
                job = new BackgroundJob((ExoPlayer) this.result, (FloatState) job2, completion, 4);
                return job;
            }
            case 5: {
                job = new BackgroundJob((String) this.result, (Context) job2, completion, 5);
                return job;
            }
            case 6: {
                job = new BackgroundJob((Function2) job2, completion, 6);
                job.result = result;
                return job;
            }
            case 7: {
                job = new BackgroundJob((Context) job2, completion, 7);
                job.result = result;
                return job;
            }
        }
        job = new BackgroundJob((Context) this.result, (Integer) job2, completion, 8);
        return job;
    }

    /**
     * Casts both arguments, then runs a fresh copy from create at once with Unit as the resume
     * value; tag 4 discards what invokeSuspend returns and yields Unit, and the other tags return
     * it.
     */
    @Override
    public final Object invoke(Object result, Object completion) {
        CoroutineScope scope = (CoroutineScope) result;
        Continuation continuation = (Continuation) completion;
        switch (this.caseIndex) {
            case 0: {
                return (((BackgroundJob) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE));
            }
            case 1: {
                return (((BackgroundJob) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE));
            }
            case 2: {
                return (((BackgroundJob) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE));
            }
            case 3: {
                return (((BackgroundJob) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE));
            }
            case 4: {
                ((BackgroundJob) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return (Unit.INSTANCE);
            }
            case 5: {
                return (((BackgroundJob) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE));
            }
            case 6: {
                return (((BackgroundJob) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE));
            }
            case 7: {
                return (((BackgroundJob) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE));
            }
        }
        return (((BackgroundJob) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE));
    }

    /**
     * Returns a CacheEntry for tag 2, Unit for tag 4, the downloaded File or null for tag 5, a
     * Long byte count for tag 7, and the stored Integer limit for any other tag.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            boolean installed = true;
            // Stays null unless the tag 5 download passes every check, so a null return means
            // nothing usable was fetched.
            File downloaded = null;

            switch (caseIndex) {
                case 2: {
                    // Each branch hands the resume value to Checks.throwOnFailure before doing any
                    // work.
                    Checks.throwOnFailure(obj);
                    ApiService service = (ApiService) this.result;
                    // A blank normalized URL skips the network entirely and yields an entry with
                    // no latency and a false flag.
                    String baseUrl = TypeUtils.normalize((String) this.argument);
                    CacheEntry entry;
                    if (StringUtils.isBlank(baseUrl)) {
                        entry = new CacheEntry(baseUrl, null, false);
                    } else {
                        // Probes the config endpoint and records the round trip time on success.
                        RequestBuilder builder = new RequestBuilder(10);
                        builder.url(baseUrl.concat("/api/v1/app-config.php"));
                        builder.header("Accept", "application/json");
                        HttpRequest request = new HttpRequest(builder);
                        // The clock starts before the client is built, so the measured time also
                        // covers building the client and running the call.
                        long startedAt = System.currentTimeMillis();
                        Object outcome;
                        try {
                            // Builds a client from service.client's builder with 5 s connect and
                            // read timeouts and a 6 s limit on the whole call.
                            NetClientBuilder clientBuilder = ((NetClient) service.client).newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            clientBuilder.connectTimeout = NetUtils.checkDuration(5L, unit);
                            clientBuilder.readTimeout = NetUtils.checkDuration(5L, unit);
                            clientBuilder.callTimeout = NetUtils.checkDuration(6L, unit);
                            NetClient client = new NetClient(clientBuilder);
                            HttpResponse response = new HttpCall(client, request).execute();
                            // The response is closed on both paths: closeFinally on a throw, or
                            // close after the entry is built.
                            try {
                                outcome = new CacheEntry(baseUrl, null, response.successful);
                            } catch (Throwable e) {
                                StreamUtils.closeFinally(response, e);
                                throw e;
                            }
                            response.close();
                        } catch (Throwable e) {
                            // Any throwable from building the client, running the call or handling
                            // the response becomes a ParseFailure, which is then swapped for the
                            // false-flag fallback below.
                            outcome = new ParseFailure(e);
                        }
                        CacheEntry fallback = new CacheEntry(baseUrl, null, false);
                        Object checked = outcome instanceof ParseFailure ? fallback : outcome;
                        // Elapsed time is taken for every outcome but kept only when the flag is
                        // true; for example, a start at 1000 ms and an end at 1240 ms store a
                        // latency of 240.
                        long elapsed = System.currentTimeMillis() - startedAt;
                        entry = (CacheEntry) checked;
                        // This flag is the response's successful value passed to the constructor
                        // above, or false for the fallback.
                        boolean reachable = entry.fromCache;
                        if (reachable) {
                            Long latency = elapsed;
                            String url = entry.url;
                            entry = new CacheEntry(url, latency, reachable);
                        }
                    }
                    return entry;
                }
                case 4: {
                    Checks.throwOnFailure(obj);
                    ExoPlayer player = (ExoPlayer) result;
                    // Only the speed changes and the pitch is copied from the current parameters,
                    // so speed 1.5 with pitch 1.0 yields (1.5, 1.0).
                    float speed = ((FloatState) this.argument).getFloatValue();
                    PlayerImpl impl = (PlayerImpl) player;
                    // verifyThread runs before playbackInfo is read, so this branch has to run on
                    // a thread the player accepts.
                    impl.verifyThread();
                    PlaybackSpeed current = impl.playbackInfo.playbackParameters;
                    impl.applyPlaybackSpeed(new PlaybackSpeed(speed, current.pitch));
                    return (Unit.INSTANCE);
                }
                case 5: {
                    // Downloads a remote subtitle file into the cache directory.
                    Checks.throwOnFailure(obj);
                    // The URL is trimmed first. Blank input, or a path ending in .zip (checked in
                    // lower case with the query dropped), returns null without any network access.
                    // For example, "sub/A.SRT?t=1" lowercases to "sub/a.srt?t=1", and its path
                    // "sub/a.srt" passes.
                    String url = StringUtils.trim((String) result).toString();
                    if (!StringUtils.isBlank(url)) {
                        String lower = url.toLowerCase(Locale.ROOT);
                        String path = StringUtils.substringBefore(lower, '?');
                        if (!StringSearch.endsWith(path, ".zip", false)) {
                            String suffix = ButtonComposables.extensionOf(path, "");
                            // A null suffix from extensionOf falls back to srt.
                            String extension = suffix == null ? "srt" : suffix;
                            File cacheDir = new File(((Context) argument).getCacheDir(), "subtitles");
                            cacheDir.mkdirs();
                            // The current millisecond time in the name gives each download its own
                            // file, named net_<millis>.<extension>.
                            String localName = "net_" + System.currentTimeMillis() + "." + extension;
                            File target = new File(cacheDir, localName);
                            URLConnection connection = new URL(url).openConnection();
                            HttpURLConnection httpConnection = (HttpURLConnection) connection;
                            // Uses a 12 s connect timeout and a 20 s read timeout, and follows
                            // redirects.
                            httpConnection.setConnectTimeout(12000);
                            httpConnection.setReadTimeout(20000);
                            httpConnection.setInstanceFollowRedirects(true);
                            try {
                                int responseCode = httpConnection.getResponseCode();
                                // Only 2xx responses are written; any other code leaves no file
                                // and the branch returns null.
                                if (200 <= responseCode && responseCode < 300) {
                                    InputStream inputStream = httpConnection.getInputStream();
                                    try {
                                        FileOutputStream stream = new FileOutputStream(target);
                                        try {
                                            StreamUtils.copyTo(inputStream, stream);
                                        } catch (Throwable e) {
                                            StreamUtils.closeFinally(stream, e);
                                            throw e;
                                        }
                                        stream.close();
                                    } catch (Throwable e) {
                                        StreamUtils.closeFinally(inputStream, e);
                                        throw e;
                                    }
                                    inputStream.close();
                                    // Files of 10 bytes or fewer, or ones isUnusable rejects, stay
                                    // on disk but are not returned.
                                    if (target.length() > 10L && !ButtonComposables.isUnusable(target)) {
                                        downloaded = target;
                                    }
                                }
                            } catch (Exception e) {
                                // An Exception during the request or copy deletes the partial file
                                // and the branch returns null. Throwables that are not Exceptions
                                // propagate. The finally block disconnects in every case.
                                target.delete();
                            } finally {
                                httpConnection.disconnect();
                            }
                        }
                    }
                    return downloaded;
                }
                case 7: {
                    CoroutineScope scope = (CoroutineScope) result;
                    Checks.throwOnFailure(obj);
                    Context context = (Context) this.argument;
                    Object size;
                    try {
                        // A failure while measuring becomes a ParseFailure and maps to 0, so
                        // callers cannot tell an empty cache from an error.
                        long bytes = CacheManager.cacheSize(context);
                        size = new Long(bytes);
                    } catch (Throwable e) {
                        size = new ParseFailure(e);
                    }
                    Long fallback = new Long(0L);
                    return size instanceof ParseFailure ? fallback : size;
                }
                default: {
                    // Stores the new cache limit and drops the open cache when it changed.
                    Checks.throwOnFailure(obj);
                    CacheManager manager = CacheManager.INSTANCE;
                    Context context = (Context) this.result;
                    int requested = (Integer) this.argument;
                    // Clamps the requested size to 10..1024; for example, 5 becomes 10 and 2000
                    // becomes 1024.
                    int limit = Checks.coerceIn(requested, 10, 1024);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("ddys_player", 0);
                    // A missing key reads as 10, so requesting 10 with nothing stored writes
                    // nothing; the value is written only on a change, and apply saves it
                    // asynchronously.
                    if (sharedPreferences.getInt("cache_limit_gb", 10) != limit) {
                        sharedPreferences.edit().putInt("cache_limit_gb", limit).apply();
                        // The open cache is released and cleared under the manager's lock, so the
                        // next reader of CacheManager.cache sees null rather than a cache opened
                        // with the old limit.
                        synchronized (manager) {
                            MediaCache cache = CacheManager.cache;
                            if (cache != null) {
                                cache.release();
                            }
                            CacheManager.cache = null;
                        }
                    }
                    return new Integer(limit);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included, even though
            // invokeSuspend declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for tags 6 and 7; result stays null until create assigns it.
     */
    public BackgroundJob(Object jobArgument, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.argument = jobArgument;
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so any throwable
     * escapes without a throws clause. The method never returns; its RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
