package unnamed;

/** Compose's ComposeUiNode key-hash block under the name MovieDetailLambda declares it by (NodeSetterBlock implements it). */
public interface NodeAction {
}
