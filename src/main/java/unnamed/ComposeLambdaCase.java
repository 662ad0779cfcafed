package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.welmenia.android.core.model.AdItem;
import io.welmenia.android.core.model.ChangelogDetail;
import io.welmenia.android.core.model.MovieListItem;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareDetail;
import io.welmenia.android.core.model.SiteContact;

import java.util.ArrayList;
import java.util.List;

/**
 * A single three-argument function object whose body is picked by caseIndex. firstArg and
 * secondArg are the captured values, and their types depend on the case. Each case casts them and
 * p1 to p3 to its own types, so a mismatched pairing throws ClassCastException.
 */
public final class ComposeLambdaCase implements ComposeFunction3 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public ComposeLambdaCase(Object firstArg, int caseIndex, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        String noText = null;
        DpTokens base = DpTokens.base;
        EmptyMarker empty = ComposerUtils.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean enabled = true;
        Object second = secondArg;
        Object first = firstArg;
        // code stays 0 unless case 10 sees a fling. Case 12 also uses the 0 as its font style
        // fallback.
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
                    // The body runs or the whole group is skipped through skipToGroupEnd. Either
                    // branch must leave the composer's group structure balanced.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ConcurrentModificationChecker alignment = new ConcurrentModificationChecker(7);
                        RowLayout measurePolicy = RowAlignment.measurePolicy(new RowSpacing(10.0F, true, alignment), Arrangements.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier modifier = ComposeHelpers.materialize(composer, base);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeKeys.typography;
                        // On first composition the node is created, and on recomposition the
                        // existing one is reused. This node is closed by composer.end(true) at the
                        // end of the body.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.update(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
                        ComposeNodeSetter.update(ComposeKeys.setDensity, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeNodeSetter.update(ComposeKeys.setReset, composer, keyHashValue);
                        ComposeNodeSetter.runBlock(composer, ComposeKeys.setLayoutDirection);
                        ComposeNodeSetter.update(ComposeKeys.setModifier, composer, modifier);
                        String email = contact.getEmail();
                        // rememberedValue reads slots by position, so the six remember blocks
                        // below must keep their order. The non-short-circuit | makes both changed
                        // calls run every time, which keeps slot usage stable.
                        boolean emailPrimaryChanged = composer.changedInstance(context) | composer.changed(contact);
                        Object emailPrimary = composer.rememberedValue();
                        if (emailPrimaryChanged || emailPrimary == empty) {
                            // The third ContactAction argument (0 to 5) tells the six actions
                            // apart. Each value must stay paired with its own card and button
                            // position.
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
                        composer.end(true);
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
                        // This is remembered with no keys, so it is built once for this position
                        // and keeps the first state it captured.
                        Object onUpdate = composer.rememberedValue();
                        if (onUpdate == empty) {
                            onUpdate = new ClickCallbackAction(state, 0);
                            composer.updateRememberedValue(onUpdate);
                        }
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
                        // Text falls back in order: content, then summary, then a fixed
                        // placeholder when both are blank.
                        if (StringUtils.isBlank(content)) {
                            String summary = detail.getSummary();
                            content = StringUtils.isBlank(summary) ? "暂无详细内容" : summary;
                        }
                        // This is body text in the onSurface color with a 26 sp line height.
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
                        String subtitle = TextFormatter.concat("分享者 ", detail.getUsername());
                        String note = detail.getNote();
                        // A null note is passed on as an empty string.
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
                        // String concatenation prints a null username or status as the text
                        // "null".
                        String subtitle = "求片者 " + item.getUsername() + " · " + item.getStatus();
                        Integer year = item.getYear();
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
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The builder lives across recompositions.
                            remembered = new ContentBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentBuilder builder = (ContentBuilder) remembered;
                        // It is cleared before the block runs so entries don't pile up from
                        // earlier compositions. The block must add the full entry set every time.
                        builder.entries.clear();
                        builderBlock.invoke(builder);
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
                        UiHelpers.AdBanner(item, context, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ArrayList movies = (ArrayList) first;
                    ItemCallback onMovieClick = (ItemCallback) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The row scrolls horizontally, and its scroll state is remembered in this
                        // composition.
                        Modifier scrollModifier = CardComposables.horizontalScroll(base, CardComposables.rememberScrollState(composer), false);
                        ConcurrentModificationChecker alignment = new ConcurrentModificationChecker(7);
                        RowMeasurePolicy measurePolicy = RowMeasure.create(new RowSpacing(12.0F, true, alignment), Arrangements.top, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier modifier = ComposeHelpers.materialize(composer, scrollModifier);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeKeys.typography;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.update(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
                        ComposeNodeSetter.update(ComposeKeys.setDensity, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeNodeSetter.update(ComposeKeys.setReset, composer, keyHashValue);
                        ComposeNodeSetter.runBlock(composer, ComposeKeys.setLayoutDirection);
                        ComposeNodeSetter.update(ComposeKeys.setModifier, composer, modifier);
                        // The loop runs inside its own replace group, so a changing item count
                        // does not shift the slots outside it. This group is closed by end(false),
                        // and end(true) then closes the row node.
                        composer.startReplaceGroup(935973002);
                        // At most 12 movies are shown. A shorter list shows all of its items, and
                        // an empty list leaves an empty row.
                        for (MovieListItem item : (List<MovieListItem>) IterablesKt.take(12, movies)) {
                            // The per-item click callback is rebuilt when the click handler or the
                            // item changes.
                            boolean invalid = composer.changed(onMovieClick) | composer.changedInstance(item);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new MovieClickAction(onMovieClick, item, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // Every card has a fixed size of 124 by 206 dp.
                            Closeables.MovieCard(item, (ClickCallback) onClick, Modifiers.size(base, 124.0F, 206.0F), null, composer, MovieListItem.$stable | 0x180, 8);
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ValueReader homeState = (MutableValue) first;
                    ItemCallback onCollectionClick = (ItemCallback) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ConcurrentModificationChecker columnAlignment = new ConcurrentModificationChecker(7);
                        RowLayout columnPolicy = RowAlignment.measurePolicy(new RowSpacing(10.0F, true, columnAlignment), Arrangements.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier columnModifier = ComposeHelpers.materialize(composer, base);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeKeys.typography;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        ComposeNodeSetter.update(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setDensity = ComposeKeys.setDensity;
                        ComposeNodeSetter.update(setDensity, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setReset = ComposeKeys.setReset;
                        ComposeNodeSetter.update(setReset, composer, keyHashValue);
                        NodeSetterBlock setLayoutDirection = ComposeKeys.setLayoutDirection;
                        ComposeNodeSetter.runBlock(composer, setLayoutDirection);
                        NodeSetter setModifier = ComposeKeys.setModifier;
                        ComposeNodeSetter.update(setModifier, composer, columnModifier);
                        // The outer node holds the section title and then the scrolling row below
                        // it.
                        MediaScreenUtils.SectionTitle("精选片单", "CURATED COLLECTIONS", composer, 54);
                        Modifier rowBaseModifier = UiHelpers.padding(CardComposables.horizontalScroll(base, CardComposables.rememberScrollState(composer), false), 16.0F, 0.0F, 2);
                        ConcurrentModificationChecker rowAlignment = new ConcurrentModificationChecker(7);
                        RowMeasurePolicy rowPolicy = RowMeasure.create(new RowSpacing(10.0F, true, rowAlignment), Arrangements.top, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposeHelpers.materialize(composer, rowBaseModifier);
                        // This second node is nested inside the outer column. The three end calls
                        // after the loop close, in order, the loop group, this row and the column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.update(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodeSetter.update(setDensity, composer, rowLocalMap);
                        TextFormatter.setKeyHash(rowKeyHash, composer, setReset, composer, setLayoutDirection);
                        ComposeNodeSetter.update(setModifier, composer, rowModifier);
                        composer.startReplaceGroup(-1429072447);
                        // At most 8 collections are taken from the current home state value on
                        // each composition.
                        for (CuratedCollection collection : (List<CuratedCollection>) IterablesKt.take(8, ((HomePayload) homeState.getValue()).collections)) {
                            Modifier cardModifier = Modifiers.width(base, 190.0F);
                            Shape shape = RoundedShape.withRadius(8.0F);
                            CompositionKey colorsKey = LoadingKey.local;
                            Border border = Borders.of(1.0F, ((LoadingState) composer.consume(colorsKey)).outline);
                            SurfaceColors cardColors = BackgroundFactory.surfaceColors(Colors.withAlpha(0.94F, ((LoadingState) composer.consume(colorsKey)).surface), composer);
                            // The click callback is rebuilt when the handler or the collection
                            // changes. The card content lambda is remembered under a fixed key.
                            boolean invalid = composer.changed(onCollectionClick) | composer.changed(collection);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ClickHandler(onCollectionClick, 18, collection);
                                composer.updateRememberedValue(onClick);
                            }
                            CardComposables.ClickableCard((ClickCallback) onClick, cardModifier, false, shape, cardColors, null, border, ComposableLambdas.rememberLambda(-1460096859, new ComposeSectionRenderer(9, collection), composer), composer,
                                    100663344, 164);
                        }
                        composer.end(false);
                        composer.end(true);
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
                    // When neither bit of mask 6 is set, whether scope changed is unknown, so it
                    // is checked here: 4 means changed and 2 means unchanged.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // The body is skipped only when the masked flags equal 18 and the composer
                    // allows skipping.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : enabled)) {
                        for (NavItem navItem : (List<NavItem>) MainNav.navItems) {
                            // Selection is by label equality. A null selectedLabel throws
                            // NullPointerException here.
                            boolean selected = selectedLabel.equals(navItem.label);
                            boolean invalid = composer.changedInstance(navTarget) | composer.changed(navItem);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ClickHandler(navTarget, 27, navItem);
                                composer.updateRememberedValue(onClick);
                            }
                            ClickCallback clickCallback = (ClickCallback) onClick;
                            ComposableLambda icon = ComposableLambdas.rememberLambda(-856414876, new ActionLambda(2, navItem, selected), composer);
                            ComposableLambda label = ComposableLambdas.rememberLambda(1283178881, new ActionHandler2(15, navItem), composer);
                            CompositionKey colorsKey = LoadingKey.local;
                            // Explicit colors: primary for the selected icon, accent for the
                            // selected text, onSurface for both unselected colors and a
                            // transparent indicator.
                            long selectedIcon = ((LoadingState) composer.consume(colorsKey)).primary;
                            long selectedText = ((LoadingState) composer.consume(colorsKey)).accent;
                            long indicator = Colors.transparent;
                            long unselectedIcon = ((LoadingState) composer.consume(colorsKey)).onSurface;
                            long unselectedText = ((LoadingState) composer.consume(colorsKey)).onSurface;
                            long disabled = Colors.unspecified;
                            LoadingState colorScheme = (LoadingState) composer.consume(colorsKey);
                            NavItemColors defaults = colorScheme.navItemColors;
                            // Default item colors are built once per color scheme and cached on
                            // it, so later items and recompositions reuse them.
                            if (defaults == null) {
                                long selectedIconDefault = LoadingKey.colorFor(colorScheme, CardComposables.selectedIconRole);
                                long selectedTextDefault = LoadingKey.colorFor(colorScheme, CardComposables.selectedTextRole);
                                long indicatorDefault = LoadingKey.colorFor(colorScheme, CardComposables.indicatorRole);
                                ColorRole unselectedIconRole = CardComposables.unselectedIconRole;
                                long unselectedIconDefault = LoadingKey.colorFor(colorScheme, unselectedIconRole);
                                ColorRole unselectedTextRole = CardComposables.unselectedTextRole;
                                long unselectedTextDefault = LoadingKey.colorFor(colorScheme, unselectedTextRole);
                                // The disabled defaults are the unselected colors at 38% alpha.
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
                            long indicatorColor = indicator != 16L ? indicator : defaults.indicator;
                            if (unselectedIcon == 16L) {
                                unselectedIcon = defaults.unselectedIcon;
                            }
                            long unselectedTextColor = unselectedText != 16L ? unselectedText : defaults.unselectedText;
                            long disabledIcon = disabled != 16L ? disabled : defaults.disabledIcon;
                            long disabledText = disabled != 16L ? disabled : defaults.disabledText;
                            ButtonComposables.NavBarItem(scope, selected, clickCallback, icon, null, false, label, false, new NavItemColors(selectedIcon, selectedText, indicatorColor, unselectedIcon, unselectedTextColor, disabledIcon, disabledText), composer,
                                    flags & 0xe | 0x180c00);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    DragState pagerState = (DragState) first;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    float velocity = (Float) p1;
                    float lowerBound = (Float) p2;
                    float upperBound = (Float) p3;
                    // Case 10 picks which of the two bounds to settle on, from the fling velocity
                    // and the current page offset.
                    boolean forward = KeyboardHelper.isForward(pagerState, velocity);
                    // horizontal paging in a right-to-left layout reverses the direction
                    if (pagerState.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSpan = pagerState.layoutInfo().pageSizeWithSpacing;
                    float offset;
                    // A zero page span would divide by zero, so the offset is taken as 0.
                    if (pageSpan == 0) {
                        offset = 0.0F;
                    } else {
                        offset = KeyboardHelper.currentOffset(pagerState) / pageSpan;
                    }
                    // fraction is the part of a page already scrolled. For example, an offset of
                    // 150 px on a 400 px span gives 0.375, so the fraction is 0.375. An offset of
                    // 1.25 pages gives 0.25.
                    float fraction = offset - (int) offset;
                    Density density = pagerState.density;
                    // 0: slow drag, 1: fast fling forward, 2: fast fling backward
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            code = 1;
                        } else {
                            code = 2;
                        }
                    }
                    if (code == 0) {
                        // A slow drag past half a page goes to upperBound when moving forward, and
                        // otherwise keeps lowerBound.
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(offset);
                            Density pageDensity = pagerState.density;
                            SnapPosition center = SnapPositions.center;
                            // The threshold is the smaller of 56 dp and half a page, as a fraction
                            // of the page. At density 2.625 and a 1000 px page that is 147 / 1000
                            // = 0.147. Below the threshold, the bound with the smaller absolute
                            // value wins, and a tie goes to upperBound. At or above it, upperBound
                            // is chosen only when forward is false.
                            if (absOffset >= Math.abs(Math.min(pageDensity.toPx(56.0F), pagerState.pageSize() / 2.0F) / pagerState.pageSize()) ? !forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (code != 1) {
                        if (code != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        // A positive fling always settles on upperBound, and a negative one keeps
                        // lowerBound.
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 11:
                {
                    ClickCallback offsetProvider = (ClickCallback) first;
                    ItemCallback modifierFactory = (ItemCallback) second;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    // This replace group is closed by end(false) just before the modifier is
                    // returned.
                    composer.startReplaceGroup(759876635);
                    Object derived = composer.rememberedValue();
                    if (derived == empty) {
                        // The derived state is created once from the first offsetProvider, and
                        // later providers are not picked up.
                        derived = StateCreator.derivedStateOf(offsetProvider);
                        composer.updateRememberedValue(derived);
                    }
                    ValueReader targetState = (ValueReader) derived;
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The animation starts at the target value read at creation time.
                        ColorValue value = (ColorValue) targetState.getValue();
                        long packed = value.packed;
                        Brush pointPair = FloatConstants.POINT_PAIR;
                        long zeroBits = FloatConstants.ZERO_POINT_BITS;
                        ColorValue zero = new ColorValue(zeroBits);
                        remembered = new StateEffect(value, pointPair, zero, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    StateEffect animation = (StateEffect) remembered;
                    boolean animationChanged = composer.changedInstance(animation);
                    Object effectBlock = composer.rememberedValue();
                    if (animationChanged || effectBlock == empty) {
                        // The effect block is rebuilt only when the animation instance changes. It
                        // is registered under the constant Unit key.
                        effectBlock = new Effect(targetState, animation, null, 24);
                        composer.updateRememberedValue(effectBlock);
                    }
                    MediaScreenUtils.rememberEffect((SuspendFunction2) effectBlock, composer, unit);
                    Holder holder = animation.holder;
                    boolean holderChanged = composer.changed(holder);
                    Object provider = composer.rememberedValue();
                    if (holderChanged || provider == empty) {
                        provider = new ScopeHolder(holder, 3);
                        composer.updateRememberedValue(provider);
                    }
                    // The factory receives a provider built over the animation's holder, which is
                    // rebuilt when that holder changes.
                    Modifier result = (Modifier) modifierFactory.invoke((ClickCallback) provider);
                    composer.end(false);
                    return result;
                }
            case 12:
                {
                    Spannable spannable = (Spannable) first;
                    TypefaceHolder holder = (TypefaceHolder) second;
                    SpanStyle style = (SpanStyle) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    FontFamily fontFamily = style.fontFamily;
                    FontWeight weight = style.fontWeight;
                    // Missing font attributes fall back: normal weight, style code 0, and
                    // synthesis 65535.
                    FontWeight fontWeight = weight == null ? FontWeight.normal : weight;
                    FontStyleValue fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : code;
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontCache cache = (FontCache) holder.owner;
                    TypefaceResult result = ((ImageLoader) cache.resolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    if (!(result instanceof TypefaceResult)) {
                        // This branch stores the result as the cache's latest entry, linked to the
                        // previous one.
                        ApiService previous = cache.lastResult;
                        Object resolved = (cache.lastResult = new ApiService(result, previous)).value;
                        // A null resolved value throws NullPointerException here, before the cast.
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object resolved = result.value;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    }
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
                    // not extend the span. start and end must be a valid range of the spannable.
                    spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
                    return unit;
                }
            default:
                {
                    ContentSlotValue slotValue = (ContentSlotValue) first;
                    GestureState gestureState = (GestureState) second;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    // The default case builds a pointer-input modifier. Its replace group is
                    // closed just before the modifier is returned.
                    composer.startReplaceGroup(-102778667);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        // The coroutine scope and the pending state (which starts as null) are
                        // each created once per position.
                        rememberedScope = MediaScreenUtils.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = ShareIconCache.mutableState(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    MutableValue pendingState = (MutableValue) rememberedState;
                    // The handler reads slotValue through latestSlot, so a new slotValue needs no
                    // new handler instance.
                    MutableValue latestSlot = ShareIconCache.rememberUpdated(slotValue, composer);
                    boolean stateChanged = composer.changed(gestureState);
                    Object callback = composer.rememberedValue();
                    if (stateChanged || callback == empty) {
                        // The gesture callback writes into pendingState and is rebuilt when
                        // gestureState changes.
                        callback = new GestureCallback(pendingState, 13, gestureState);
                        composer.updateRememberedValue(callback);
                    }
                    MediaScreenUtils.rememberCallbackHolder(gestureState, (ItemCallback) callback, composer);
                    boolean handlerChanged = composer.changedInstance(scope) | composer.changed(gestureState) | composer.changed(latestSlot);
                    Object handler = composer.rememberedValue();
                    // The handler is rebuilt when the scope, gestureState or latestSlot holder
                    // changes.
                    if (handlerChanged || handler == empty) {
                        handler = new PointerHandler(scope, pendingState, gestureState, latestSlot);
                        composer.updateRememberedValue(handler);
                    }
                    // The pointer input is keyed on gestureState.
                    Modifier result = PointerModifiers.pointerInput(base, gestureState, (PointerInputEventHandler) handler);
                    composer.end(false);
                    return result;
                }
        }
    }
}
