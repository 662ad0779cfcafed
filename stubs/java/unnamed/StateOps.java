package unnamed;

/**
 * Stand-in for Compose's state factories and snapshot state: one state class for objects and ints.
 */
public final class StateOps {
    private StateOps() {
    }

    public static <T> MutableValue<T> mutableStateOf(T value) {
        return new SnapshotState<T>(value);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return new SnapshotState<Integer>(value);
    }

    /** A state holder; reads and writes go through getValue/setValue. */
    static final class SnapshotState<T> implements MutableValue<T>, MutableIntState {
        private Object value;

        SnapshotState(Object value) {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        public T getValue() {
            return (T) value;
        }

        public void setValue(T newValue) {
            value = newValue;
        }

        public int getIntValue() {
            return (Integer) value;
        }

        public void setIntValue(int newValue) {
            value = newValue;
        }
    }
}
