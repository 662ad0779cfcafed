package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The app's action button as DownloadResourceContent calls it (only the members its callers use). */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** A text button showing content; the three nulls and the flag DownloadResourceContent passes change nothing here. */
    public static void actionButton(int changed, Function3 content, Function0 onClick, Composer composer, Object first, Object second,
            Object third, boolean flag) {
        ButtonComposables.textButton(onClick, null, content, composer);
    }
}
