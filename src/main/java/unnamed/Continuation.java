/*
 * Callback resumed with a result; it also exposes its execution context.
 */
package unnamed;

public interface Continuation {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
