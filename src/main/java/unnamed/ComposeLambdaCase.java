/*
 * Renders one of several composable bodies, chosen by caseIndex, from the two captured values. The
 * bodies are a row of three contact cards with two actions each, navigation bar items with
 * resolved colors, changelog, share and request detail text, an ad banner, a capped horizontal
 * movie row, and a column of curated collection cards. In each case p1 is a layout scope, p2 the
 * Composer and p3 the change flags. Every case first asks the composer whether it may skip, and
 * calls skipToGroupEnd if so. Otherwise it emits nodes and remembered callbacks in a fixed order,
 * because remembered slots are matched by position from one recomposition to the next.
 */
package unnamed;

import io.welmenia.android.core.model.AdItem;

import android.content.Context;

import io.welmenia.android.core.model.CollectionSummary;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareDetail;
import io.welmenia.android.core.model.ChangelogDetail;
import io.welmenia.android.core.model.SiteContact;
import io.welmenia.android.core.model.HomePayload;
import io.welmenia.android.core.model.MovieListItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A single three-argument function object whose body is picked by caseIndex. firstArg and
 * secondArg are the captured values, and their types depend on the case. Each case casts them and
 * p1 to p3 to its own types, so a mismatched pairing throws ClassCastException.
 * ComposeLambdaCase.lib.java holds the library cases.
 */
