package unnamed;

/** Compose's MutableIntState under the name part of the code reads it by (intValue()); the state of StateOps implements it. */
public interface IntValueHolder {
    int intValue();
}
