package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Stand-in for Compose's ComposableLambda: a composable block run in a group of its own key. */
public class ComposableLambda implements ComposableBlock, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    private final int key;
    private final Object block;

    ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** ComposableLambdaImpl(key, tracked, block) as the app's merged lambdas build it. */
    public ComposableLambda(int key, Object block, boolean tracked) {
        this(key, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }

    /** A lazy list's item content: (scope, index, composer, changed); app rows implement ComposeContent. */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = block instanceof ComposeContent ? ((ComposeContent) block).apply(scope, index, composer, changed)
                : ((Function4<Object, Object, Object, Object, Object>) block).invoke(scope, index, composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }
}
