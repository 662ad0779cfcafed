/*
 * Context element that handles errors raised under an execution context; its handler may throw.
 */
package unnamed;

public interface ContinuationErrorHandler extends ContextElement {
    void onError(ExecutionContext context, Throwable error) throws Throwable;
}
