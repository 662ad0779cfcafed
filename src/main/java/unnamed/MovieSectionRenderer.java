/*
 * Renders one of eight UI sections as a three-argument composable callback. The sections are a
 * padded lazy column, a config text button, a two-button movie row, a month and year stepper
 * header, a row of up to three movie cells, a share card, a request card, and a calendar-day tag
 * row. The constructor stores three captured objects and a case index, and invoke switches on that
 * index, casting the captured objects to the types its branch expects. Each branch first asks the
 * composer whether it should run, and otherwise skips to the group end. When a branch runs, it
 * emits layout nodes, caches click or item callbacks in the composer's remembered values, and
 * closes each node it starts before returning Unit.
 */
package unnamed;

import android.content.Context;

import io.welmenia.android.core.model.CalendarPayload;
import io.welmenia.android.core.model.MovieCalendarDay;
import io.welmenia.android.core.model.MovieListItem;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareItem;
import io.welmenia.android.core.model.SiteContact;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Only cases 0 to 6 are matched by number; any other caseIndex, including a negative one, falls to
 * the calendar-day branch.
 */
public final class MovieSectionRenderer implements ComposeFunction3 {
    /**
     * Fixed at construction, so one instance always renders the same section on every invoke.
     */
    public final int caseIndex;
    /**
     * What this holds depends on caseIndex; for case 0 it is a Section, for case 3 an IntState,
     * for case 4 a List of MovieListItem, and so on. A value of the wrong type fails with
     * ClassCastException at the cast inside invoke.
     */
    public final Object capturedFirst;
    /**
     * Cast per branch, like capturedFirst; in cases 1, 5 and 6 it is a MutableValue that is passed
     * into the click callbacks.
     */
    public final Object capturedSecond;
    /**
     * Cast per branch; in case 0 it is the Android Context that the lazy column content is built
     * with.
     */
    public final Object capturedThird;

