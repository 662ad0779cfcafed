/*
 * Renders one of several small UI sections for a composable host, picked by an integer mode fixed
 * at construction together with one captured target object. Each invoke call receives a layout
 * scope, a composer and a change bitmask. From these it decides whether to emit content or skip to
 * the end of the group, and otherwise emits text, an image, a lazy list or a hand-built column
 * node from the target. Modes 1, 6 and 9 build that node in a fixed order: gather key hash, locals
 * and modifier, start the node, create or reuse it, set policy, locals, key hash and modifier,
 * emit the children, then close it. Every branch returns Unit.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

import io.welmenia.android.DdysApplication;
import io.welmenia.android.MainActivity;
import io.welmenia.android.core.model.AdItem;
import io.welmenia.android.core.model.ChangelogDetail;
import io.welmenia.android.core.model.CollectionDetail;
import io.welmenia.android.core.model.CollectionSummary;
import io.welmenia.android.core.model.SearchExtraItem;
import io.welmenia.android.core.model.UserProfile;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Dispatches on mode, and each mode casts target and the three arguments to its own types, so a
 * mode built with the wrong target type fails with ClassCastException. Any mode other than 0 to 18
 * takes the last branch.
 * Modes 0-4, 6, 9-11, 13, 17 and 18 and the last branch are here; ComposeSectionRenderer.lib.java holds the others
 * (library bodies).
 */
