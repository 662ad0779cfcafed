/*
 * Renders one download resource as a padded row holding a provider badge, a weighted column with a
 * title and a details line, a primary action button and, when enabled, a secondary button. The
 * captured item, scope, callback, context and API feed both the text and the click actions. The
 * composer remembers those actions and rebuilds them only when one of their inputs changes. Node
 * start and end calls must stay paired: the column closes before the buttons, and the row closes
 * after them.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import io.welmenia.android.core.model.ResourceItem;

public final class DownloadResourceContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ResourceItem resourceItem;
    public final CoroutineScope coroutineScope;
    public final ValueCallback callback;
    public final Context context;
    public final MediaApi mediaApi;
    public final boolean showSecondaryAction;
    public final int index;

    public DownloadResourceContent(ResourceItem resourceItem, CoroutineScope coroutineScope, ValueCallback callback, Context context, MediaApi mediaApi, boolean showSecondaryAction, int index) {
        this.resourceItem = resourceItem;
        this.coroutineScope = coroutineScope;
        this.callback = callback;
        this.context = context;
        this.mediaApi = mediaApi;
        this.showSecondaryAction = showSecondaryAction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope rowScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        rowScope.getClass();
        // Runs the body only when composer.shouldExecute allows it for the low bits of the third
        // argument. Otherwise skipToGroupEnd leaves the previously stored group untouched.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // Uniform 12-unit padding on every side of the row.
            Modifier modifierPaddingAll = Modifier.padding(baseModifier, 12.0F, 12.0F, 12.0F, 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposeHelpers.materializeModifier(composer, modifierPaddingAll);
            ComposeKeys.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeKeys.constructor;
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. The setters below then refresh its measure policy, locals, key hash
            // and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setDensity = ComposeKeys.setCompositionLocals;
            NodeUpdater.set(setDensity, composer, localMap);
            Integer hashValue = iHashCode;
            NodeSetter setReset = ComposeKeys.setCompositeKeyHash;
            NodeUpdater.set(setReset, composer, hashValue);
            NodeSetterBlock setLayoutDirection = ComposeKeys.applyCompositeKeyHash;
            NodeUpdater.update(composer, setLayoutDirection);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, rowModifier);
            ResourceItem item = this.resourceItem;
            // The badge gets 10 units of end padding to separate it from the text column.
            ProviderUtils.ProviderBadge(item.getDownload_type(), item.getUrl(), Modifier.padding(baseModifier, 0.0F, 0.0F, 10.0F, 0.0F), 0.0F, composer, 384);
            // Weight 1 lets the text column take all the width left after the badge and the
            // buttons.
            Modifier weightModifier = Modifier.weight(baseModifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(4.0F), Alignments.START, composer, 6);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposeHelpers.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setDensity, composer, localMap2);
            NodeUpdater.setCompositeKeyHash(iHashCode2, composer, setReset, composer, setLayoutDirection);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // When the provider name equals a fixed generic label, the item name replaces it. A
            // null or blank name falls back to the download type, and then to a fixed fallback
            // label. Example: name null and type "magnet" gives "magnet", while name "Pack A"
            // keeps "Pack A".
            String strProviderName = ProviderUtils.getProviderName(item.getDownload_type(), item.getUrl());
            if (strProviderName.equals("\u7f51\u76d8\u8d44\u6e90")) {
                strProviderName = item.getName();
                String fallback = "\u4e0b\u8f7d\u8d44\u6e90";
                if (strProviderName != null) {
                    if (kotlin.text.StringsKt.isBlank(strProviderName)) {
                        String download_type = item.getDownload_type();
                        if (download_type != null) {
                            fallback = download_type;
                        }
                        strProviderName = fallback;
                    }
                } else {
                    strProviderName = item.getDownload_type();
                    if (strProviderName == null) {
                        strProviderName = fallback;
                    }
                }
            }
            TextComposables.text(strProviderName, null, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
            String quality = item.getQuality();
            String size = item.getSize();
            String extract_code = item.getExtract_code();
            String extractLabel = null;
            // A blank extract code is dropped just like a null one; any other code gets a fixed
            // prefix.
            if (extract_code != null) {
                if (kotlin.text.StringsKt.isBlank(extract_code)) {
                    extract_code = null;
                }
                if (extract_code != null) {
                    extractLabel = "\u63d0\u53d6\u7801 ".concat(extract_code);
                }
            }
            // Null parts are filtered out before joining, so missing fields leave no stray
            // separators. Example: quality "1080p", size null and code "ab12" join only two parts,
            // the quality and the prefixed code.
            String details = String.join(" \u00b7 ", kotlin.collections.ArraysKt.filterNotNull(new String[]{quality, size, extractLabel}));
            TextStyle captionStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
            TextComposables.text(details, null, ((ColorScheme) composer.consume(LoadingKey.LOCAL)).onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // Closes the text column, so the buttons that follow are placed directly in the row.
            composer.endNode();
            CoroutineScope scope = this.coroutineScope;
            boolean changedScope = composer.changed(scope);
            ValueCallback valueCallback = this.callback;
            boolean changedCallback = changedScope | composer.changedInstance(valueCallback);
            Context ctx = this.context;
            boolean changedContext = changedCallback | composer.changed(ctx);
            MediaApi api = this.mediaApi;
            // A change in the scope, callback, context, API or item forces a new primary action,
            // so the button never holds a stale item or callback.
            boolean changedAll = changedContext | composer.changed(api) | composer.changedInstance(item);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerUtils.EMPTY;
            // The EMPTY marker means nothing has been remembered yet in this slot.
            if (changedAll || remembered == empty) {
                ResourceAction action = new ResourceAction(scope, valueCallback, ctx, api, item, 2);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            ClickCallback onClick = (ClickCallback) remembered;
            CommonHelpers.actionButton(1572864, CardComposables.primaryLabel, onClick, composer, null, null, null, false);
            // The two branches open replace groups with different keys, so showing or hiding the
            // secondary button swaps its slots instead of mixing them.
            if (showSecondaryAction) {
                composer.startReplaceGroup(-805730953);
                boolean changedSecondary = composer.changed(scope) | composer.changed(api) | composer.changedInstance(item);
                int position = this.index;
                // The index is part of this change check because the secondary action captures it.
                boolean changedSecondaryAll = changedSecondary | composer.changed(position) | composer.changedInstance(valueCallback);
                Object rememberedSecondary = composer.rememberedValue();
                if (changedSecondaryAll || rememberedSecondary == empty) {
                    ResourceSecondaryAction secondaryAction = new ResourceSecondaryAction(scope, api, item, position, valueCallback);
                    composer.updateRememberedValue(secondaryAction);
                    rememberedSecondary = secondaryAction;
                }
                ClickCallback onSecondaryClick = (ClickCallback) rememberedSecondary;
                CommonHelpers.actionButton(1572864, CardComposables.secondaryLabel, onSecondaryClick, composer, null, null, null, false);
            } else {
                composer.startReplaceGroup(-833543006);
            }
            composer.endReplaceGroup();
            // Closes the row node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
