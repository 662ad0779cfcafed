/*
 * Renders one of four composable bodies chosen by variant, from six untyped slots whose meaning
 * depends on that variant. invoke casts the slots to the types its branch expects, so a caller
 * must pass values in the order that case reads them; a mismatch fails with a ClassCastException
 * when invoke runs. Each layout node is emitted by the same steps: build a measure policy, read
 * T's hash and l(), materialize the modifier, call d0 and then either k with the typography
 * factory or n0, then apply the ComposeKeys setters. Click lambdas are stored and reused until one
 * of their checked inputs reports a change.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import io.welmenia.android.core.model.CollectionDetail;
import io.welmenia.android.core.model.SearchExtraItem;
import kotlin.Unit;

public final class SearchResultContent implements ComposeFunction3 {
    /**
     * Selects the switch case in invoke: 0, 1 and 2 have their own bodies, and any other value
     * falls to the default case.
     */
    public final int variant;
    /**
     * Slot types are fixed per variant only by the casts in invoke: first is a HistoryStore for 0,
     * a CoroutineScope for 1, a String for 2, and a SearchExtraItem for any other variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds variant 1 and stores its arguments in a different order from the parameter list. The
     * CoroutineScope goes to first and the two MutableValues to second and third, matching the
     * casts in case 1.
     */
    public SearchResultContent(MutableValue mutableValue, MutableValue mutableValue2, CoroutineScope coroutineScope, MediaApi mediaApi, String str, ItemCallback itemCallback) {
        this.variant = 1;
        this.second = mutableValue;
        this.third = mutableValue2;
        this.first = coroutineScope;
        this.fourth = mediaApi;
        this.fifth = str;
        this.sixth = itemCallback;
    }

    @Override
    public final Object invoke(Object contentScope, Object composer, Object changed) {
        int variant = this.variant;
        // Hoisted once because several cases share them; unit is the value every case returns.
        HorizontalAlignment horizontalAlignment = AlignmentCompanion.horizontal;
        EmptyValueSentinel emptyValueSentinel = ComposerUtils.empty;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each variant is a separate composable lambda sharing this class.
        switch (variant) {
            case 0:
                {
                    // Variant 0 reads its slots in order: the store first, then five MutableValue
                    // states.
                    HistoryStore it = (HistoryStore) first;
                    MutableValue historyState = (MutableValue) second;
                    MutableValue onSelect = (MutableValue) third;
                    MutableValue clearAll = (MutableValue) fourth;
                    MutableValue onDismiss = (MutableValue) fifth;
                    MutableValue selectedState = (MutableValue) sixth;
                    t21 activeComposer = (t21) composer;
                    int flags = (Integer) changed;
                    // The second argument of S comes from the 0x11 mask. For flags 16, (16 & 0x11)
                    // is 16, so it is false; for flags 17 the result is 17, so it is true. The
                    // body runs only when S returns true.
                    if (activeComposer.S(flags & 1, (flags & 0x11) != 16)) {
                        boolean invalid = activeComposer.h(it);
                        Object remembered = activeComposer.P();
                        // A new lambda is built only when h reports a change in the store or P
                        // returns the empty sentinel. Otherwise the stored instance is reused.
                        // Only the store is checked; the five MutableValue captures are not.
                        if (invalid || remembered == emptyValueSentinel) {
                            HistoryItemLambda lambda = new HistoryItemLambda(it, historyState, onSelect, clearAll, onDismiss, selectedState, 0);
                            activeComposer.k0(lambda);
                            remembered = lambda;
                        }
                        // The padding is 16 horizontally and 0 vertically; the remaining numeric
                        // arguments are passed through unchanged.
                        ButtonComposables.g((ClickCallback) remembered, UiHelpers.paddingSymmetricDefaults(Modifiers.companion, 16.0F, 0.0F, 2), false, null, null, null, null, fh1.defaultColors, activeComposer, 805306416,
                                508);
                    } else {
                        // When S returns false the body is skipped and V is called instead; every
                        // case ends with this same pattern.
                        activeComposer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // isBookmarked is read as a CollectionDetail state and errorMessage as a
                    // String state. Both are also captured by the retry lambda below.
                    MutableValue isBookmarked = (MutableValue) second;
                    MutableValue errorMessage = (MutableValue) third;
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    MediaApi mediaApi = (MediaApi) fourth;
                    String tmdbType = (String) fifth;
                    ItemCallback onBookmarkChanged = (ItemCallback) sixth;
                    kd2 insets = (kd2) contentScope;
                    t21 activeComposer = (t21) composer;
                    int dirty = (Integer) changed;
                    en vertical = AlignmentValues.vertical;
                    // If bits 1 and 2 of dirty are both clear, they are filled from f(insets): 4
                    // when it returns true, 2 otherwise. So dirty 0 becomes 4 or 2 before the 0x13
                    // test reads it.
                    if ((dirty & 6) == 0) {
                        dirty |= activeComposer.f(insets) ? 4 : 2;
                    }
                    // With dirty 2, (2 & 0x13) is 2, not 18, so the second argument is true; with
                    // dirty 18 it is false.
                    if (activeComposer.S(dirty & 1, (dirty & 0x13) != 18)) {
                        CollectionDetail value = (CollectionDetail) isBookmarked.getValue();
                        jg arrangement = AlignmentCompanion.defaultArrangement;
                        // Three states pick the content. No detail and no error gives a row
                        // holding only a spacer. No detail plus an error message gives the error
                        // view with a retry. A loaded detail gives the card.
                        if (value == null && (String) errorMessage.getValue() == null) {
                            activeComposer.a0(1686567758);
                            ez1 modifier = UiHelpers.paddingWithInsets(Modifiers.base, insets);
                            ez measurePolicy = RowAlignment.measure(arrangement, vertical, activeComposer, 0);
                            // Long.hashCode folds the 64-bit T value into an int by xoring its
                            // high and low 32 bits. For example, T = 0x0000000100000002 yields 3.
                            int compositeKeyHash = Long.hashCode(activeComposer.T);
                            kg2 density = activeComposer.l();
                            ez1 materialized = ComposeHelpers.P(activeComposer, modifier);
                            ComposeNodeFactory factory = ComposeKeys.typography;
                            // The S flag chooses between k with the factory and n0; the setters
                            // that follow run on both paths.
                            activeComposer.d0();
                            if (activeComposer.S) {
                                activeComposer.k(factory);
                            } else {
                                activeComposer.n0();
                            }
                            // The setters run in a fixed order: measure policy, density, key hash
                            // through setReset, the layout-direction block, then the materialized
                            // modifier. Every node emitted in this class uses the same order.
                            NodeUpdater.applySetter(ComposeKeys.setMeasurePolicy, activeComposer, measurePolicy);
                            NodeUpdater.applySetter(ComposeKeys.setDensity, activeComposer, density);
                            Integer keyHash = compositeKeyHash;
                            NodeUpdater.applySetter(ComposeKeys.setReset, activeComposer, keyHash);
                            NodeUpdater.applyBlock(activeComposer, ComposeKeys.setLayoutDirection);
                            NodeUpdater.applySetter(ComposeKeys.setModifier, activeComposer, materialized);
                            Closeables.spacer(0, activeComposer);
                            activeComposer.p(true);
                            activeComposer.p(false);
                        } else if ((CollectionDetail) isBookmarked.getValue() == null && (String) errorMessage.getValue() != null) {
                            activeComposer.a0(1686571427);
                            ez1 modifier = UiHelpers.paddingWithInsets(Modifiers.base, insets);
                            ez measurePolicy = RowAlignment.measure(arrangement, vertical, activeComposer, 0);
                            int compositeKeyHash = Long.hashCode(activeComposer.T);
                            kg2 density = activeComposer.l();
                            ez1 materialized = ComposeHelpers.P(activeComposer, modifier);
                            ComposeNodeFactory factory = ComposeKeys.typography;
                            activeComposer.d0();
                            if (activeComposer.S) {
                                activeComposer.k(factory);
                            } else {
                                activeComposer.n0();
                            }
                            NodeUpdater.applySetter(ComposeKeys.setMeasurePolicy, activeComposer, measurePolicy);
                            NodeUpdater.applySetter(ComposeKeys.setDensity, activeComposer, density);
                            Integer keyHash = compositeKeyHash;
                            NodeUpdater.applySetter(ComposeKeys.setReset, activeComposer, keyHash);
                            NodeUpdater.applyBlock(activeComposer, ComposeKeys.setLayoutDirection);
                            NodeUpdater.applySetter(ComposeKeys.setModifier, activeComposer, materialized);
                            // The state is read again here rather than reusing the value from the
                            // condition. A null falls back to an empty message, so errorState is
                            // never handed null.
                            String message = (String) errorMessage.getValue();
                            if (message == null) {
                                message = "";
                            }
                            // The non-short-circuit | makes every h and f call run on each pass
                            // regardless of earlier results; with || the later checks would be
                            // skipped once one returned true.
                            boolean invalid = activeComposer.h(coroutineScope) | activeComposer.f(errorMessage) | activeComposer.f(isBookmarked) | activeComposer.h(mediaApi) | activeComposer.f(tmdbType);
                            Object remembered = activeComposer.P();
                            if (invalid || remembered == emptyValueSentinel) {
                                // The retry lambda captures the same five values checked above, so
                                // a change in any of them produces a new instance. The trailing 0
                                // is passed to its constructor unchanged.
                                RetryLambda retry = new RetryLambda(coroutineScope, errorMessage, mediaApi, tmdbType, isBookmarked, 0);
                                activeComposer.k0(retry);
                                remembered = retry;
                            }
                            // The remembered value is cast through BaseLambda to ClickCallback
                            // before it is handed to errorState with the message.
                            Closeables.errorState(message, (ClickCallback) (BaseLambda) remembered, activeComposer, 0);
                            activeComposer.p(true);
                            activeComposer.p(false);
                        } else {
                            // Reached when a detail was present at the test. It is read again, and
                            // a null result skips the card, leaving only the a0 and p(false)
                            // calls.
                            activeComposer.a0(744265159);
                            CollectionDetail movie = (CollectionDetail) isBookmarked.getValue();
                            if (movie == null) {
                                activeComposer.a0(744265158);
                                activeComposer.p(false);
                            } else {
                                activeComposer.a0(744265159);
                                CardBuilder builder = new CardBuilder();
                                // Checks that the fixed minimum size of 116 compares above zero
                                // before the card is built, and raises an illegal-argument failure
                                // otherwise.
                                if (DpMath.compare(116.0F, 0.0F) <= 0) {
                                    Failures.illegalArgument("Provided min size should be larger than zero.");
                                }
                                ez1 modifier = UiHelpers.paddingWithInsets(Modifiers.base, insets);
                                // The content is padded 16 on every side and spaced 14 apart in
                                // one direction and 12 in the other. Both Spacing objects pass
                                // true and a checker built with 7.
                                md2 contentPadding = new md2(16.0F, 16.0F, 16.0F, 16.0F);
                                Spacing contentHorizontalAlignment = new Spacing(14.0F, true, new ConcurrentModificationChecker(7));
                                Spacing contentVerticalArrangement = new Spacing(12.0F, true, new ConcurrentModificationChecker(7));
                                // SwitchLambda2 receives the detail, the number 9 and the
                                // callback. It is rebuilt when h reports the detail changed or f
                                // reports the callback changed.
                                boolean invalid = activeComposer.h(movie) | activeComposer.f(onBookmarkChanged);
                                Object remembered = activeComposer.P();
                                if (invalid || remembered == emptyValueSentinel) {
                                    remembered = new SwitchLambda2(movie, 9, onBookmarkChanged);
                                    activeComposer.k0(remembered);
                                }
                                // The card receives the remembered lambda cast to ItemCallback,
                                // along with the padding, both spacings and the modifier padded by
                                // the insets.
                                Checks.card(builder, modifier, null, contentPadding, contentHorizontalAlignment, contentVerticalArrangement, null, false, null, (ItemCallback) remembered, activeComposer, 1772544);
                                activeComposer.p(false);
                            }
                            activeComposer.p(false);
                        }
                    } else {
                        activeComposer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Variant 2 reads five strings and a callback. label and url choose the badge,
                    // title and subtitle fill the text column, and link adds a link row.
                    String label = (String) first;
                    String url = (String) second;
                    String title = (String) third;
                    String subtitle = (String) fourth;
                    String link = (String) fifth;
                    ItemCallback onLinkClick = (ItemCallback) sixth;
                    t21 activeComposer = (t21) composer;
                    int flags = (Integer) changed;
                    if (activeComposer.S(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier emptyModifier = EmptyModifier.instance;
                        // The outer row is padded 14 on all sides and measured with the shared
                        // horizontal alignment and rowVertical.
                        ez1 modifier = UiHelpers.paddingAll(emptyModifier, 14.0F);
                        RowMeasure rowMeasure = RowLayouts.policy(horizontalAlignment, AlignmentValues.rowVertical, activeComposer, 48);
                        int compositeKeyHash = Long.hashCode(activeComposer.T);
                        kg2 density = activeComposer.l();
                        ez1 materialized = ComposeHelpers.P(activeComposer, modifier);
                        ComposeNodeFactory factory = ComposeKeys.typography;
                        activeComposer.d0();
                        if (activeComposer.S) {
                            activeComposer.k(factory);
                        } else {
                            activeComposer.n0();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        NodeUpdater.applySetter(setMeasurePolicy, activeComposer, rowMeasure);
                        NodeSetter setDensity = ComposeKeys.setDensity;
                        NodeUpdater.applySetter(setDensity, activeComposer, density);
                        Integer keyHash = compositeKeyHash;
                        NodeSetter setReset = ComposeKeys.setReset;
                        NodeUpdater.applySetter(setReset, activeComposer, keyHash);
                        NodeSetterBlock setLayoutDirection = ComposeKeys.setLayoutDirection;
                        NodeUpdater.applyBlock(activeComposer, setLayoutDirection);
                        NodeSetter setModifier = ComposeKeys.setModifier;
                        NodeUpdater.applySetter(setModifier, activeComposer, materialized);
                        // The badge is drawn only when SourceBadges.iconFor returns non-null for
                        // this label and url. Each path passes its own a0 key, and both reach the
                        // same p(false) call after the branch.
                        if (SourceBadges.iconFor(label, url) != null) {
                            activeComposer.a0(-1118109815);
                            // The badge modifier adds padding of 10 on one side and 0 elsewhere;
                            // 384 is passed unchanged.
                            SourceBadges.icon(label, url, UiHelpers.paddingOnly(emptyModifier, 0.0F, 0.0F, 10.0F, 0.0F, 11), 0.0F, activeComposer, 384);
                        } else {
                            activeComposer.a0(-313106135);
                        }
                        activeComposer.p(false);
                        // The text column is materialized from this weight modifier (1.0, true)
                        // instead of from padding.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // The column spaces its children 5 apart; its node goes through the same
                        // d0 and k/n0 steps, using the factory already read for the row.
                        ez columnPolicy = RowAlignment.measure(new Spacing(5.0F, true, new ConcurrentModificationChecker(7)), AlignmentValues.vertical, activeComposer, 6);
                        int columnKeyHash = Long.hashCode(activeComposer.T);
                        kg2 columnDensity = activeComposer.l();
                        ez1 columnModifier = ComposeHelpers.P(activeComposer, weight);
                        activeComposer.d0();
                        if (activeComposer.S) {
                            activeComposer.k(factory);
                        } else {
                            activeComposer.n0();
                        }
                        NodeUpdater.applySetter(setMeasurePolicy, activeComposer, columnPolicy);
                        NodeUpdater.applySetter(setDensity, activeComposer, columnDensity);
                        // NodeHelpers.setKeyHash receives the setReset setter and the
                        // layout-direction block that the outer row applies as two separate calls.
                        NodeHelpers.setKeyHash(columnKeyHash, activeComposer, setReset, activeComposer, setLayoutDirection);
                        NodeUpdater.applySetter(setModifier, activeComposer, columnModifier);
                        ThemeLocal typographyLocal = TypographyLocals.typography;
                        // The title uses the theme's titleStyle read through j; the subtitle below
                        // uses bodyStyle and the theme's contentColor.
                        TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) activeComposer.j(typographyLocal)).titleStyle, activeComposer, 0, 0, 131070);
                        TextStyleSpec bodyStyle = ((TextStyles) activeComposer.j(typographyLocal)).bodyStyle;
                        TextComposables.text(subtitle, null, ((ThemeColors) activeComposer.j(ColorLocals.colors)).contentColor, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, activeComposer, 0, 0, 131066);
                        // The link row is added only when link is not blank; a blank link still
                        // passes its own a0 key so the p(false) after it runs on both paths.
                        if (!StringChecks.blank(link)) {
                            activeComposer.a0(-1772631493);
                            ExtraLinks.render(link, onLinkClick, null, null, 4, activeComposer, 24576, 12);
                        } else {
                            activeComposer.a0(871206291);
                        }
                        activeComposer.p(false);
                        activeComposer.p(true);
                        activeComposer.p(true);
                    } else {
                        activeComposer.V();
                    }
                    return unit;
                }
            default:
                {
                    // The default case reads a search item, two callbacks, a scope, an Android
                    // Context and the API, in slot order.
                    SearchExtraItem item = (SearchExtraItem) first;
                    ItemCallback onOpen = (ItemCallback) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    ItemCallback onResult = (ItemCallback) fourth;
                    Context context = (Context) fifth;
                    MediaApi api = (MediaApi) sixth;
                    t21 activeComposer = (t21) composer;
                    int flags = (Integer) changed;
                    if (activeComposer.S(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier emptyModifier = EmptyModifier.instance;
                        ez1 modifier = UiHelpers.paddingAll(emptyModifier, 14.0F);
                        VerticalAlign rowVertical = AlignmentValues.rowVertical;
                        RowMeasure rowMeasure = RowLayouts.policy(horizontalAlignment, rowVertical, activeComposer, 48);
                        int compositeKeyHash = Long.hashCode(activeComposer.T);
                        kg2 density = activeComposer.l();
                        ez1 materialized = ComposeHelpers.P(activeComposer, modifier);
                        ComposeNodeFactory factory = ComposeKeys.typography;
                        activeComposer.d0();
                        if (activeComposer.S) {
                            activeComposer.k(factory);
                        } else {
                            activeComposer.n0();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        NodeUpdater.applySetter(setMeasurePolicy, activeComposer, rowMeasure);
                        NodeSetter setDensity = ComposeKeys.setDensity;
                        NodeUpdater.applySetter(setDensity, activeComposer, density);
                        Integer keyHash = compositeKeyHash;
                        NodeSetter setReset = ComposeKeys.setReset;
                        NodeUpdater.applySetter(setReset, activeComposer, keyHash);
                        NodeSetterBlock setLayoutDirection = ComposeKeys.setLayoutDirection;
                        NodeUpdater.applyBlock(activeComposer, setLayoutDirection);
                        NodeSetter setModifier = ComposeKeys.setModifier;
                        NodeUpdater.applySetter(setModifier, activeComposer, materialized);
                        // The badge is shown only for type "download" or "source". Any other type,
                        // "online" included, takes the empty path with a different a0 key.
                        if (!UiHelpers.valuesEqual(item.getType(), "download") && !UiHelpers.valuesEqual(item.getType(), "source")) {
                            activeComposer.a0(341157674);
                            activeComposer.p(false);
                        } else {
                            activeComposer.a0(1951063427);
                            SourceBadges.icon(item.getLabel(), item.getUrl(), UiHelpers.paddingOnly(emptyModifier, 0.0F, 0.0F, 10.0F, 0.0F, 11), 0.0F, activeComposer, 384);
                            activeComposer.p(false);
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ez columnPolicy = RowAlignment.measure(new Spacing(7.0F, true, new ConcurrentModificationChecker(7)), AlignmentValues.vertical, activeComposer, 6);
                        int columnKeyHash = Long.hashCode(activeComposer.T);
                        kg2 columnDensity = activeComposer.l();
                        ez1 columnModifier = ComposeHelpers.P(activeComposer, weight);
                        activeComposer.d0();
                        if (activeComposer.S) {
                            activeComposer.k(factory);
                        } else {
                            activeComposer.n0();
                        }
                        NodeUpdater.applySetter(setMeasurePolicy, activeComposer, columnPolicy);
                        NodeUpdater.applySetter(setDensity, activeComposer, columnDensity);
                        NodeHelpers.setKeyHash(columnKeyHash, activeComposer, setReset, activeComposer, setLayoutDirection);
                        NodeUpdater.applySetter(setModifier, activeComposer, columnModifier);
                        String title = item.getTitle();
                        ThemeLocal typographyLocal = TypographyLocals.typography;
                        TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) activeComposer.j(typographyLocal)).titleStyle, activeComposer, 0, 0, 131070);
                        // The description starts as SourceBadges.labelFor and is then overridden
                        // by type. For "source" it becomes a fixed prefix, with the quality
                        // appended after a separator when the quality is non-blank. For any type
                        // except "download" it becomes the item's label. For "download" the
                        // labelFor result is kept unless it equals one fixed string, in which case
                        // the label is used.
                        String description = SourceBadges.labelFor(item.getLabel(), item.getUrl());
                        if (UiHelpers.valuesEqual(item.getType(), "source")) {
                            String quality = item.getQuality();
                            if (quality != null) {
                                // A blank quality is turned into null, so a quality of only spaces
                                // produces the prefix alone, just as a missing quality does.
                                if (StringChecks.blank(quality)) {
                                    quality = null;
                                }
                                if (quality != null) {
                                    description = "\u78c1\u529b\u94fe\u63a5 \u00b7 ".concat(quality);
                                } else {
                                    description = "\u78c1\u529b\u94fe\u63a5";
                                }
                            } else {
                                description = "\u78c1\u529b\u94fe\u63a5";
                            }
                        } else if (!UiHelpers.valuesEqual(item.getType(), "download") || description.equals("\u7f51\u76d8\u8d44\u6e90")) {
                            description = item.getLabel();
                        }
                        TextStyleSpec bodyStyle = ((TextStyles) activeComposer.j(typographyLocal)).bodyStyle;
                        TextComposables.text(description, null, ((ThemeColors) activeComposer.j(ColorLocals.colors)).contentColor, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, activeComposer, 0, 0, 131066);
                        // A blank extract code is treated like null, so the caption appears only
                        // for a code with visible characters; the code is shown after a fixed
                        // prefix in captionStyle.
                        String extractCode = item.getExtract_code();
                        if (extractCode == null || StringChecks.blank(extractCode)) {
                            extractCode = null;
                        }
                        if (extractCode == null) {
                            activeComposer.a0(1465118779);
                        } else {
                            activeComposer.a0(1465118780);
                            TextComposables.text("\u63d0\u53d6\u7801 ".concat(extractCode), null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                    0, ((TextStyles) activeComposer.j(typographyLocal)).captionStyle, activeComposer, 0, 0, 131070);
                        }
                        activeComposer.p(false);
                        // The actions row spaces its buttons 8 apart and reuses rowVertical from
                        // the outer row; its modifier is the empty modifier, materialized through
                        // P.
                        RowMeasure actionsPolicy = RowLayouts.policy(new Spacing(8.0F, true, new ConcurrentModificationChecker(7)), rowVertical, activeComposer, 6);
                        int actionsKeyHash = Long.hashCode(activeComposer.T);
                        kg2 actionsDensity = activeComposer.l();
                        ez1 actionsModifier = ComposeHelpers.P(activeComposer, emptyModifier);
                        activeComposer.d0();
                        if (activeComposer.S) {
                            activeComposer.k(factory);
                        } else {
                            activeComposer.n0();
                        }
                        NodeUpdater.applySetter(setMeasurePolicy, activeComposer, actionsPolicy);
                        NodeUpdater.applySetter(setDensity, activeComposer, actionsDensity);
                        NodeHelpers.setKeyHash(actionsKeyHash, activeComposer, setReset, activeComposer, setLayoutDirection);
                        NodeUpdater.applySetter(setModifier, activeComposer, actionsModifier);
                        String slug;
                        // The buttons depend on type. "online" with a non-blank slug gets one open
                        // button. "download" gets a download button. "source" gets two buttons
                        // from SourceActionLambda with selectors 0 and 1. Every other type,
                        // including "online" with no usable slug, gets one button with selector 2.
                        if (UiHelpers.valuesEqual(item.getType(), "online") && (slug = item.getSlug()) != null && !StringChecks.blank(slug)) {
                            activeComposer.a0(-650947333);
                            // OpenItemLambda receives onOpen, the number 6 and the item; it is
                            // rebuilt when f reports that either has changed.
                            boolean invalid = activeComposer.f(onOpen) | activeComposer.f(item);
                            Object remembered = activeComposer.P();
                            if (invalid || remembered == emptyValueSentinel) {
                                remembered = new OpenItemLambda(onOpen, 6, item);
                                activeComposer.k0(remembered);
                            }
                            ButtonComposables.filledButton((ClickCallback) remembered, null, false, null, null, null, null, null, ActionLabels.onlineContent, activeComposer, 805306368, 510);
                            activeComposer.p(false);
                        } else if (UiHelpers.valuesEqual(item.getType(), "download")) {
                            activeComposer.a0(-650800672);
                            // All five captured values are checked, so a new scope, callback,
                            // context, API or item each yields a fresh DownloadLambda, built with
                            // selector 3.
                            boolean invalid = activeComposer.h(scope) | activeComposer.f(onResult) | activeComposer.h(context) | activeComposer.h(api) | activeComposer.f(item);
                            Object remembered = activeComposer.P();
                            if (invalid || remembered == emptyValueSentinel) {
                                remembered = new DownloadLambda(scope, onResult, context, api, item, 3);
                                activeComposer.k0(remembered);
                            }
                            ButtonComposables.filledButton((ClickCallback) remembered, null, false, null, null, null, null, null, ActionLabels.downloadContent, activeComposer, 805306368, 510);
                            activeComposer.p(false);
                        } else if (UiHelpers.valuesEqual(item.getType(), "source")) {
                            activeComposer.a0(-650417357);
                            boolean invalid = activeComposer.h(context) | activeComposer.f(item) | activeComposer.f(onResult);
                            Object remembered = activeComposer.P();
                            if (invalid || remembered == emptyValueSentinel) {
                                remembered = new SourceActionLambda(context, item, onResult, 0);
                                activeComposer.k0(remembered);
                            }
                            ButtonComposables.filledButton((ClickCallback) remembered, null, false, null, null, null, null, null, ActionLabels.sourcePrimaryContent, activeComposer, 805306368, 510);
                            // A second P and k0 round gives the secondary button its own stored
                            // lambda, with selector 1, checked on the same three inputs as the
                            // first.
                            boolean secondInvalid = activeComposer.h(context) | activeComposer.f(item) | activeComposer.f(onResult);
                            Object secondRemembered = activeComposer.P();
                            if (secondInvalid || secondRemembered == emptyValueSentinel) {
                                secondRemembered = new SourceActionLambda(context, item, onResult, 1);
                                activeComposer.k0(secondRemembered);
                            }
                            // The secondary action uses ButtonComposables.g rather than
                            // filledButton, as does the fallback branch below.
                            ButtonComposables.g((ClickCallback) secondRemembered, null, false, null, null, null, null, ActionLabels.sourceSecondaryContent, activeComposer, 805306368, 510);
                            activeComposer.p(false);
                        } else {
                            activeComposer.a0(-650144402);
                            boolean invalid = activeComposer.h(context) | activeComposer.f(item) | activeComposer.f(onResult);
                            Object remembered = activeComposer.P();
                            if (invalid || remembered == emptyValueSentinel) {
                                remembered = new SourceActionLambda(context, item, onResult, 2);
                                activeComposer.k0(remembered);
                            }
                            ButtonComposables.g((ClickCallback) remembered, null, false, null, null, null, null, ActionLabels.otherContent, activeComposer, 805306368, 510);
                            activeComposer.p(false);
                        }
                        activeComposer.p(true);
                        activeComposer.p(true);
                        activeComposer.p(true);
                    } else {
                        activeComposer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used by the variants other than the six-argument form. Slots are stored
     * in parameter order without type checks, so the casts in invoke are the only validation.
     */
    public SearchResultContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
