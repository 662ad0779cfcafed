package unnamed;

/** Compose's MutableIntState under the name IntState, which part of the code uses; the stand-in's int state implements it. */
public interface IntState extends MutableIntState, java.util.function.IntSupplier {
    /** IntSupplier's name for the value, which part of the code reads. */
    @Override
    default int getAsInt() {
        return getIntValue();
    }
}
