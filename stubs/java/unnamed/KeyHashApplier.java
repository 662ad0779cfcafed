package unnamed;

/** Compose's key-hash block under the name KeyHashApplier, which part of the code uses; NodeSetterBlock implements it. */
public interface KeyHashApplier {
}
