package unnamed;

/** Stand-in for Compose's MutableFloatState as part of the code constructs it: a float whose writes schedule one recomposition. */
public final class MutableFloatValue implements FloatState {
    private float value;

    public MutableFloatValue(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float newValue) {
        if (value != newValue) {
            value = newValue;
            Recomposer.schedule();
        }
    }
}
