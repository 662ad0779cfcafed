package unnamed;

/** Stand-in for Compose's MutableFloatState: a float value that can be read and replaced. */
public interface FloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
