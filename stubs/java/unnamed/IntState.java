package unnamed;

/** Compose's MutableIntState under the name some files use (IntState, read through getIntValue or getAsInt). */
public interface IntState extends java.util.function.IntSupplier {
    int getIntValue();

    void setIntValue(int value);

    @Override
    default int getAsInt() {
        return getIntValue();
    }
}
