package unnamed;

/**
 * Stand-in for Compose's MutableIntState: an int value that can be read and replaced.
 */
public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
