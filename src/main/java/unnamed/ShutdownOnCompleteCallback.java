/*
 * Wraps a callback so that the executor running the work is shut down as soon as one outcome
 * arrives, whether success or failure.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Forwards each outcome to the delegate, then shuts the executor down. */
public final class ShutdownOnCompleteCallback extends ComposeHelpers {
    /**
     * Receives each outcome first, and shutdown runs only after it returns or throws.
     */
    public final ComposeHelpers delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(ComposeHelpers composeHelpers, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = composeHelpers;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.ComposeHelpers
    public final void onFailure(Throwable th) {
        // Because shutdown runs in finally, it runs even when the delegate throws, and the
        // delegate's exception still propagates afterwards.
        try {
            this.delegate.onFailure(th);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override // unnamed.ComposeHelpers
    public final void onSuccess(ResultValue result) {
        try {
            this.delegate.onSuccess(result);
        } finally {
            this.executor.shutdown();
        }
    }
}
