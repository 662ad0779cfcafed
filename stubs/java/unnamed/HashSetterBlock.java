package unnamed;

/** Compose's key-hash block under the name MediaScreenUtils gives its type; NodeSetterBlock implements it. */
public interface HashSetterBlock {
}
