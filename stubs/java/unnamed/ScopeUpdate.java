package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's RecomposeScopeImpl: holds the block that composes its group again. */
public final class ScopeUpdate extends oq2 {
    public Function2 block;
}
