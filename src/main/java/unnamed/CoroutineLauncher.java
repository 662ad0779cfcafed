/*
 * Runs one suspend block as a restartable job inside a scope of its own, and also acts as that
 * scope's error handler. The constructor builds the scope from the given context plus this object,
 * so the scope's context carries this launcher under the key that getKey returns. start replaces
 * any job still running. stop and cancel both cancel the current job and clear the reference, so a
 * later start launches afresh.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineLauncher implements PlaybackItem, ContinuationErrorHandler {

    public final CoroutineContext in;
    public final SuspendFunction2 suspendBlock;
    public final LauncherScope scope;
    public JobHandle job;

    public CoroutineLauncher(CoroutineContext polledContext, SuspendFunction2 block) {
        this.in = polledContext;
        this.suspendBlock = block;
        // The scope is built once here and reused by every start, so every launch shares the same
        // context and the same error-handler element.
        this.scope = Closeables.createScope(polledContext.plus(this));
    }

    @Override
    public final void start() {
        // A job left over from an earlier start is cancelled before the new launch, so only the
        // newest job is kept in job.
        BooleanSource active = this.job;
        if (active != null) {
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause(null);
            active.cancel(exception);
        }
        SuspendFunction2 suspend = suspendBlock;
        this.job = ContextUtils.launch(scope, null, null, suspend, 3);
    }

    @Override
    public final void stop() {
        // As in cancel, the job is cancelled and the reference cleared.
        BooleanSource source = this.job;
        if (source != null) {
            // The completion handler is registered before cancel is called, so it is attached when
            // the job finishes because of this cancellation.
            source.invokeOnCompletion(new CancelHandler(1));
            source.cancel(new CancellationException("Job was cancelled"));
        }
        this.job = null;
    }

    @Override
    public final void cancel() {
        BooleanSource source = this.job;
        if (source != null) {
            source.invokeOnCompletion(new CancelHandler(1));
            source.cancel(new CancellationException("Job was cancelled"));
        }
        this.job = null;
    }

    @Override
    public final Object fold(SuspendFunction2 suspendFunction2, Object obj) {
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return BackgroundFactory.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return BackgroundFactory.plus(this, coroutineContext);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return BackgroundFactory.get(this, contextKey);
    }

    @Override
    public final void onError(CoroutineContext context, Throwable error) throws Throwable {
        // A job element in the failing context is passed to handleSuppressed along with a callback
        // that holds it and this launcher. The error then still goes on to the outer handler
        // below.
        JobElement jobElement = (JobElement) context.get(JobElement.KEY);
        if (jobElement != null) {
            UiHelpers.handleSuppressed(error, new SuppressedCallback(jobElement, 11, this));
        }
        // The lookup uses the constructor's context, not the combined scope context, so it finds a
        // handler supplied from outside rather than this launcher. When there is none, the error
        // is rethrown to the caller.
        ContinuationErrorHandler errorHandler = (ContinuationErrorHandler) in.get(HandlerKeys.HANDLER);
        if (errorHandler == null) {
            throw error;
        }
        errorHandler.onError(context, error);
    }

    @Override
    public final ContextKey getKey() {
        return HandlerKeys.HANDLER;
    }
}
