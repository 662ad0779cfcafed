/*
 * Draws one row of a lazy list and picks the item type by kind: 0 reads ChangelogItem, 1
 * ShareItem, anything else RequestItem. Each branch takes the scope, index, composer and change
 * flags, fills in flags the caller left open, and then either skips the group or builds title,
 * subtitle and body text and hands them to itemCard. The row's click handler is remembered in the
 * composer, so a new handler object is made only when the callback or the item changes; onOpen is
 * passed through unchanged.
 */
package unnamed;

import io.welmenia.android.core.model.ChangelogItem;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareItem;

import java.util.List;

public final class ItemRowRenderer implements ComposeContent {
    /**
     * Selects the branch in apply; ListPageContent passes 1 for shares and 2 for requests.
     */
    public final int kind;
    public final List $items;
    public final ItemCallback $onItemClick;
    public final ItemCallback $onOpen;

    /**
     * The list must hold the type that matches kind at every index apply receives, or the cast in
     * that branch fails.
     */
    public ItemRowRenderer(List list, ItemCallback itemCallback, ItemCallback itemCallback2, int i) {
        this.kind = i;
        this.$items = list;
        this.$onItemClick = itemCallback;
        this.$onOpen = itemCallback2;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                final ContentScope contentScope = (ContentScope) obj;
                final int i = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int i2 = ((Number) obj4).intValue();
                // When the caller left the first argument's flag bits (mask 6) unset, the composer
                // decides: 4 marks the scope as changed, 2 as unchanged.
                if ((i2 & 6) == 0) {
                    int iChangedInstance = composer.changedInstance(contentScope) ?
                            4 : 2;
                    i2 |= iChangedInstance;
                }
                // The index is handled the same way under mask 48: 32 means changed, 16 unchanged.
                if ((i2 & 48) == 0) {
                    int iChanged = composer.changed(i) ?
                            32 : 16;
                    i2 |= iChanged;
                }
                // The second argument is false only when the masked flags equal 146; for example,
                // 2 (scope unchanged) and 16 (index unchanged) plus 128 from the caller, with bit
                // 0 clear, give 146.
                if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
                    // The index goes straight into List.get, so an index outside the list throws.
                    final ChangelogItem changelogItem2 = (ChangelogItem) this.$items.get(i);
                    composer.startReplaceGroup(22962916);
                    String title = changelogItem2.getTitle();
                    // The subtitle joins the formatted category and the date with a middle-dot
                    // separator.
                    String strJoinParts = HttpRequestsKt.joinParts(Closeables.formatCategory(changelogItem2.getCategory()), " · ", changelogItem2.getDate());
                    String summary = changelogItem2.getSummary();
                    ItemCallback itemCallback = this.$onItemClick;
                    // The | operator evaluates both changedInstance calls every time, unlike ||.
                    boolean zChanged = composer.changedInstance(itemCallback) | composer.changedInstance(changelogItem2);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ChangelogAction is built when rememberedValue returns the EMPTY marker
                    // or when the callback or item changed; otherwise the stored one is reused.
                    if (zChanged || rememberedValue == ComposerUtils.EMPTY) {
                        rememberedValue = new ChangelogAction(itemCallback, changelogItem2, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CardComposablesKt.itemCard(title, strJoinParts, summary, (ClickCallback) rememberedValue, this.$onOpen, null, null, null, null, composer, 0, 480);
                    composer.endReplaceGroup();
                } else {
                    // When execution is not needed, the whole group is skipped and no item is read
                    // from the list.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                final ContentScope contentScope2 = (ContentScope) obj;
                final int i3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int i4 = ((Number) obj4).intValue();
                if ((i4 & 6) == 0) {
                    int iChangedInstance2 = composer2.changedInstance(contentScope2) ?
                            4 : 2;
                    i4 |= iChangedInstance2;
                }
                if ((i4 & 48) == 0) {
                    int iChanged2 = composer2.changed(i3) ?
                            32 : 16;
                    i4 |= iChanged2;
                }
                if (composer2.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
                    final ShareItem shareItem = (ShareItem) this.$items.get(i3);
                    composer2.startReplaceGroup(1739701811);
                    String title2 = shareItem.getTitle();
                    String username = shareItem.getUsername();
                    String resource_type = shareItem.getResource_type();
                    // Only resource_type is null-guarded here, so a null username appears as the
                    // text null. Example: username u1 with resource_type null gives 分享 · u1 · with
                    // a trailing separator.
                    String subtitle = "分享 · " + username + " · " + (resource_type == null ? "" : resource_type);
                    String note = shareItem.getNote();
                    // A missing note becomes an empty body string.
                    if (note == null) {
                        note = "";
                    }
                    ItemCallback itemCallback2 = this.$onItemClick;
                    boolean zChanged2 = composer2.changedInstance(itemCallback2) | composer2.changedInstance(shareItem);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || rememberedValue2 == ComposerUtils.EMPTY) {
                        rememberedValue2 = new ShareItemCallback(itemCallback2, shareItem, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ClickCallback clickCallback = (ClickCallback) rememberedValue2;
                    String resource_type2 = shareItem.getResource_type();
                    String url = shareItem.getUrl();
                    // Only this branch passes resource type and url to itemCard, in the slots the
                    // other branches leave null.
                    CardComposablesKt.itemCard(title2, subtitle, note, clickCallback, this.$onOpen, null, null, resource_type2, url, composer2, 0, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                final ContentScope contentScope3 = (ContentScope) obj;
                final int i5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int i6 = ((Number) obj4).intValue();
                if ((i6 & 6) == 0) {
                    int iChangedInstance3 = composer3.changedInstance(contentScope3) ?
                            4 : 2;
                    i6 |= iChangedInstance3;
                }
                if ((i6 & 48) == 0) {
                    int iChanged3 = composer3.changed(i5) ?
                            32 : 16;
                    i6 |= iChanged3;
                }
                if (composer3.shouldExecute(i6 & 1, (i6 & 147) != 146)) {
                    final RequestItem requestItem2 = (RequestItem) this.$items.get(i5);
                    composer3.startReplaceGroup(-1474521980);
                    String title3 = requestItem2.getTitle();
                    // Username and status are concatenated without a guard, so a null in either
                    // shows as null in the subtitle.
                    String strConcat3 = "求片 · " + requestItem2.getUsername() + " · " + requestItem2.getStatus();
                    String description = requestItem2.getDescription();
                    // A missing description becomes an empty body.
                    if (description == null) {
                        description = "";
                    }
                    ItemCallback itemCallback4 = this.$onItemClick;
                    boolean zChanged3 = composer3.changedInstance(itemCallback4) | composer3.changedInstance(requestItem2);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || rememberedValue3 == ComposerUtils.EMPTY) {
                        rememberedValue3 = new RequestItemCallback(itemCallback4, requestItem2, 1);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    CardComposablesKt.itemCard(title3, strConcat3, description, (ClickCallback) rememberedValue3, this.$onOpen, null, null, null, null, composer3, 0, 96);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
