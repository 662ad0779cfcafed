package unnamed;

/** Compose's ComposableLambdaImpl, under its own name, which part of the code builds: a ComposableLambda. */
public final class ComposableLambdaImpl extends ComposableLambda {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
