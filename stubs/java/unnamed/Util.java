package unnamed;

/** Compose foundation's padding(start, top, end, bottom) with its defaults mask (bit 1 top, 2 end, 3 bottom: 0 dp), under the name part of the code calls. */
public final class Util {
    private Util() {
    }

    public static Modifier paddingEdgesDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier.padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }
}
