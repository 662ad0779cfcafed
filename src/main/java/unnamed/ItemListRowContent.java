/*
 * Draws one row of an item list through a composer. Given a scope, an index, the composer and
 * change flags, it fetches items[index] and renders it with CardComposablesKt.itemCard. A kind of
 * 0 reads share items; any other value reads request items. Both paths track which inputs changed
 * and skip the body when the composer allows. They also cache the click callback so it is rebuilt
 * only when the item or the click handler changes.
 */
package unnamed;

import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareItem;

import java.util.List;

public final class ItemListRowContent implements ComposeContent {
    /**
     * Must hold ShareItem elements when kind is 0 and RequestItem elements otherwise, or the casts
     * in apply fail.
     */
    public final List items;
    public final ItemCallback onItemClick;
    public final ItemCallback onAction;
    public final ItemCallback labelState;
    /**
     * Selects the branch in apply: only 0 is tested, and every other value takes the request path.
     */
    public final int kind;

    public ItemListRowContent(List list, ItemCallback onItemClick, ItemCallback onAction, ItemCallback labelState, int kind) {
        this.kind = kind;
        this.items = list;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.labelState = labelState;
    }

    /**
     * Parameters arrive untyped: p1 is the scope, p2 the boxed index, p3 the composer and p4 the
     * caller's change flags. The result is always Unit.
     */
    @Override
    public final Object apply(Object p1, Object p2, Object p3, Object p4) {
        kotlin.Unit unit;
        EmptyMarker emptyValue = ComposerUtils.EMPTY;
        int dirty;
        switch (this.kind) {
            case 0:
                ContentScope scope = (ContentScope) p1;
                int idx = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Change flags for the scope and index parameters.
                dirty = changed;
                // Mask 6 covers the scope's flags: when the caller left them clear, the composer
                // is asked, and 4 is set if the scope changed or 2 if not. Mask 48 does the same
                // for the index with 32 and 16.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(idx) ? 32 : 16;
                }
                // Worked case: flags 0 with scope and index unchanged give dirty 2 | 16 = 18.
                // Since 18 & 147 = 18 differs from 146, the second argument is true. It is false
                // only when 2, 16 and 128 are set and 1 is clear.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    ShareItem item = (ShareItem) this.items.get(idx);
                    composer.startReplaceGroup(300142702);
                    String title = item.getTitle();
                    String username = item.getUsername();
                    String resourceType = item.getResource_type();
                    // A null resource type yields an empty tail, so the subtitle still ends with
                    // the separator.
                    String subtitle = "分享 · " + username + " · " + (resourceType == null ? "" : resourceType);
                    String note = item.getNote();
                    String description = note == null ? "" : note;
                    boolean invalid = composer.changed(this.onItemClick) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    // The stored callback is reused across runs. It is rebuilt when the handler or
                    // the item changed, or when the slot still holds the empty marker.
                    if (invalid || remembered == emptyValue) {
                        remembered = new ShareItemCallback(this.onItemClick, item, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    CardComposablesKt.itemCard(title, subtitle, description, (ClickCallback) remembered, this.onAction, item.getUsername(), this.labelState, item.getResource_type(), item.getUrl(), composer, 0, 0);
                    composer.endReplaceGroup();
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    unit = kotlin.Unit.INSTANCE;
                }
                return unit;
            // Request rows put the status in the subtitle and pass null for the resource type and
            // URL.
            default:
                ContentScope scope2 = (ContentScope) p1;
                int idx2 = ((Number) p2).intValue();
                Composer composer2 = (Composer) p3;
                int changed2 = ((Number) p4).intValue();
                dirty = changed2;
                if ((changed2 & 6) == 0) {
                    dirty = changed2 | (composer2.changed(scope2) ? 4 : 2);
                }
                if ((changed2 & 48) == 0) {
                    dirty |= composer2.changed(idx2) ? 32 : 16;
                }
                if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    RequestItem request = (RequestItem) this.items.get(idx2);
                    composer2.startReplaceGroup(1698117701);
                    String title2 = request.getTitle();
                    String subtitle2 = "求片 · " + request.getUsername() + " · " + request.getStatus();
                    String requestDescription = request.getDescription();
                    String description2 = requestDescription == null ? "" : requestDescription;
                    boolean invalid2 = composer2.changed(this.onItemClick) | composer2.changed(request);
                    Object remembered2 = composer2.rememberedValue();
                    if (invalid2 || remembered2 == emptyValue) {
                        remembered2 = new RequestItemCallback(this.onItemClick, request, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    CardComposablesKt.itemCard(title2, subtitle2, description2, (ClickCallback) remembered2, this.onAction, request.getUsername(), this.labelState, null, null, composer2, 0, 384);
                    composer2.endReplaceGroup();
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    composer2.skipToGroupEnd();
                    unit = kotlin.Unit.INSTANCE;
                }
                return unit;
        }
    }
}
