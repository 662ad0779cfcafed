package unnamed;

/** The alignment lambda Arrangement.spacedBy is given, under the name SearchResultContent and ComposeLambdaCase give it (see Logger). */
public final class ConcurrentModificationChecker extends Logger {
    public ConcurrentModificationChecker(int kind) {
        super(kind);
    }
}
