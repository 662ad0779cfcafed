/*
 * Stands for a thread blocked waiting on a coroutine's result. When the coroutine completes on
 * another thread, it wakes that thread with LockSupport.unpark.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine extends EventLoopBase {
    public final Thread thread;
    public final EventLoop timeSource;

    public BlockingCoroutine(CoroutineContext context, Thread thread, EventLoop timeSource) {
        super(context, true);
        this.thread = thread;
        this.timeSource = timeSource;
    }

    @Override
    public final void afterCompletion(Object state) {
        Thread current = Thread.currentThread();
        Thread thread = this.thread;
        // Only a thread other than the one blocked needs to unpark it, because a thread that is
        // running this code is not parked.
        if (!Intrinsics.safeEquals(current, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
