package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's RecomposeScopeImpl under its obfuscated name (ScopeUpdate extends it): d is its block. */
public class oq2 {
    public Function2 d;
}