public final class ComposeSectionRenderer implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke; it is set once by the constructor and never changed.
     */
    public final int mode;
    /**
     * The data the selected branch renders: a callback, a model object, the activity or a state
     * reader, depending on mode. Its runtime type must match the cast in that branch.
     */
    public final Object target;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // These locals are hoisted for all branches. optionalText starts null and stands for
        // "absent" in modes 1, 6 and 13, and defaultChanged is the bit mode 0 records when its
        // padding argument did not change.
        int mode = this.mode;
        Modifier modifier = BaseModifier.INSTANCE;
        int defaultChanged = 2;
        EmptyMarker empty = ComposerUtils.EMPTY;
        String optionalText = null;
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        boolean falseFlag = false;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    ItemCallback onItem = (ItemCallback) target;
                    InsetValues padding = (InsetValues) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // Calling getClass on the scope argument throws NullPointerException for null
                    // before anything is composed; every branch repeats this.
                    padding.getClass();
                    // When bits 1 and 2 carry no information from the caller, the composer is
                    // asked whether padding changed, and the answer is stored as 4 for changed or
                    // 2 for unchanged. For example, changed 0 with the same padding becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : defaultChanged;
                    }
                    // The second argument is false only when changed & 0x13 equals 18, that is bit
                    // 0 clear and bits 1 and 4 set. With the example value 2, 2 & 0x13 is 2, so
                    // true is passed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        UiModifier listModifier = UiHelpers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        PaddingSpec contentPadding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignmentFunction(7));
                        // The list content lambda is kept in the composer's remembered slot. It is
                        // rebuilt only when onItem changed or the slot still holds the empty
                        // marker, so recompositions with the same callback reuse one content
                        // object.
                        boolean callbackChanged = composer.changed(onItem);
                        Object content = composer.rememberedValue();
                        if (callbackChanged || content == empty) {
                            content = new ListContentLambda(onItem, 0);
                            composer.updateRememberedValue(content);
                        }
                        // The list fills the available size inset by the incoming padding, with 16
                        // on every content edge and 10 between items.
                        LazyLists.lazyColumn(24960, 490, null, arrangement, null, null, (ItemCallback) content, composer, null,
                                listModifier, contentPadding, false);
                    } else {
                        // When execution is declined, the composer skips past this group without
                        // emitting anything new.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ChangelogDetail detail = (ChangelogDetail) target;
                    ColumnLayoutScope columnScope = (ColumnLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    // From here on the test is changed & 0x11 != 16, which is false only when bit
                    // 4 is set and bit 0 is clear. For example, 16 gives false, while 17 or 0 give
                    // true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        LayoutPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new AlignmentFunction(7)),
                                Alignments.START, composer, 6);
                        // The composite key hash, the current locals and the materialized modifier
                        // are read before startNode and written to the node once it exists.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, fillWidth);
                        UiNode.Companion.getClass();
                        NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startNode();
                        // While inserting, a new node is built from the companion constructor;
                        // otherwise the existing node is reused. The setters below then run
                        // against whichever one is current.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters must come after createNode or useNode. APPLY_KEY_HASH runs
                        // only after SET_KEY_HASH has stored the hash.
                        NodeUpdaters.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdaters.set(UiNodeCompanion.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdaters.set(UiNodeCompanion.SET_KEY_HASH, composer, integer);
                        NodeUpdaters.update(composer, UiNodeCompanion.APPLY_KEY_HASH);
                        NodeUpdaters.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                        String title = detail.getTitle();
                        LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextElements.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
                        // The subtitle joins the category name and the date with " · " after
                        // dropping nulls, and a blank date is first replaced by null. So category
                        // A with date D gives "A · D", while a blank date gives just "A".
                        String category = Categories.displayName(detail.getCategory());
                        String date = detail.getDate();
                        String subtitle = IterableUtils.joinToString(
                                ArrayUtils.filterNotNull(new String[]{category, !StringUtils.isBlank(date) ? date : optionalText}),
                                " \u00b7 ", null, null, null, 62);
                        TextStyling labelStyle = ((TypeScale) composer.consume(typography)).labelMedium;
                        TextElements.text(subtitle, null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary, 0L, null,
                                0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        // Closes the node opened by startNode above; the two calls must stay
                        // paired.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    AdItem item = (AdItem) target;
                    BoxLayoutScope boxScope = (BoxLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    boxScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        String imageUrl = item.getImage_url();
                        String title = item.getTitle();
                        // The image is cropped to the full width. A blank title swaps in a fixed
                        // label for the image's description text.
                        RemoteImage.show(imageUrl, StringUtils.isBlank(title) ? "\u5e7f\u544a" : title, SizeModifiers.FILL_MAX_WIDTH,
                                ScaleModes.CROP, composer, 1573248, 1976);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    TitledItem titledItem = (TitledItem) target;
                    ColumnLayoutScope columnScope = (ColumnLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        // Shows the captured item's text as a medium headline.
                        TextElements.text(titledItem.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineMedium, composer, 0, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UserProfile profile = (UserProfile) target;
                    ColumnLayoutScope columnScope = (ColumnLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Delegates the whole section to the profile header, passing the captured
                        // profile.
                        ProfileViews.profileHeader(profile, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    CollectionDetail detail = (CollectionDetail) target;
                    ListItemScope itemScope = (ListItemScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    // Uses the same column node setup as mode 1, but it materializes the bare base
                    // modifier instead of the fill-width one.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        LayoutPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new AlignmentFunction(7)),
                                Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                        UiNode.Companion.getClass();
                        NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaters.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdaters.set(UiNodeCompanion.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdaters.set(UiNodeCompanion.SET_KEY_HASH, composer, integer);
                        NodeUpdaters.update(composer, UiNodeCompanion.APPLY_KEY_HASH);
                        NodeUpdaters.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                        String title = detail.getTitle();
                        LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextElements.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
                        String description = detail.getDescription();
                        // Only a non-null, non-blank description is copied into optionalText.
                        // Otherwise it stays null and no description line is drawn.
                        if (description != null && !StringUtils.isBlank(description)) {
                            optionalText = description;
                        }
                        // Two distinct group keys mark the shape with description and the shape
                        // without it, so the composer can tell the branches apart. The end(false)
                        // below closes whichever group was started.
                        if (optionalText == null) {
                            composer.startGroup(-218350477);
                        } else {
                            composer.startGroup(-218350476);
                            // The description is converted from HTML to plain text. It is drawn in
                            // the on-surface-variant color with a copy of the body-medium style
                            // that carries a 24 sp value.
                            TextElements.text(HtmlUtils.htmlToText(optionalText), null,
                                    ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).onSurfaceVariant, 0L, null, 0L, 0L, 0,
                                    false, 0, 0,
                                    TextStyling.copy(((TypeScale) composer.consume(typography)).bodyMedium, 0L, 0L, null, null, 0L,
                                            TextUnits.sp(24), null, 16646143),
                                    composer, 0, 0, 131066);
                        }
                        composer.end(false);
                        // The count line is the movie list size followed by a fixed suffix, so 3
                        // movies give "3" plus the suffix. A null list from getMovies would throw
                        // here.
                        String countText = detail.getMovies().size() + " \u90e8\u5f71\u7247";
                        TextStyling labelStyle = ((TypeScale) composer.consume(typography)).labelMedium;
                        TextElements.text(countText, null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary, 0L, null,
                                0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        // Closes the column node opened by startNode in this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    CollectionSummary summary = (CollectionSummary) target;
                    ContentScope boxScope = (ContentScope) first;
                    // This branch works with Composer rather than UiComposer. Its column uses the
                    // base modifier padded by 12 on every side, with 4 between children.
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boxScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        Modifier padded = Modifier.padding(modifier, 12.0F, 12.0F, 12.0F, 12.0F);
                        MeasurePolicy policy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(4.0F),
                                Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composer, padded);
                        ComposeKeys.INSTANCE.getClass();
                        ComposeNodeFactory constructor = ComposeKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(ComposeKeys.setCompositionLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeKeys.setCompositeKeyHash, composer, integer);
                        NodeUpdater.update(composer, ComposeKeys.applyCompositeKeyHash);
                        NodeUpdater.set(ComposeKeys.setModifier, composer, materialized);
                        // The heading appends the count directly, so a movieCount of 12 gives
                        // "COLLECTION / 12", drawn small in the tertiary color.
                        String heading = "COLLECTION / " + summary.movieCount;
                        LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle headingStyle = ((Typography) composer.consume(typography)).labelSmall;
                        LocalKey palette = PaletteLocals.LOCAL_PALETTE;
                        TextComposables.text(heading, null, ((ColorScheme) composer.consume(palette)).tertiary, 0L, null, 0L, 0L, 0, false,
                                0, 0, headingStyle, composer, 0, 0, 131066);
                        TextComposables.text(summary.title, null, 0L, 0L, null, 0L, 0L, 0, false, 2, 0,
                                ((Typography) composer.consume(typography)).titleSmall, composer, 0, 24576, 114686);
                        String description = summary.description;
                        // A null description is turned into an empty string, so the blank test
                        // below covers both null and blank.
                        if (description == null) {
                            description = "";
                        }
                        // Blank descriptions fall back to a generated collection caption
                        TextComposables.text(StringsKt.isBlank(description)
                                        ? "\u7cbe\u9009\u7247\u5355 \u00b7 " + summary.movieCount + " \u90e8\u5f71\u7247"
                                        : description,
                                null, ((ColorScheme) composer.consume(palette)).onSurfaceVariant, 0L, null, 0L, 0L, 2, false, 2, 0,
                                ((Typography) composer.consume(typography)).bodySmall, composer, 0, 24960, 110586);
                        // Closes the reusable node opened by startReusableNode; this branch pairs
                        // those two calls instead of startNode and end(true).
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    MainActivity activity = (MainActivity) target;
                    ContentScope screenScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    int stableFlag = MainActivity.STABLE_FLAG;
                    screenScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        Application application = activity.getApplication();
                        application.getClass();
                        // The container comes from the activity's application, which must be a
                        // DdysApplication. If its container is still null, an
                        // uninitialized-property exception naming "container" is thrown rather
                        // than passing null on.
                        AppContainer container = ((DdysApplication) application).container;
                        if (container == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("container");
                            throw null;
                        }
                        // The deep link's current value is read during composition and passed on
                        // as a Uri.
                        MainNav.MainScreen(container, (Uri) activity.deepLink.getValue(), composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ValueReader statusReader = (ValueReader) target;
                    ButtonScope buttonScope = (ButtonScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        // The label depends on the status read at composition time: an
                        // UpdateFailed status shows one fixed label, and any other status shows a
                        // different one.
                        TextElements.text((UpdateStatus) statusReader.getValue() instanceof UpdateFailed ? "\u91cd\u8bd5"
                                        : "\u7acb\u5373\u66f4\u65b0", null,
                                0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    SearchExtraItem item = (SearchExtraItem) target;
                    ContentScope buttonScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        String title = item.getTitle();
                        // A blank title and a blank label both become null and are dropped before
                        // joining. So title A with a blank label gives "A", and two non-blank
                        // values A and L give "A · L".
                        String shownTitle = StringsKt.isBlank(title) ? null : title;
                        String label = item.getLabel();
                        String caption = CollectionsKt.joinToString(
                                ArraysKt.filterNotNull(new String[]{shownTitle, !StringsKt.isBlank(label) ? label : optionalText}),
                                " \u00b7 ", "", "", -1, "...", null);
                        // When both parts are blank, the joined caption is empty and the item's
                        // URL is shown instead.
                        TextComposables.text(StringsKt.isBlank(caption) ? item.getUrl() : caption, null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    TrailerItem trailer = (TrailerItem) target;
                    ButtonScope buttonScope = (ButtonScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        String title = trailer.title;
                        // A blank trailer title falls back to a fixed label.
                        TextElements.text(StringUtils.isBlank(title) ? "\u9884\u544a\u7247" : title, null, 0L, 0L, null, 0L, 0L, 2,
                                false, 1, 0, null, composer, 0, 24960, 241662);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    PersonCredit personCredit = (PersonCredit) target;
                    ContentScope buttonScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        // Shows the person's name in the label-medium style.
                        TextComposables.text(personCredit.getName(), null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0,
                                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium, composer, 0, 24960,
                                110590);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Each mode without a case of its own lands here and must carry a MovieDetails target.
            default:
                {
                    // The collection name is read before the skip check, so getCollectionName runs
                    // even when composition is skipped.
                    String seriesName = ((MovieDetails) target).getCollectionName();
                    ContentScope buttonScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        // A blank name shows a fixed label; otherwise a fixed prefix is
                        // concatenated with the name.
                        TextComposables.text(StringsKt.isBlank(seriesName) ? "\u67e5\u770b\u5b98\u65b9\u7cfb\u5217"
                                        : "\u7cfb\u5217\uff1a".concat(seriesName), null,
                                0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Mode and target are stored without checks, so a mismatched pair fails only when invoke casts
     * the target.
     */
    public ComposeSectionRenderer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
