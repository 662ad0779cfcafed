/*
 * Implements a two-argument callback whose behaviour is picked by the integer kind fixed at
 * construction. invoke treats the first argument as a Composer and the second as Integer change
 * bits, and casts payload to the type that kind expects. Most branches build a string from the
 * payload and hand it to TextComposables.showText. The share and request branches wrap an item
 * title in a fixed prefix and suffix. The update branch prefixes a version name, and the fallback
 * branch formats season and episode. Finished branches return Unit.INSTANCE.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import io.welmenia.android.core.model.DictionaryItem;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareItem;
import io.welmenia.android.core.model.UpdateInfo;
import io.welmenia.android.core.model.UserProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

public final class ActionHandler2 implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; any value not matched by an explicit case falls through to the
     * season branch.
     */
    public final int kind;
    /**
     * invoke casts this to UserProfile, ShareItem, RequestItem, DictionaryItem, UpdateInfo,
     * DescriptionHolder or SeasonInfo according to kind, so a mismatched object raises
     * ClassCastException on invoke.
     */
    public final Object payload;

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        switch (this.kind) {
            case 0: {
                UserProfile profile = (UserProfile) this.payload;
                Composer composer = (Composer) first;
                // Passes MediaTypeFactory.updateChangedFlags(1) in place of the incoming change
                // bits; this branch never reads the second argument.
                ProfileScreen.renderProfile(profile, composer, MediaTypeFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ShareItem shareItem = (ShareItem) this.payload;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
                // For example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When
                // it declines, the group is skipped instead of drawn.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The message is the share item's title between a fixed prefix and suffix,
                    // joined by TextFormatter.format; apart from the text and composer, every
                    // showText argument is a constant.
                    TextComposables.showText(TextFormatter.format("\u5220\u9664\u540e\u4e0d\u80fd\u6062\u590d\u3002\u786e\u5b9a\u5220\u9664\u300c",
                            shareItem.getTitle(), "\u300d\uff1f"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RequestItem requestItem = (RequestItem) this.payload;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds the same message and makes the same call as the share branch, with
                    // the title taken from the RequestItem.
                    TextComposables.showText(TextFormatter.format("\u5220\u9664\u540e\u4e0d\u80fd\u6062\u590d\u3002\u786e\u5b9a\u5220\u9664\u300c",
                            requestItem.getTitle(), "\u300d\uff1f"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DictionaryItem dictionaryItem = (DictionaryItem) this.payload;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the dictionary item's name unchanged, with no prefix or suffix.
                    TextComposables.showText(dictionaryItem.getName(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                UpdateInfo updateInfo = (UpdateInfo) this.payload;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The update message is a fixed prefix followed directly by the version name
                    // from UpdateInfo.
                    TextComposables.showText(TextFormatter.format("\u53d1\u73b0\u65b0\u7248\u672c ", updateInfo.getVersion_name()), null, 0L, 0L, null, 0L, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                DescriptionHolder holder = (DescriptionHolder) this.payload;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the holder's text field exactly as stored.
                    TextComposables.showText(holder.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28:
            // Kind 28 and every kind without its own case land here, so their payload must be a
            // SeasonInfo.
            default: {
                SeasonInfo seasonInfo = (SeasonInfo) this.payload;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String title = seasonInfo.title;
                    // A blank title falls back to SeasonLabels.formatSeason with the season number
                    // and a fixed prefix and suffix. For example, a blank title with season 2 uses
                    // formatSeason(2, ...), while the title "Pilot" is used as is.
                    String label = StringUtils.isBlank(title) ? SeasonLabels.formatSeason(seasonInfo.season, "\u7b2c", "\u5b63") : title;
                    int episode = seasonInfo.episode;
                    // The label is followed by a separator, the episode number and a fixed suffix.
                    // For example, "Pilot" with episode 3 gives "Pilot", the separator, "3", then
                    // the suffix.
                    TextComposables.showText(label + " \u00b7 " + episode + "\u96c6", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ActionHandler2(int kind, Object object) {
        this.kind = kind;
        this.payload = object;
    }

    /**
     * Takes kind from n2, the second argument; only n2 and the object are stored.
     */
    public ActionHandler2(int data, int n2, Object object) {
        this.kind = n2;
        this.payload = object;
    }
}
