package unnamed;

/** kotlin's Result.Failure under the name part of the code gives it: a caught error held as a value. */
public final class ParseFailure {
    public final Throwable exception;

    public ParseFailure(Throwable exception) {
        this.exception = exception;
    }
}
