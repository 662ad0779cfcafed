/*
 * Final WrappedFailure that forwards an exception and int code unchanged.
 */
package unnamed;

public final class FailureWithCode extends WrappedFailure {
    public FailureWithCode(Exception exc, int i) {
        super(exc, i);
    }
}
