/*
 * Keeps at most one active MutationRequest in an atomic reference. submit installs the new request
 * unless its priority is lower than the current one's, and cancels the deferred of the request it
 * displaces.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationSlot {
    public final AtomicReference current = new AtomicReference<>(null);
    public final Deferred completion = new Deferred();

    public final void submit(MutationRequest request) {
        AtomicReference current = this.current;
        MutationRequest previous;
        while (true) {
            previous = (MutationRequest) current.get();
            // A lower priority rejects the caller with CancellationException and leaves the
            // current request in place. An equal priority compares as 0, so the newcomer still
            // replaces it.
            if (previous != null && request.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // The compare-and-set is retried while the slot still holds the same previous value.
            // If another thread swapped in a different request, the outer loop re-reads it and
            // rechecks priority before trying again.
            do {
                if (current.compareAndSet(previous, request)) {
                    // The replaced mutation is cancelled.
                    if (previous != null) {
                        previous.deferred.cancel(new CancelException("Mutation interrupted", 0));
                    }
                    return;
                }
            } while (current.get() == previous);
        }
    }
}
