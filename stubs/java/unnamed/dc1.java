package unnamed;

/** Compose runtime's updateChangedFlags under its obfuscated holder name. */
public final class dc1 {
    private dc1() {
    }

    public static int V(int flags) {
        return MediaTypeFactory.updateChangedFlags(flags);
    }
}
