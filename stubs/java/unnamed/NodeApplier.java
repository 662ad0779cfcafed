package unnamed;

/** The type of Compose's ComposeUiNode key-hash block under the name some files use; NodeSetterBlock implements it. */
public interface NodeApplier extends KeyHashApplier {
}
