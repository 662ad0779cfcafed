package unnamed;

import java.util.concurrent.TimeUnit;

/** okhttp's checkDuration under the name part of the code calls: the duration in ms, as an int. */
public final class NetUtils {
    private NetUtils() {
    }

    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("duration < 0");
        }
        return (int) Math.min(unit.toMillis(duration), Integer.MAX_VALUE);
    }
}
