/*
 * Implements a three-argument callback whose behaviour is picked by the integer kind: invoke casts
 * the four captured values as that kind requires and emits one composable body into the given
 * Composer. Each branch first asks the composer whether it must run and otherwise skips to the end
 * of its group, so earlier output is kept. Kind 0 shows a filled button with a remembered click
 * callback, kind 2 hands off to a media screen, kind 3 lays out a padded column of title, subtitle
 * and an optional clickable label, and kind 5 builds a card for a ResourceItem with a play row,
 * episode chips and a resume hint. Other kinds return Unit without emitting anything.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import io.welmenia.android.core.model.ProgressRecord;
import io.welmenia.android.core.model.ResourceItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The captured values are untyped, and which cast is valid depends on kind alone, so a constructor
 * call with slots in the wrong order fails with ClassCastException only when invoke runs.
 */
public final class ComposeLambda implements ComposeFunction3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Selects the branch in invoke; the values handled there are 0, 2, 3 and 5.
     */
    public final int kind;

    /**
     * Fixes kind to 2 and stores the navigation controller in first and the media API in second,
     * matching the casts in the kind 2 branch.
     */
    public ComposeLambda(MediaApi second, NavController first, ItemCallback third, ItemCallback fourth) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The caller must put values in the slots that the chosen kind casts; for example, kind 5
     * expects a List, a ProgressRecord, a ResourceItem and a SelectionState, in that order.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        final int changedValue = this.kind;
        final int intCount = 2;

        // Starting modifier for the padding, row and scroll chains in kinds 3 and 5.
        Modifier baseModifier = SizeFactory.EMPTY;
        // Marker that rememberedValue returns when nothing has been stored yet, so comparing
        // against it detects first composition.
        final EmptyValueSentinel sentinel = ComposerUtils.EMPTY;
        final Unit unit = Unit.INSTANCE;

        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        final Object secondValue = this.second;
        final Object firstValue = this.first;
        switch (changedValue) {
            case 0: {
                CoroutineScope scope0 = (CoroutineScope) firstValue;
                MediaApi api = (MediaApi) secondValue;
                MutableValue state = (MutableValue) thirdValue;
                MutableValue state2 = (MutableValue) fourthValue;

                ContentScope content = (ContentScope) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                content.getClass();

                int executeBit = flags & 1;
                // The lowest bit of flags is passed through, and the second argument is false only
                // when bits 0 and 4 together read exactly 16: flags 16 gives false, while 17 or 0
                // give true. When shouldExecute declines, skipToGroupEnd keeps the previous
                // output.
                if (c.shouldExecute(executeBit, (flags & 0x11) != 16)) {
                    // Non-short-circuit | makes both changedInstance checks run on every pass, so
                    // the composer reads its slots in the same order each time.
                    boolean inputsChanged = c.changedInstance(scope0) | c.changedInstance(api);
                    Object clickValue = c.rememberedValue();
                    // The click callback is rebuilt when the scope or API instance changed, or on
                    // first composition, and is stored back so the next pass reuses it.
                    if (inputsChanged || clickValue == sentinel) {
                        clickValue = new ScopeClickCallback(scope0, api, state, state2);
                        c.updateRememberedValue(clickValue);
                    }

                    // The button's content is a composable lambda built from state. The modifier
                    // adds 16 of horizontal and 0 of vertical padding.
                    ButtonComposables.filledButton((ClickCallback) clickValue, UiHelpers.paddingSymmetricDefaults(Modifiers.DEFAULT, 16.0F, 0.0F, 2), false, null, null, null, null, null, ComposableLambdas.composableLambda(1789877717, new MovieDetailLambda(state, 7), c), c, 805306416, 508);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MediaApi api = (MediaApi) secondValue;
                NavController nav = (NavController) firstValue;
                ItemCallback m1 = (ItemCallback) thirdValue;
                ItemCallback m2 = (ItemCallback) fourthValue;

                ContentScope content = (ContentScope) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                content.getClass();
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // All four captured values go straight to mediaScreen together with the
                    // composer.
                    ComposeHelpers.mediaScreen(api, nav, m1, m2, c, 72);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String title = (String) firstValue;
                String subtitle = (String) secondValue;
                String label = (String) thirdValue;
                ItemCallback onClick = (ItemCallback) fourthValue;
                RowScope row = (RowScope) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                row.getClass();
                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Column with 16 padding on all sides and 7 spacing between children, aligned
                    // to the start.
                    Modifier padded = UiHelpers.paddingAll(baseModifier, 16.0F);

                    Logger spacingAlign = new Logger(7);
                    MeasurePolicy columnPolicy = RowAlignment.create(new Spacing(7.0F, true, spacingAlign), Alignments.COLUMN_START, c, 6);
                    int hashCode = Long.hashCode(c.compoundKeyHash);
                    Measurement locals = c.currentLocals();
                    Modifier materialized = ComposeHelpers.materializeModifier(c, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory factory = ComposeNodeDefaults.CONSTRUCTOR;
                    // Opens a layout node, creating it from the factory while inserting and
                    // reusing the existing node otherwise. The measure policy, locals, key hash
                    // and modifier are then written through the setters before any child is
                    // emitted.
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeSetter.update(ComposeNodeDefaults.SET_MEASURE_POLICY, c, columnPolicy);
                    ComposeNodeSetter.update(ComposeNodeDefaults.SET_LOCALS, c, locals);
                    Integer integer = hashCode;
                    ComposeNodeSetter.update(ComposeNodeDefaults.SET_KEY_HASH, c, integer);
                    ComposeNodeSetter.runBlock(c, ComposeNodeDefaults.ON_KEY_HASH);
                    ComposeNodeSetter.update(ComposeNodeDefaults.SET_MODIFIER, c, materialized);
                    LocalKey typographyKey = MaterialTheme.LOCAL_TYPOGRAPHY;
                    // Title in the heading style, followed by the subtitle in body style and the
                    // primary colour.
                    TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) c.consume(typographyKey)).headingStyle, c, 0, 0, 131070);
                    TextStyle bodyStyle = ((Typography) c.consume(typographyKey)).bodyStyle;
                    LocalKey colorsKey = ColorTokens.LOCAL_COLORS;
                    TextComposables.text(subtitle, null, ((TextTokens) c.consume(colorsKey)).primaryColor, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, c, 0, 0, 131066);
                    // The label is drawn only when not blank. Both branches open a replace group
                    // with different keys, so the endGroup(false) below is balanced either way and
                    // switching branches replaces the slots instead of mixing them.
                    if (!StringUtils.isBlank(label)) {
                        c.startReplaceGroup(-297862817);
                        ClickableLabel.render(label, onClick, null, TextStyle.copyWith(((Typography) c.consume(typographyKey)).labelStyle, ((TextTokens) c.consume(colorsKey)).mutedColor, 0L, null, null, 0L, 0L, null, 16777214), 0, c, 0, 20);
                    } else {
                        c.startReplaceGroup(-654796281);
                    }
                    c.endGroup(false);
                    // Closes the node opened by startReusableNode.
                    c.endGroup(true);
                    return unit;
                } else {
                    c.skipToGroupEnd();
                    return unit;
                }
            }
            case 5: {
                List list = (List) firstValue;
                SelectionState state = (SelectionState) fourthValue;
                ResourceItem item = (ResourceItem) thirdValue;
                ProgressRecord record = (ProgressRecord) secondValue;

                RowScope row = (RowScope) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;

                row.getClass();

                if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {

                    // Outer column with 12 padding and 8 spacing; it holds the header row, the
                    // chip strip and the resume hint.
                    Modifier padded = UiHelpers.paddingAll(baseModifier, 12.0F);

                    Logger spacingAlign = new Logger(7);
                    MeasurePolicy columnPolicy = RowAlignment.create(new Spacing(8.0F, true, spacingAlign), Alignments.COLUMN_START, c, 6);
                    int hashCode = Long.hashCode(c.compoundKeyHash);
                    Measurement locals = c.currentLocals();
                    Modifier materialized = ComposeHelpers.materializeModifier(c, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory factory = ComposeNodeDefaults.CONSTRUCTOR;
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeDefaults.SET_MEASURE_POLICY;
                    ComposeNodeSetter.update(setPolicy, c, columnPolicy);
                    NodeSetter setLocals = ComposeNodeDefaults.SET_LOCALS;
                    ComposeNodeSetter.update(setLocals, c, locals);
                    Integer integer = hashCode;
                    NodeSetter setHash = ComposeNodeDefaults.SET_KEY_HASH;
                    ComposeNodeSetter.update(setHash, c, integer);
                    NodeSetterBlock onHash = ComposeNodeDefaults.ON_KEY_HASH;
                    ComposeNodeSetter.runBlock(c, onHash);
                    NodeSetter setModifier = ComposeNodeDefaults.SET_MODIFIER;
                    ComposeNodeSetter.update(setModifier, c, materialized);

                    // Header row, centred vertically, reusing the factory and setters fetched for
                    // the outer column.
                    VerticalBias rowAlign = Alignments.ROW_CENTER;
                    RowMeasurePolicy rowPolicy = RowLayout.create(Arrangements.DEFAULT, rowAlign, c, 48);
                    int rowHash = Long.hashCode(c.compoundKeyHash);
                    Measurement rowLocals = c.currentLocals();
                    Modifier rowModifier = ComposeHelpers.materializeModifier(c, baseModifier);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeSetter.update(setPolicy, c, rowPolicy);
                    ComposeNodeSetter.update(setLocals, c, rowLocals);
                    // Writes the key hash through setHash and runs onHash in one call, in place of
                    // the two separate calls used for the outer column.
                    TextFormatter.setKeyHash(rowHash, c, setHash, c, onHash);
                    ComposeNodeSetter.update(setModifier, c, rowModifier);
                    // The play icon vector is built only while OutlinedPlayArrow.cache is null;
                    // the built value is stored there and reused by later compositions.
                    IconData playIcon = OutlinedPlayArrow.cache;
                    if (playIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL;
                        long fillColor = Colors.FILL_COLOR;
                        SolidColor brush = new SolidColor(fillColor);
                        ArrayList pathNodes = new ArrayList(32);
                        pathNodes.add(new MoveTo(10.0F, 8.64F));
                        pathNodes.add(new LineTo(15.27F, 12.0F));
                        pathNodes.add(new LineTo(10.0F, 15.36F));
                        pathNodes.add(new VerticalTo(8.64F));
                        pathNodes.add(new MoveTo(8.0F, 5.0F));
                        pathNodes.add(new RelativeVerticalTo(14.0F));
                        pathNodes.add(new RelativeLineTo(11.0F, -7.0F));
                        pathNodes.add(new LineTo(8.0F, 5.0F));
                        pathNodes.add(PathClose.INSTANCE);
                        ImageVectorBuilder.addPath(builder, pathNodes, brush);
                        playIcon = builder.build();
                        OutlinedPlayArrow.cache = playIcon;
                    }
                    LocalKey colorsKey = ColorTokens.LOCAL_COLORS;
                    IconComposables.icon(playIcon, null, null, ((TextTokens) c.consume(colorsKey)).primaryColor, c, 48, 4);
                    String name = item.getName();
                    // Falls back to a fixed label when the name is null or blank. The weight
                    // modifier lets the name take the row's remaining width.
                    TextComposables.text(name != null ? StringUtils.isBlank(name) ? "在线播放" : name : "在线播放", new WeightModifier(1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262140);
                    String quality = item.getQuality();
                    // Blank quality is turned into null, so a single null check below decides
                    // whether the caption is shown.
                    if (quality == null || StringUtils.isBlank(quality)) {
                        quality = null;
                    }
                    if (quality == null) {
                        c.startReplaceGroup(1316981310);
                    } else {
                        c.startReplaceGroup(1316981311);
                        TextStyle captionStyle = ((Typography) c.consume(MaterialTheme.LOCAL_TYPOGRAPHY)).captionStyle;
                        TextComposables.text(quality, null, ((TextTokens) c.consume(colorsKey)).mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, captionStyle, c, 0, 0, 131066);
                    }
                    c.endGroup(false);
                    // Closes the header row node; the column node stays open until the end of the
                    // branch.
                    c.endGroup(true);
                    // An empty list skips the chip strip and the resume hint and opens only an
                    // empty replace group.
                    if (!list.isEmpty()) {
                        c.startReplaceGroup(-1204510093);
                        // The chip strip scrolls horizontally with a remembered scroll state and
                        // spaces chips 6 apart.
                        Modifier scrollModifier = CardComposables.horizontalScroll(baseModifier, CardComposables.rememberScrollState(c), false);

                        Logger chipSpacing = new Logger(7);
                        RowMeasurePolicy chipPolicy = RowLayout.create(new Spacing(6.0F, true, chipSpacing), Alignments.ROW_TOP, c, 6);
                        int chipHash = Long.hashCode(c.compoundKeyHash);
                        Measurement chipLocals = c.currentLocals();
                        Modifier chipModifier = ComposeHelpers.materializeModifier(c, scrollModifier);
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        ComposeNodeSetter.update(setPolicy, c, chipPolicy);
                        ComposeNodeSetter.update(setLocals, c, chipLocals);
                        TextFormatter.setKeyHash(chipHash, c, setHash, c, onHash);
                        ComposeNodeSetter.update(setModifier, c, chipModifier);
                        c.startReplaceGroup(678058205);
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index can be negative only after an int overflow past
                            // Integer.MAX_VALUE items, in which case the helper throws; the
                            // following throw is reached only if it returns.
                            if (index < 0) {
                                UiHelpers.throwIndexOverflow();
                                throw null;
                            }
                            Pair episode = (Pair) next;
                            // Each chip's click callback is remembered per iteration and rebuilt
                            // when the selection state or this chip's index changes.
                            boolean clickChanged = c.changed(state) | c.changedInt(index);
                            Object clickValue = c.rememberedValue();
                            if (clickChanged || clickValue == sentinel) {

                                clickValue = new EpisodeClickLambda(index, state, 3);
                                c.updateRememberedValue(clickValue);
                            }

                            // Each chip's content receives the progress record, its index and that
                            // episode's Pair.
                            ButtonComposables.outlinedButton((ClickCallback) clickValue, null, false, null, null, null, null, ComposableLambdas.composableLambda(1149789864, new EpisodeChipLambda(record, index, episode), c), c, 805306368, 510);
                            index = nextIndex;
                        }
                        c.endGroup(false);
                        c.endGroup(true);
                        // Only show the resume hint when the saved episode still exists in the list
                        ProgressRecord lastRecord = null;
                        // The record is kept only when its episode index lies in 0..size-1; with 5
                        // episodes, an index of 5 or -1 hides the hint.
                        if (record != null) {
                            int size = list.size();
                            int episodeIndex = record.getEpisodeIndex();
                            if (episodeIndex >= 0 && episodeIndex < size) {
                                lastRecord = record;
                            }
                        }
                        if (lastRecord == null) {
                            c.startReplaceGroup(1315370802);
                        } else {
                            c.startReplaceGroup(1315370803);
                            // The episode is shown as index+1, so stored index 2 reads as episode
                            // 3. With a positive duration, the percent is position*100/duration in
                            // long, clamped to 1..99: 30000 of 120000 ms gives 25, 0 ms gives 1,
                            // and 120000 gives 99. A zero or negative duration shows fixed text
                            // instead and never divides.
                            String progressText = "上次播放至第 " + (lastRecord.getEpisodeIndex() + 1)
                                    + " 集 · " + (lastRecord.getDurationMs() <= 0L
                                    ? "已记录进度"
                                    : MathUtils.clamp((int) (lastRecord.getPositionMs() * 100L / lastRecord.getDurationMs()), 1, 99)
                                    + "%");
                            TextStyle captionStyle = ((Typography) c.consume(MaterialTheme.LOCAL_TYPOGRAPHY)).captionStyle;
                            TextComposables.text(progressText, null, ((TextTokens) c.consume(ColorTokens.LOCAL_COLORS)).primaryColor, 0L, null, 0L, 0L, 0, false, 0, 0, captionStyle, c, 0, 0, 131066);
                        }
                        c.endGroup(false);
                    } else {
                        c.startReplaceGroup(1290479756);
                    }
                    // Closes the group opened at the list-empty check, then the outer column node.
                    c.endGroup(false);
                    c.endGroup(true);
                    return unit;
                } else {
                    c.skipToGroupEnd();
                    return unit;
                }
            }
        }
        // Kinds 1, 4 and the default (foundation internals) are in ComposeLambda.lib.java.
        return unit;

    }
}
