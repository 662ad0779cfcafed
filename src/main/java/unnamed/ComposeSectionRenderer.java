package unnamed;

import android.app.Application;
import android.net.Uri;

import io.welmenia.android.DdysApplication;
import io.welmenia.android.MainActivity;
import io.welmenia.android.core.model.AdItem;
import io.welmenia.android.core.model.ChangelogDetail;
import io.welmenia.android.core.model.CollectionDetail;
import io.welmenia.android.core.model.SearchExtraItem;
import io.welmenia.android.core.model.UserProfile;

import java.util.Collections;
import java.util.Map;

/**
 * Dispatches on mode, and each mode casts target and the three arguments to its own types, so a
 * mode built with the wrong target type fails with ClassCastException. Any mode other than 0 to 18
 * takes the last branch.
 */
public final class ComposeSectionRenderer implements ComposeFunction3 {
    public final int mode;
    public final Object target;

    /**
     * The token is not stored, and this constructor always selects mode 12.
     */
    public ComposeSectionRenderer(PendingHandle handle, PendingToken token) {
        mode = 12;
        target = handle;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int mode = this.mode;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        int defaultChanged = 2;
        SentinelValue empty = ComposerSentinels.EMPTY;
        String optionalText = null;
        boolean result = true;
        UnitResult unit = UnitResult.INSTANCE;
        boolean falseFlag = false;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    ItemCallback onItem = (ItemCallback) target;
                    InsetValues padding = (InsetValues) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    padding.getClass();
                    // Bits 2 and 4 carry the padding's change state. When neither is set, the
                    // composer is asked directly: 4 means changed, 2 means unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : defaultChanged;
                    }
                    // Masking with 0x13 keeps bits 1, 2 and 16. Only the value 18 (bits 2 and 16
                    // set, bit 1 clear) lets the composer skip the body.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        UiModifier listModifier = UiHelpers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        PaddingSpec contentPadding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignmentFunction(7));
                        boolean callbackChanged = composer.changed(onItem);
                        Object content = composer.rememberedValue();
                        // The list content lambda is rebuilt only when onItem changes or nothing
                        // is remembered yet. Otherwise the same instance is reused across
                        // recompositions.
                        if (callbackChanged || content == empty) {
                            content = new ListContentLambda(onItem, 0);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.lazyColumn(24960, 490, null, arrangement, null, null, (ItemCallback) content, composer, null,
                                listModifier, contentPadding, false);
                    } else {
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
                    // The body may be skipped only when bits 1 and 16 of changed equal 16, that is
                    // bit 16 set and bit 1 clear. The same rule guards the other content branches
                    // below.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        LayoutPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new AlignmentFunction(7)),
                                Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, fillWidth);
                        UiNode.Companion.getClass();
                        NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                        // A node is created only while inserting. On recomposition the existing
                        // node is reused, and the setters below update it in place.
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
                        // The key hash is applied after it is stored, so the node sees the current
                        // compound key.
                        NodeUpdaters.update(composer, UiNodeCompanion.APPLY_KEY_HASH);
                        NodeUpdaters.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                        String title = detail.getTitle();
                        LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextElements.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
                        String category = Categories.displayName(detail.getCategory());
                        String date = detail.getDate();
                        // Null parts are dropped and a blank date counts as absent. For example,
                        // category "A" with a blank date gives just "A", and with date "B" gives
                        // "A · B".
                        String subtitle = IterableUtils.joinToString(
                                ArrayUtils.filterNotNull(new String[]{category, !StringUtils.isBlank(date) ? date : optionalText}),
                                " \u00b7 ", null, null, null, 62);
                        TextStyling labelStyle = ((TypeScale) composer.consume(typography)).labelMedium;
                        TextElements.text(subtitle, null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary, 0L, null,
                                0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        // Closes the node opened by startNode. Every path that starts a node must
                        // reach this call.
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
                        // A blank title is replaced by a fixed label, so the image always has a
                        // non-blank description.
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
                        ProfileViews.profileHeader(profile, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ThrowableCallback callback = (ThrowableCallback) target;
                    Throwable error = (Throwable) first;
                    TaskContext context = (TaskContext) third;
                    // Only the error is forwarded. The task context is ignored.
                    callback.invoke(error);
                    return unit;
                }
            case 6:
                {
                    CollectionDetail detail = (CollectionDetail) target;
                    ListItemScope itemScope = (ListItemScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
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
                        // optionalText stays null unless the description is non-null and
                        // non-blank, and that choice selects the branch below.
                        if (description != null && !StringUtils.isBlank(description)) {
                            optionalText = description;
                        }
                        if (optionalText == null) {
                            // The two branches use different group keys, so the composer can tell
                            // whether the description text is present. Both paths close with
                            // end(false) below.
                            composer.startGroup(-218350477);
                        } else {
                            composer.startGroup(-218350476);
                            // The description is converted from HTML and drawn with a 24 sp line
                            // height on the bodyMedium style.
                            TextElements.text(HtmlUtils.htmlToText(optionalText), null,
                                    ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).onSurfaceVariant, 0L, null, 0L, 0L, 0,
                                    false, 0, 0,
                                    TextStyling.copy(((TypeScale) composer.consume(typography)).bodyMedium, 0L, 0L, null, null, 0L,
                                            TextUnits.sp(24), null, 16646143),
                                    composer, 0, 0, 131066);
                        }
                        composer.end(false);
                        // The count comes from the movie list size, so an empty list shows 0.
                        String countText = detail.getMovies().size() + " \u90e8\u5f71\u7247";
                        TextStyling labelStyle = ((TypeScale) composer.consume(typography)).labelMedium;
                        TextElements.text(countText, null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary, 0L, null,
                                0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    TextFieldController controller = (TextFieldController) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean isOriginal = (Boolean) third;
                    // Offsets not given in original coordinates are mapped first
                    if (!isOriginal) {
                        start = controller.offsetMapper.mapOffset(start);
                    }
                    if (!isOriginal) {
                        end = controller.offsetMapper.mapOffset(end);
                    }
                    if (controller.enabled) {
                        long selection = controller.value.selection;
                        int spanMarker = TextSpan.MARKER;
                        // The selection packs start in the upper 32 bits and end in the lower 32.
                        // If both match the new offsets, nothing changes and the result is false.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleState none = HandleState.None;
                            // Offsets must lie within 0 and the text length inclusive. Out of
                            // range, the toolbar and handles are hidden and false is returned
                            // without changing the value.
                            if (min >= 0 && Math.max(start, end) <= controller.value.content.text.length()) {
                                // Only a non-empty range from mapped offsets enters selection
                                // mode. Collapsed or original-coordinate ranges hide the toolbar
                                // and handles instead.
                                if (!isOriginal && start != end) {
                                    controller.selectionManager.enterSelectionMode(true);
                                } else {
                                    SelectionManager manager = controller.selectionManager;
                                    manager.setShowToolbar(false);
                                    manager.setHandleState(none);
                                }
                                // The text is kept and only the selection is replaced with the
                                // packed start and end.
                                controller.state.onValueChange.invoke(
                                        new EditValue(controller.value.content, CoreUtils.packRange(start, end), null));
                            } else {
                                SelectionManager manager = controller.selectionManager;
                                manager.setShowToolbar(false);
                                manager.setHandleState(none);
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 8:
                {
                    GestureHost host = (GestureHost) target;
                    PointerSample previous = (PointerSample) first;
                    PointerSample current = (PointerSample) second;
                    PointerSize size = (PointerSize) third;
                    long position = current.position;
                    // Only the current pointer position is recorded, always as START. The previous
                    // sample and the size are unused.
                    host.tracker.record(position, GestureKind.START);
                    return unit;
                }
            case 9:
                {
                    CollectionSummary summary = (CollectionSummary) target;
                    BoxLayoutScope boxScope = (BoxLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    boxScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        UiModifier padded = UiHelpers.paddingAll(modifier, 12.0F);
                        LayoutPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(4.0F, true, new AlignmentFunction(7)),
                                Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, padded);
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
                        // The heading is built from the movie count and the fixed prefix.
                        String heading = HashHelper.prefixed(summary.movieCount, "COLLECTION / ");
                        LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyling headingStyle = ((TypeScale) composer.consume(typography)).labelSmall;
                        LocalKey palette = PaletteLocals.LOCAL_PALETTE;
                        TextElements.text(heading, null, ((Palette) composer.consume(palette)).tertiary, 0L, null, 0L, 0L, 0, false,
                                0, 0, headingStyle, composer, 0, 0, 131066);
                        // The title is limited to two lines.
                        TextElements.text(summary.title, null, 0L, 0L, null, 0L, 0L, 0, false, 2, 0,
                                ((TypeScale) composer.consume(typography)).titleSmall, composer, 0, 24576, 114686);
                        String description = summary.description;
                        if (description == null) {
                            description = "";
                        }
                        // Blank descriptions fall back to a generated collection caption
                        TextElements.text(StringUtils.isBlank(description)
                                        ? HashHelper.wrapped(summary.movieCount, "\u7cbe\u9009\u7247\u5355 \u00b7 ", " \u90e8\u5f71\u7247")
                                        : description,
                                null, ((Palette) composer.consume(palette)).onSurfaceVariant, 0L, null, 0L, 0L, 2, false, 2, 0,
                                ((TypeScale) composer.consume(typography)).bodySmall, composer, 0, 24960, 110586);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    MainActivity activity = (MainActivity) target;
                    ScreenScope screenScope = (ScreenScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    int stableFlag = MainActivity.STABLE_FLAG;
                    screenScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        Application application = activity.getApplication();
                        application.getClass();
                        AppContainer container = ((DdysApplication) application).container;
                        if (container == null) {
                            // If the helper ever returned, throw null would raise
                            // NullPointerException, so MainScreen never receives a null container.
                            UiHelpers.throwLateinitError("container");
                            throw null;
                        }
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
                        TextElements.text((UpdateStatus) statusReader.getValue() instanceof UpdateFailed ? "\u91cd\u8bd5"
                                        : "\u7acb\u5373\u66f4\u65b0", null,
                                0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    PendingHandle handle = (PendingHandle) target;
                    Throwable error = (Throwable) first;
                    UnitResult ignored = (UnitResult) second;
                    TaskContext context = (TaskContext) third;
                    // The state slot is cleared before completion, so the handle no longer refers
                    // to the pending state when complete runs.
                    PendingHandle.STATE.set(handle, null);
                    handle.complete(null);
                    return unit;
                }
            case 13:
                {
                    SearchExtraItem item = (SearchExtraItem) target;
                    ButtonScope buttonScope = (ButtonScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        String title = item.getTitle();
                        String shownTitle = StringUtils.isBlank(title) ? null : title;
                        String label = item.getLabel();
                        String caption = IterableUtils.joinToString(
                                ArrayUtils.filterNotNull(new String[]{shownTitle, !StringUtils.isBlank(label) ? label : optionalText}),
                                " \u00b7 ", null, null, null, 62);
                        // If the title and label are both blank, the caption is empty and the
                        // item's URL is shown instead. For example, title "T" with a blank label
                        // gives "T".
                        TextElements.text(StringUtils.isBlank(caption) ? item.getUrl() : caption, null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    JobHandle job = (JobHandle) target;
                    Throwable error = (Throwable) first;
                    UnitResult ignored = (UnitResult) second;
                    TaskContext context = (TaskContext) third;
                    // The job is disposed whether or not an error is passed.
                    job.dispose();
                    return unit;
                }
            case 15:
                {
                    AxisLineNode lineNode = (AxisLineNode) target;
                    MeasureContext scope = (MeasureContext) first;
                    PlacedItem placed = ((MeasureTarget) second).measure(((SizeConstraints) third).packed);
                    int lineOffset = DpValues.areEqual(Float.NaN, Float.NaN)
                            ? lineNode.orientation == Axis.Vertical ? placed.width / 2 : placed.height / 2
                            : scope.toPixels(Float.NaN);
                    int width = placed.width;
                    int height = placed.height;
                    Map lines = Collections.singletonMap(BaselineLines.FIRST, lineOffset);
                    lines.getClass();
                    return scope.layout(width, height, lines, new PlaceLambda(placed, 9));
                }
            case 16:
                {
                    SelectionManager manager = (SelectionManager) target;
                    UiModifier baseModifier = (UiModifier) first;
                    UiComposer composer = (UiComposer) second;
                    ((Integer) third).getClass();
                    // This group must close with end(false) before returning, on every path.
                    composer.startGroup(1980580247);
                    DensityInfo density = (DensityInfo) composer.consume(UiLocals.LOCAL_DENSITY);
                    Object stored = composer.rememberedValue();
                    // The offset state is created once, starting at packed offset 0, and then
                    // survives recomposition.
                    if (stored == empty) {
                        stored = CoreUtils.mutableStateOf(new PackedOffset(0L));
                        composer.updateRememberedValue(stored);
                    }
                    MutableBox offsetState = (MutableBox) stored;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object selectionBlock = composer.rememberedValue();
                    // The selection block is rebuilt when the manager instance changes. It shares
                    // offsetState with the density block, so both read and write the same offset.
                    if (managerChanged || selectionBlock == empty) {
                        selectionBlock = new SelectionLambda(manager, 10, offsetState);
                        composer.updateRememberedValue(selectionBlock);
                    }
                    ClickCallback onSelection = (ClickCallback) selectionBlock;
                    boolean densityChanged = composer.changed(density);
                    Object densityBlock = composer.rememberedValue();
                    // The density block is rebuilt when density changes, so offset conversions
                    // follow the current density.
                    if (densityChanged || densityBlock == empty) {
                        densityBlock = new DensityLambda(density, offsetState, 0);
                        composer.updateRememberedValue(densityBlock);
                    }
                    ItemCallback onDensity = (ItemCallback) densityBlock;
                    MagnifierStyle magnifierStyle = MagnifierSupport.DEFAULT;
                    UiModifier composed = ModifierUtils.composed(baseModifier, new ModifierLambda(onSelection, 11, onDensity));
                    composer.end(false);
                    return composed;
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
                        // A blank title falls back to a fixed label. The text is limited to one
                        // line.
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
                    ButtonScope buttonScope = (ButtonScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        TextElements.text(personCredit.name, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0,
                                ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium, composer, 0, 24960,
                                110590);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String seriesName = ((MovieDetails) target).seriesName;
                    ButtonScope buttonScope = (ButtonScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        // A blank series name gives a fixed label. Otherwise the name follows a
                        // fixed prefix.
                        TextElements.text(StringUtils.isBlank(seriesName) ? "\u67e5\u770b\u5b98\u65b9\u7cfb\u5217"
                                        : "\u7cfb\u5217\uff1a".concat(seriesName), null,
                                0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ComposeSectionRenderer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