public final class ComposeLambdaCase implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the body run by invoke; values other than 0 to 7 and 9 run the case 8 body.
     */
    public final int caseIndex;
    /**
     * Captured per instance and cast by each case to its own type, for example SiteContact in case
     * 0 or the movie ArrayList in case 7.
     */
    public final Object firstArg;
    /**
     * Second captured value, usually a Context, callback or state holder that the case passes to
     * its callbacks or content.
     */
    public final Object secondArg;

    /**
     * The index is the middle parameter, between the two captured values, unlike the field order.
     */
    public ComposeLambdaCase(Object firstArg, int caseIndex, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Every case returns Unit.INSTANCE; the result carries no data, only the side effect of
     * composing UI.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        // Used only in case 4, as the year text when the request has no year.
        String noText = null;
        Modifier base = BaseModifier.INSTANCE;
        EmptyMarker empty = ComposerUtils.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Used only in case 9, where it becomes the may-not-skip argument unless the flags show
        // nothing changed.
        boolean enabled = true;
        Object second = secondArg;
        Object first = firstArg;
        int code = 0;
        switch (caseIndex) {
            case 0:
                {
                    SiteContact contact = (SiteContact) first;
                    Context context = (Context) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // The second argument is false only when flags & 0x11 equals 16: flags 16
                    // gives false, while 17 or 0 give true, and a set bit 0 is passed separately.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The row is given 10 dp spacing and a start arrangement, and the last
                        // argument 6 is passed through as the measure-policy change flags.
                        ConcurrentModificationChecker alignment = new ConcurrentModificationChecker(7);
                        RowLayout measurePolicy = RowAlignment.measurePolicy(new RowSpacing(10.0F, true, alignment), Arrangements.start, composer, 6);
                        // The compound key hash, the local map and the materialized modifier are
                        // all read before the node starts, so they describe the current
                        // composition position.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier modifier = ComposeHelpers.materialize(composer, base);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeKeys.typography;
                        // A new node is created on first insertion, and on recomposition the
                        // existing node is reused; the setters after this call then push only the
                        // values that differ.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters must run after the node is created or reused and before any
                        // child content, because they target the current node.
                        ComposeNodeSetter.update(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
                        ComposeNodeSetter.update(ComposeKeys.setDensity, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeNodeSetter.update(ComposeKeys.setReset, composer, keyHashValue);
                        ComposeNodeSetter.runBlock(composer, ComposeKeys.setLayoutDirection);
                        ComposeNodeSetter.update(ComposeKeys.setModifier, composer, modifier);
                        String email = contact.getEmail();
                        // The email, Telegram and X cards each remember two callbacks in this
                        // fixed sequence, and each one is rebuilt only when the context instance
                        // or the contact changes.
                        boolean emailPrimaryChanged = composer.changedInstance(context) | composer.changed(contact);
                        Object emailPrimary = composer.rememberedValue();
                        // empty marks a slot that has never been filled, so the first composition
                        // always builds the callback even if nothing is reported as changed.
                        if (emailPrimaryChanged || emailPrimary == empty) {
                            // The third ContactAction argument tells the six actions apart: 0 and
                            // 1 for email, 2 and 3 for Telegram, 4 and 5 for X.
                            emailPrimary = new ContactAction(contact, context, 0);
                            composer.updateRememberedValue(emailPrimary);
                        }
                        ClickCallback emailPrimaryAction = (ClickCallback) emailPrimary;
                        boolean emailSecondaryChanged = composer.changedInstance(context) | composer.changed(contact);
                        Object emailSecondary = composer.rememberedValue();
                        if (emailSecondaryChanged || emailSecondary == empty) {
                            emailSecondary = new ContactAction(contact, context, 1);
                            composer.updateRememberedValue(emailSecondary);
                        }
                        // The card gets the fixed title and subtitle, the contact's address, the
                        // primary and secondary callbacks, and change flags 54.
                        AboutSections.InfoCard("邮箱", "发送邮件给我们", email, emailPrimaryAction, (ClickCallback) emailSecondary, composer, 54);
                        String telegram = contact.getTelegram();
                        boolean telegramPrimaryChanged = composer.changedInstance(context) | composer.changed(contact);
                        Object telegramPrimary = composer.rememberedValue();
                        if (telegramPrimaryChanged || telegramPrimary == empty) {
                            telegramPrimary = new ContactAction(contact, context, 2);
                            composer.updateRememberedValue(telegramPrimary);
                        }
                        ClickCallback telegramPrimaryAction = (ClickCallback) telegramPrimary;
                        boolean telegramSecondaryChanged = composer.changedInstance(context) | composer.changed(contact);
                        Object telegramSecondary = composer.rememberedValue();
                        if (telegramSecondaryChanged || telegramSecondary == empty) {
                            telegramSecondary = new ContactAction(contact, context, 3);
                            composer.updateRememberedValue(telegramSecondary);
                        }
                        AboutSections.InfoCard("Telegram", "通过 TG 联系我们", telegram, telegramPrimaryAction, (ClickCallback) telegramSecondary, composer, 54);
                        String twitter = contact.getTwitter();
                        boolean twitterPrimaryChanged = composer.changedInstance(context) | composer.changed(contact);
                        Object twitterPrimary = composer.rememberedValue();
                        if (twitterPrimaryChanged || twitterPrimary == empty) {
                            twitterPrimary = new ContactAction(contact, context, 4);
                            composer.updateRememberedValue(twitterPrimary);
                        }
                        ClickCallback twitterPrimaryAction = (ClickCallback) twitterPrimary;
                        boolean twitterSecondaryChanged = composer.changedInstance(context) | composer.changed(contact);
                        Object twitterSecondary = composer.rememberedValue();
                        if (twitterSecondaryChanged || twitterSecondary == empty) {
                            twitterSecondary = new ContactAction(contact, context, 5);
                            composer.updateRememberedValue(twitterSecondary);
                        }
                        AboutSections.InfoCard("X", "关注我们的动态", twitter, twitterPrimaryAction, (ClickCallback) twitterSecondary, composer, 54);
                        // Closes the row node opened by startReusableNode; all three cards are its
                        // children.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    String selectedLabel = (String) first;
                    NavTarget navTarget = (NavTarget) second;
                    MovieListScope scope = (MovieListScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // When the scope bits 6 are still zero, they are filled in from the composer:
                    // 4 if the scope changed, 2 if not.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // Skipping is allowed only when flags & 0x13 equals 18. Incoming 16 with an
                    // unchanged scope becomes 18 and may skip; with a changed scope it becomes 20,
                    // and 20 & 0x13 is 16, so the body runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : enabled)) {
                        // Emits one nav bar item for each entry in MainNav.navItems; an item is
                        // selected when its label equals selectedLabel exactly.
                        for (NavItem navItem : (List<NavItem>) MainNav.navItems) {
                            boolean selected = selectedLabel.equals(navItem.label);
                            // The click handler is keyed on both the navigation target and the
                            // item, so it is rebuilt only when one of them changes.
                            boolean invalid = composer.changedInstance(navTarget) | composer.changed(navItem);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ClickHandler(navTarget, 27, navItem);
                                composer.updateRememberedValue(onClick);
                            }
                            ClickCallback clickCallback = (ClickCallback) onClick;
                            // The icon and label lambdas are remembered under fixed keys and
                            // capture the item; the icon also captures whether it is selected.
                            ComposableLambda icon = ComposableLambdas.rememberLambda(-856414876, new ActionLambda(2, navItem, selected), composer);
                            ComposableLambda label = ComposableLambdas.rememberLambda(1283178881, new ActionHandler2(15, navItem), composer);
                            CompositionKey colorsKey = LoadingKey.local;
                            // Each composer.consume call on colorsKey reads the current color
                            // scheme, which supplies the selected and unselected icon and text
                            // colors.
                            long selectedIcon = ((LoadingState) composer.consume(colorsKey)).primary;
                            long selectedText = ((LoadingState) composer.consume(colorsKey)).accent;
                            long indicator = Colors.transparent;
                            long unselectedIcon = ((LoadingState) composer.consume(colorsKey)).onSurface;
                            long unselectedText = ((LoadingState) composer.consume(colorsKey)).onSurface;
                            long disabled = Colors.unspecified;
                            LoadingState colorScheme = (LoadingState) composer.consume(colorsKey);
                            NavItemColors defaults = colorScheme.navItemColors;
                            // Default item colors are computed once per color scheme and stored on
                            // it, so later items and later recompositions reuse the same object.
                            if (defaults == null) {
                                long selectedIconDefault = LoadingKey.colorFor(colorScheme, CardComposables.selectedIconRole);
                                long selectedTextDefault = LoadingKey.colorFor(colorScheme, CardComposables.selectedTextRole);
                                long indicatorDefault = LoadingKey.colorFor(colorScheme, CardComposables.indicatorRole);
                                ColorRole unselectedIconRole = CardComposables.unselectedIconRole;
                                long unselectedIconDefault = LoadingKey.colorFor(colorScheme, unselectedIconRole);
                                ColorRole unselectedTextRole = CardComposables.unselectedTextRole;
                                long unselectedTextDefault = LoadingKey.colorFor(colorScheme, unselectedTextRole);
                                // Disabled defaults are the unselected icon and text colors at 38%
                                // alpha.
                                long disabledIconDefault = Colors.withAlpha(0.38F, LoadingKey.colorFor(colorScheme, unselectedIconRole));
                                long disabledTextDefault = Colors.withAlpha(0.38F, LoadingKey.colorFor(colorScheme, unselectedTextRole));
                                defaults = new NavItemColors(selectedIconDefault, selectedTextDefault, indicatorDefault, unselectedIconDefault, unselectedTextDefault, disabledIconDefault, disabledTextDefault);
                                colorScheme.navItemColors = defaults;
                            }
                            // 16L is the packed value of an unspecified color; such colors fall back to the defaults
                            if (selectedIcon == 16L) {
                                selectedIcon = defaults.selectedIcon;
                            }
                            if (selectedText == 16L) {
                                selectedText = defaults.selectedText;
                            }
                            // The indicator stays transparent unless that value equals the
                            // unspecified code, in which case the default indicator color is used.
                            long indicatorColor = indicator != 16L ? indicator : defaults.indicator;
                            if (unselectedIcon == 16L) {
                                unselectedIcon = defaults.unselectedIcon;
                            }
                            long unselectedTextColor = unselectedText != 16L ? unselectedText : defaults.unselectedText;
                            // The disabled icon and disabled text both come from the single
                            // disabled value, and each falls back to its own default.
                            long disabledIcon = disabled != 16L ? disabled : defaults.disabledIcon;
                            long disabledText = disabled != 16L ? disabled : defaults.disabledText;
                            // flags & 0xe passes the scope's change bits on to the item; the
                            // constant adds the flags for the fixed arguments.
                            ButtonComposables.NavBarItem(scope, selected, clickCallback, icon, null, false, label, false, new NavItemColors(selectedIcon, selectedText, indicatorColor, unselectedIcon, unselectedTextColor, disabledIcon, disabledText), composer,
                                    flags & 0xe | 0x180c00);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 1:
                {
                    MediaApi api = (MediaApi) first;
                    MutableValue state = (MutableValue) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // This callback is remembered with no change keys, so it is built only on
                        // first composition and then reused.
                        Object onUpdate = composer.rememberedValue();
                        if (onUpdate == empty) {
                            onUpdate = new ClickCallbackAction(state, 0);
                            composer.updateRememberedValue(onUpdate);
                        }
                        // Hands the captured api and the remembered update callback to Content
                        // with change flags 56.
                        ButtonColors.Content(api, (ItemCallback) onUpdate, composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ChangelogDetail detail = (ChangelogDetail) first;
                    ItemCallback onLinkClick = (ItemCallback) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String content = detail.getContent();
                        // The text falls back in steps: the content if it is not blank, else the
                        // summary, else a fixed placeholder. For example, blank content with
                        // summary "v2" shows "v2".
                        if (StringUtils.isBlank(content)) {
                            String summary = detail.getSummary();
                            content = StringUtils.isBlank(summary) ? "暂无详细内容" : summary;
                        }
                        // The body style takes its color from onSurface and a line height of 26
                        // sp; links in the text go to onLinkClick.
                        RichText.show(content, onLinkClick, null,
                                TextStyles.create(((PlaybackSource) composer.consume(PlaybackKey.local)).body,
                                        ((LoadingState) composer.consume(LoadingKey.local)).onSurface, 0L, null, null, 0L,
                                        MathRounding.toSp(26), null, 16646142), 0, composer, 0, 20);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ShareDetail detail = (ShareDetail) first;
                    ItemCallback callback = (ItemCallback) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String title = detail.getTitle();
                        // The subtitle is the fixed prefix joined to the sharer's username.
                        String subtitle = TextFormatter.concat("分享者 ", detail.getUsername());
                        String note = detail.getNote();
                        // A null note is shown as an empty string, so DetailContent is never given
                        // null for the body text.
                        MediaScreenUtils.DetailContent(title, subtitle, note == null ? "" : note, callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    RequestItem item = (RequestItem) first;
                    ItemCallback callback = (ItemCallback) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String title = item.getTitle();
                        // The subtitle joins the username and status with a middle dot, for
                        // example the prefix, then "alice · done".
                        String subtitle = "求片者 " + item.getUsername() + " · " + item.getStatus();
                        Integer year = item.getYear();
                        // The body lists year, type and description, joined by newlines; a missing
                        // year is passed as null rather than as text.
                        MediaScreenUtils.DetailContent(title, subtitle,
                                IterablesKt.joinToString(SetFactory.listOfNonNull(new String[]{year != null ? year.toString() : noText, item.getType(),
                                item.getDescription()}), "\n", null, null, null, 62), callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ItemCallback builderBlock = (ItemCallback) first;
                    ContentSlot slot = (ContentSlot) second;
                    LayoutScope scope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The builder is remembered once, with no keys, and the same instance is
                        // kept across recompositions.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ContentBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentBuilder builder = (ContentBuilder) remembered;
                        // Clearing first means each run rebuilds the entries from builderBlock
                        // alone; without this, entries from earlier compositions would pile up.
                        builder.entries.clear();
                        builderBlock.invoke(builder);
                        // Rendering happens after the block has refilled the builder, so the slot
                        // sees only this composition's entries.
                        builder.Render(slot, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    AdItem item = (AdItem) first;
                    Context context = (Context) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Delegates directly to the banner with the ad item and context; this case
                        // adds nothing else.
                        UiHelpers.AdBanner(item, context, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ArrayList movies = (ArrayList) first;
                    Function1 onMovieClick = (Function1) second;
                    LazyListScope scope = (LazyListScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The row scrolls horizontally with remembered scroll state and spaces its
                        // children 12 dp apart, aligned to the top.
                        Modifier scrollModifier = Modifier.horizontalScroll(base, StateOps.rememberScrollState(composer), false);
                        MeasurePolicy measurePolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(12.0F), Alignments.TOP, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier modifier = ComposeHelpers.materializeModifier(composer, scrollModifier);
                        ComposeKeys.INSTANCE.getClass();
                        ComposeNodeFactory factory = ComposeKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(ComposeKeys.setCompositionLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(ComposeKeys.setCompositeKeyHash, composer, keyHashValue);
                        NodeUpdater.update(composer, ComposeKeys.applyCompositeKeyHash);
                        NodeUpdater.set(ComposeKeys.setModifier, composer, modifier);
                        // The replace group wraps the loop so that a varying number of cards keeps
                        // its remembered slots inside one group.
                        composer.startReplaceGroup(935973002);
                        // At most the first 12 movies are shown; a shorter list shows all of its
                        // items and an empty one shows none.
                        for (MovieListItem item : (List<MovieListItem>) CollectionsKt.take(movies, 12)) {
                            // Each card's click callback is keyed on the click function and the
                            // item instance, and wraps both in MovieClickAction.
                            boolean invalid = composer.changed(onMovieClick) | composer.changedInstance(item);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new MovieClickAction(onMovieClick, item, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each card is fixed at 124 by 206 dp.
                            Titles.movieCard(item, (Function0) onClick, SizeModifiers.height(SizeModifiers.width(base, 124.0F), 206.0F), null, composer, 0x180, 8);
                        }
                        composer.endReplaceGroup();
                        // Closes the row node; it must follow endReplaceGroup so that groups and
                        // nodes nest correctly.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 8 also takes the place of the default branch, which is in ComposeLambdaCase.lib.java.
            case 8:
            default:
                {
                    ValueReader homeState = (MutableValue) first;
                    Function1 onCollectionClick = (Function1) second;
                    LazyListScope scope = (LazyListScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Builds a column with 10 dp spacing that holds a section header and a
                        // horizontally scrolling row of collection cards.
                        MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(10.0F), Alignments.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ComposeHelpers.materializeModifier(composer, base);
                        ComposeKeys.INSTANCE.getClass();
                        ComposeNodeFactory factory = ComposeKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setDensity = ComposeKeys.setCompositionLocals;
                        NodeUpdater.set(setDensity, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setReset = ComposeKeys.setCompositeKeyHash;
                        NodeUpdater.set(setReset, composer, keyHashValue);
                        NodeSetterBlock setLayoutDirection = ComposeKeys.applyCompositeKeyHash;
                        NodeUpdater.update(composer, setLayoutDirection);
                        NodeSetter setModifier = ComposeKeys.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        MediaScreenUtils.SectionHeader("精选片单", "CURATED COLLECTIONS", composer, 54);
                        // The row scrolls horizontally and has 16 dp of start and end padding, and
                        // no vertical padding.
                        Modifier rowBaseModifier = Modifier.padding(Modifier.horizontalScroll(base, StateOps.rememberScrollState(composer), false), 16.0F, 0.0F, 16.0F, 0.0F);
                        MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(10.0F), Alignments.TOP, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeHelpers.materializeModifier(composer, rowBaseModifier);
                        // The row node reuses the same node factory as the column and becomes the
                        // column's child.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setDensity, composer, rowLocalMap);
                        // One helper call sets the row's compound key hash and applies it, in
                        // place of the separate set and apply calls used for the column.
                        NodeUpdater.setCompositeKeyHash(rowKeyHash, composer, setReset, composer, setLayoutDirection);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        composer.startReplaceGroup(-1429072447);
                        // Reads the current home payload and shows at most its first 8
                        // collections.
                        for (CollectionSummary collection : (List<CollectionSummary>) CollectionsKt.take(((HomePayload) homeState.getValue()).collections, 8)) {
                            Modifier cardModifier = SizeModifiers.width(base, 190.0F);
                            Shape shape = Shape.rounded(8.0F);
                            LocalKey colorsKey = LoadingKey.LOCAL;
                            // Each card is 190 dp wide with 8 dp rounded corners and a 1 dp
                            // outline-colored border over the surface color at 94% alpha.
                            Cards.BorderStroke border = new Cards.BorderStroke(1.0F, ((ColorScheme) composer.consume(colorsKey)).outline);
                            Cards.CardColors cardColors = Cards.cardColors(Color.withAlpha(0.94F, ((ColorScheme) composer.consume(colorsKey)).surface), composer);
                            // The click handler is rebuilt only when the click function or the
                            // collection changes.
                            boolean invalid = composer.changed(onCollectionClick) | composer.changed(collection);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ClickHandler(onCollectionClick, 18, collection);
                                composer.updateRememberedValue(onClick);
                            }
                            // The card body is a remembered lambda under a fixed key that renders
                            // the collection.
                            Cards.card((Function0) onClick, cardModifier, false, shape, cardColors, null, border, ComposableLambdas.composableLambda(-1460096859, new ComposeSectionRenderer(9, collection), composer), composer,
                                    100663344, 164);
                        }
                        composer.endReplaceGroup();
                        // The first endNode closes the row and the second closes the column;
                        // removing either would leave that node open for the content that follows.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