    /**
     * The argument order differs from the field order: the case index comes last, after the three
     * captured objects.
     */
    public MovieSectionRenderer(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        // Used only by cases 5 and 6, as the base for the 12-unit column padding and as the plain
        // modifier of their inner button row.
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        // Case 0 ORs this bit into the flags when the composer reports that the insets changed.
        int changedFlag = 4;
        // A remembered value equal to this marker means nothing has been stored yet, so the branch
        // must create and store its callback.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.capturedThird;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (caseIndex) {
            case 0:
                {
                    Section section = (Section) first;
                    SiteContact siteContact = (SiteContact) second;
                    Context context = (Context) third;
                    ContentInsets insets = (ContentInsets) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // Runs only when neither bit under mask 6 is set yet. It adds 4 if the insets
                    // changed and 2 if they did not, so flags of 0 become 4 or 2.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(insets) ? 2 : changedFlag;
                    }
                    // The second argument is false only when the bits under mask 0x13 equal
                    // exactly 18. Case 0 uses mask 0x13 because it also folds in the insets bits;
                    // the other branches use 0x11 against 16.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Fills the available size and pads it by the insets passed in as scope.
                        Modifier modifier = UiHelpers.paddingWithInsets(Modifiers.FILL_SIZE, insets);
                        PaddingValues contentPadding = new PaddingValues(18.0F, 18.0F, 18.0F, 18.0F);
                        // Items sit 14 units apart inside the 18-unit content padding on every
                        // side.
                        SpacedArrangement arrangement = new SpacedArrangement(14.0F, true, new SpacingAlignment(7));
                        // The non-short-circuit | evaluates all three change checks on every pass,
                        // even after one of them has already reported a change.
                        boolean invalid = composer.changedInstance(section) | composer.changed(siteContact)
                                | composer.changedInstance(context);
                        // The cached content lambda is reused unless the section, site contact or
                        // context changed.
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            // Captures all three inputs, so a new lambda is needed whenever any of
                            // them changes.
                            content = new SelectionMenuLambda(section, siteContact, context, 0);
                            composer.updateRememberedValue(content);
                        }
                        // The lazy column gets the cached content lambda, the spaced arrangement
                        // and the padded modifier built above.
                        LazyListComposables.lazyColumn(24960, 490, null, arrangement, null, null, (ItemCallback) content,
                                composer, null, modifier, contentPadding, false);
                    } else {
                        // The composer reported nothing to do, so the group is skipped without
                        // emitting nodes.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ClientConfig clientConfig = (ClientConfig) first;
                    MutableValue firstState = (MutableValue) second;
                    MutableValue secondState = (MutableValue) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Only a change of clientConfig rebuilds the callback; the two
                        // MutableValue states stay as captured when the callback was first built.
                        boolean invalid = composer.changedInstance(clientConfig);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ClickCallbackLambda(clientConfig, firstState, secondState, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // A full-width text button with 16 units of horizontal padding; its label
                        // comes from the shared configContent.
                        ButtonComposables.textButton((ClickCallback) onClick,
                                UiHelpers.paddingSymmetricDefaults(Modifiers.FILL_WIDTH, 16.0F, 0.0F, 2), false, null, null,
                                null, null, ButtonContents.configContent, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ClickCallback itemClick = (ClickCallback) first;
                    ClickCallback secondaryClick = (ClickCallback) second;
                    MovieListItem movieListItem = (MovieListItem) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FillModifier fillWidth = Modifiers.FILL_WIDTH;
                        VerticalAlignment alignment = LayoutDefaults.verticalCenter;
                        // The row starts at the start edge and centers its children vertically.
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, alignment, composer, 48);
                        // The composer's long compound key is folded to an int so it can be stored
                        // on the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposeHelpers.materializeModifier(composer, fillWidth);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // Emit the row layout node
                        composer.startReusableNode();
                        // Creates a new row node while the composer is inserting; otherwise it
                        // reuses the node already at this position.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Sets the measure policy, locals, key hash and modifier on the node
                        // before any child is emitted, so the buttons below become its children.
                        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, localMap);
                        NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                        NodeUpdates.applyKeyHash(composer, NodeSetters.KEY_HASH_APPLIER);
                        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                        // The first button takes all width left over by the second button through
                        // a weight of 1 with fill on. Its padding is 14 horizontal and 12
                        // vertical, and its content is built from movieListItem.
                        ButtonComposables.outlinedButton(itemClick, new FillWeight(1.0F, true), false, null, null,
                                new PaddingValues(14.0F, 12.0F, 14.0F, 12.0F),
                                ComposableLambdas.composableLambda(-162367885, new MovieItemContent(movieListItem, 0), composer),
                                composer, 817889280, 380);
                        // The second button uses its default width and runs secondaryClick.
                        ButtonComposables.outlinedButton(secondaryClick, null, false, null, null, null,
                                ButtonContents.secondaryContent, composer, 805306368, 510);
                        // Closes the row node opened by startReusableNode above; without it, later
                        // emissions would nest inside this row.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    IntState monthState = (IntState) first;
                    IntState yearState = (IntState) second;
                    // Read through the ValueReader type and cast to CalendarPayload at each read.
                    // Its value can be null, and it is read twice below.
                    ValueReader payload = (MutableValue) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier modifier = UiHelpers.paddingSymmetricDefaults(Modifiers.FILL_WIDTH, 16.0F, 0.0F, 2);
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.SPACE_BETWEEN, LayoutDefaults.verticalTop,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposeHelpers.materializeModifier(composer, modifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, localMap);
                        NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                        NodeUpdates.applyKeyHash(composer, NodeSetters.KEY_HASH_APPLIER);
                        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                        // This callback is stored only when the slot is empty and no input is
                        // checked, so it keeps the monthState and yearState from the first run
                        // even if later instances pass different ones.
                        Object previousClick = composer.rememberedValue();
                        if (previousClick == empty) {
                            // Index 0 builds the step-back action; the matching step-forward
                            // action below uses index 1.
                            previousClick = new DateStepLambda(monthState, yearState, 0);
                            composer.updateRememberedValue(previousClick);
                        }
                        ButtonComposables.textButton((ClickCallback) previousClick, null, false, null, null, null, null,
                                ComposeHelpers.startIcon, composer, 805306374, 510);
                        // Prefer the payload's year when it is positive
                        CalendarPayload calendarPayload = (CalendarPayload) payload.getValue();
                        // The year comes from the payload only when it is positive. For example, a
                        // payload year of 5 shows 5, while a payload year of 0 or a null payload
                        // falls back to yearState.
                        int year;
                        if (calendarPayload != null) {
                            int payloadYear = calendarPayload.getYear();
                            Integer validYear = payloadYear;
                            if (payloadYear <= 0) {
                                validYear = null;
                            }
                            if (validYear != null) {
                                year = validYear;
                            } else {
                                year = yearState.getIntValue();
                            }
                        } else {
                            year = yearState.getIntValue();
                        }
                        CalendarPayload calendarPayload2 = (CalendarPayload) payload.getValue();
                        String monthName;
                        int month;
                        StringBuilder sb;
                        // A non-blank month_name is shown as it is. A null payload, a null
                        // month_name or a blank one falls back to the monthState number followed
                        // by 月.
                        if (calendarPayload2 != null && (monthName = calendarPayload2.getMonth_name()) != null) {
                            if (StringUtils.isBlank(monthName)) {
                                month = monthState.getIntValue();
                                sb = new StringBuilder();
                                monthName = sb.append(month).append("月").toString();
                            }
                        } else {
                            month = monthState.getIntValue();
                            sb = new StringBuilder();
                            monthName = sb.append(month).append("月").toString();
                        }
                        // Joins the year, 年 and the month name with nothing between them. For
                        // example, a payload year of 5 with a blank month_name and monthState 3
                        // gives "5年3月".
                        TextComposables.text(year + "年" + monthName, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle, composer,
                                0, 0, 131070);
                        // Cached like the previous-step callback, once, with no inputs checked.
                        Object nextClick = composer.rememberedValue();
                        if (nextClick == empty) {
                            nextClick = new DateStepLambda(monthState, yearState, 1);
                            composer.updateRememberedValue(nextClick);
                        }
                        ButtonComposables.textButton((ClickCallback) nextClick, null, false, null, null, null, null,
                                ComposeHelpers.endIcon, composer, 805306374, 510);
                        // Closes the header row that holds the two step buttons and the title.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // A raw List; each element is cast to MovieListItem as the loop reads it.
                    List list = (List) first;
                    ItemCallback firstCallback = (ItemCallback) second;
                    ItemCallback secondCallback = (ItemCallback) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier modifier = UiHelpers.paddingSymmetricDefaults(Modifiers.FILL_WIDTH, 16.0F, 0.0F, 2);
                        // Cells sit 12 units apart, aligned to the top of the row.
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(7)),
                                LayoutDefaults.verticalTop, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposeHelpers.materializeModifier(composer, modifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, localMap);
                        NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                        NodeUpdates.applyKeyHash(composer, NodeSetters.KEY_HASH_APPLIER);
                        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                        // Wraps the variable-length item loop in its own group, closed by
                        // end(false) after the loop.
                        composer.startReplaceGroup(-1815669429);
                        for (MovieListItem movieListItem : (List<MovieListItem>) list) {
                            // Each iteration reads and checks its own remembered callback and
                            // rebuilds it when either callback or that item changes.
                            boolean invalid = composer.changed(firstCallback) | composer.changed(secondCallback)
                                    | composer.changedInstance(movieListItem);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // Index 4 selects the per-item click behaviour, built from the
                                // item and both item callbacks.
                                onClick = new ClickCallbackLambda(movieListItem, firstCallback, secondCallback, 4);
                                composer.updateRememberedValue(onClick);
                            }
                            // Every cell and placeholder gets a weight of 1, so they share the row
                            // width equally.
                            MovieComposables.movieRow(movieListItem, (ClickCallback) onClick, new FillWeight(1.0F, true), null,
                                    composer, MovieListItem.$stable, 8);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(-1815666847);
                        // Fill the row up to three cells
                        int size = 3 - list.size();
                        for (int index = 0; index < size; index++) {
                            ComposeHelpers.placeholder(0, composer);
                        }
                        composer.end(false);
                        // Closes the row node after both groups have been closed.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ShareItem shareItem = (ShareItem) first;
                    MutableValue firstState = (MutableValue) second;
                    MutableValue secondState = (MutableValue) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The card content is a column with 12 units of padding and 4 units
                        // between its lines.
                        Modifier modifier = UiHelpers.paddingAll(baseModifier, 12.0F);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(
                                new SpacedArrangement(4.0F, true, new SpacingAlignment(7)), LayoutDefaults.horizontalStart,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier columnModifier = ComposeHelpers.materializeModifier(composer, modifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals so the nested button row below can reuse
                        // them.
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdates.set(setLocals, composer, localMap);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdates.set(setKeyHash, composer, keyHash);
                        KeyHashApplier keyHashApplier = NodeSetters.KEY_HASH_APPLIER;
                        NodeUpdates.applyKeyHash(composer, keyHashApplier);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        String title = shareItem.getTitle();
                        LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypographySet) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 131070);
                        // Joins status, resource type and creation time with " · " into one
                        // caption line.
                        String details = IterableUtils.join(SetUtils.arrayToList(new String[]{shareItem.getStatus(),
                                shareItem.getResource_type(), shareItem.getCreated_at()}), " · ", null, null, null, 62);
                        TextStyleSpec captionStyle = ((TypographySet) composer.consume(typographyKey)).captionStyle;
                        // The caption uses the caption style and the palette's secondary text
                        // colour, unlike the title above.
                        TextComposables.text(details, null,
                                ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText, 0L, null, 0L, 0L,
                                0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        // The button row is nested inside the column, with 8 units between
                        // buttons.
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(7)),
                                LayoutDefaults.verticalTop, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposeHelpers.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocalMap);
                        // For the inner row, the key hash is set and applied through this single
                        // helper instead of the two calls used for the column.
                        KeyHashUpdates.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // Both callbacks depend only on shareItem; a change to either MutableValue
                        // alone does not rebuild them.
                        boolean firstChanged = composer.changed(shareItem);
                        Object firstClick = composer.rememberedValue();
                        if (firstChanged || firstClick == empty) {
                            // Index 0 ties the first button to firstState; the second button uses
                            // index 1 with secondState.
                            firstClick = new ShareActionLambda(shareItem, firstState, 0);
                            composer.updateRememberedValue(firstClick);
                        }
                        ButtonComposables.outlinedButton((ClickCallback) firstClick, null, false, null, null, null,
                                ButtonContents.shareFirstContent, composer, 805306368, 510);
                        boolean secondChanged = composer.changed(shareItem);
                        Object secondClick = composer.rememberedValue();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new ShareActionLambda(shareItem, secondState, 1);
                            composer.updateRememberedValue(secondClick);
                        }
                        ButtonComposables.outlinedButton((ClickCallback) secondClick, null, false, null, null, null,
                                ButtonContents.shareSecondContent, composer, 805306368, 510);
                        // The first end closes the inner button row and the second closes the
                        // column. They must stay in this order, matching the two starts above.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    RequestItem requestItem = (RequestItem) first;
                    MutableValue firstState = (MutableValue) second;
                    MutableValue secondState = (MutableValue) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Same layout as the share card: a 12-unit padded column with 4 units of
                        // spacing.
                        Modifier modifier = UiHelpers.paddingAll(baseModifier, 12.0F);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(
                                new SpacedArrangement(4.0F, true, new SpacingAlignment(7)), LayoutDefaults.horizontalStart,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier columnModifier = ComposeHelpers.materializeModifier(composer, modifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdates.set(setLocals, composer, localMap);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdates.set(setKeyHash, composer, keyHash);
                        KeyHashApplier keyHashApplier = NodeSetters.KEY_HASH_APPLIER;
                        NodeUpdates.applyKeyHash(composer, keyHashApplier);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        String title = requestItem.getTitle();
                        LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypographySet) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 131070);
                        String status = requestItem.getStatus();
                        // Only a positive year is shown
                        Integer year = requestItem.getYear();
                        String yearText;
                        if (year != null) {
                            if (year.intValue() <= 0) {
                                year = null;
                            }
                            if (year != null) {
                                yearText = year.toString();
                            } else {
                                yearText = null;
                            }
                        } else {
                            yearText = null;
                        }
                        // The caption joins status, the year text and creation time with " · ".
                        String details = IterableUtils.join(SetUtils.arrayToList(new String[]{status, yearText,
                                requestItem.getCreated_at()}), " · ", null, null, null, 62);
                        TextStyleSpec captionStyle = ((TypographySet) composer.consume(typographyKey)).captionStyle;
                        TextComposables.text(details, null,
                                ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText, 0L, null, 0L, 0L,
                                0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        // The inner button row is nested in the column with 8-unit spacing, as in
                        // the share card.
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(7)),
                                LayoutDefaults.verticalTop, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposeHelpers.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocalMap);
                        KeyHashUpdates.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // Both request callbacks are rebuilt only when requestItem changes.
                        boolean firstChanged = composer.changed(requestItem);
                        Object firstClick = composer.rememberedValue();
                        if (firstChanged || firstClick == empty) {
                            // Index 0 pairs with firstState; the second button's callback uses
                            // index 1 with secondState.
                            firstClick = new RequestActionLambda(requestItem, firstState, 0);
                            composer.updateRememberedValue(firstClick);
                        }
                        ButtonComposables.outlinedButton((ClickCallback) firstClick, null, false, null, null, null,
                                ButtonContents.requestFirstContent, composer, 805306368, 510);
                        boolean secondChanged = composer.changed(requestItem);
                        Object secondClick = composer.rememberedValue();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new RequestActionLambda(requestItem, secondState, 1);
                            composer.updateRememberedValue(secondClick);
                        }
                        ButtonComposables.outlinedButton((ClickCallback) secondClick, null, false, null, null, null,
                                ButtonContents.requestSecondContent, composer, 805306368, 510);
                        // Closes the inner row first and then the column, matching the order in
                        // which they were started.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MovieCalendarDay movieCalendarDay = (MovieCalendarDay) first;
                    ItemCallback firstCallback = (ItemCallback) second;
                    ItemCallback secondCallback = (ItemCallback) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String label = movieCalendarDay.label;
                        // A blank label is replaced by the date, and the weekday follows.
                        Iterable parts = UiHelpers.listOfNonEmpty(new String[]{
                                StringUtils.isBlank(label) ? movieCalendarDay.date : label, movieCalendarDay.weekday});
                        // Parts that are blank are dropped before joining. For example, a blank
                        // label with date D and weekday W gives "D · W".
                        ArrayList list = new ArrayList<>();
                        for (Object part : parts) {
                            if (!StringUtils.isBlank((String) part)) {
                                list.add(part);
                            }
                        }
                        String title = IterableUtils.join(list, " · ", null, null, null, 62);
                        List movies = movieCalendarDay.movies;
                        // Only the two callbacks invalidate the cached item callback, because it
                        // captures neither the day nor its movies.
                        boolean invalid = composer.changed(firstCallback) | composer.changed(secondCallback);
                        Object onItem = composer.rememberedValue();
                        if (invalid || onItem == empty) {
                            // Index 4 selects the behaviour that forwards tag-row items to the two
                            // callbacks.
                            onItem = new TagRowItemCallback(firstCallback, secondCallback, 4);
                            composer.updateRememberedValue(onItem);
                        }
                        // The tag row shows the joined title over the day's movies list.
                        ComposeHelpers.tagRow(title, movies, (ItemCallback) onItem, composer, 0);
                    } else {
                        // The composer reported nothing to do, so the tag row is not emitted on
                        // this pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
