package unnamed;

import kotlin.text.StringsKt;

/** Why a link can't be played in the app (MediaScreenUtils.isOnlinePlayable asks; its class is not in the source): a blank link has nothing to play. */
public final class LinkRules {
    private LinkRules() {
    }

    /** The reason, or null when nothing rules the link out. */
    public static String blockReason(String label, String link) {
        return StringsKt.isBlank(link) ? "资源链接为空" : null;
    }
}
