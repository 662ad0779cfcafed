package unnamed;

/** Compose's ComposableLambdaImpl under the name part of the code builds it by (see ComposableLambda). */
public class ContentLambda extends ComposableLambda {
    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
