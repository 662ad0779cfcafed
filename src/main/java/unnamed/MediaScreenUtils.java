/*
 * Builds the home, catalog and detail screens of a movie app as composable functions driven by a
 * Composer, plus plain helpers that classify link strings and route clicks. Each composable opens
 * a restart group, folds per-argument change flags into a dirty mask, then either emits layout
 * nodes or skips, and finally stores a restart lambda that holds its arguments. Node emission
 * always runs in the same order: create or reuse the node, set measure policy, composition locals,
 * key hash and modifier, emit children, then endNode. State lives in remembered slots that are
 * read in a fixed order and compared against the ComposerUtils.EMPTY sentinel, so the sequence of
 * rememberedValue calls inside a function must not change between compositions. WatchLaterScreen
 * and DetailScreen own their screen state and start loading through keyed effects, then hand that
 * state to list-content lambdas, while SectionHeader, MovieCard, PageIndicatorDot and the banner
 * draw the smaller pieces.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.welmenia.android.core.model.CommentItem;
import io.welmenia.android.core.model.MovieListItem;
import io.welmenia.android.core.model.ProgressRecord;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareDetail;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.LifecycleOwner;
import io.welmenia.android.core.model.HomePayload;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineScope;

import static unnamed.EffectOps.createScope;
import static unnamed.EffectOps.rememberEffect;
import static unnamed.EffectOps.rememberEffectWithTwoKeys;

/**
 * Abstract and made only of static members, so callers use it as a namespace of composables and
 * helpers rather than creating instances.
 */
public abstract class MediaScreenUtils {
    public static VectorIcon leftStateHolder;
    public static ImageVector rightStateHolder;

    /** Magnet/ed2k links and web links outside the share and request pages. */
    public static final boolean isExternalLink(String link) {
        // Trimming first means a link made only of whitespace reaches the length check as empty
        // and falls through to the final false.
        String trimmed = StringsKt.trim((CharSequence) link).toString();
        int length = trimmed.length();
        boolean result = false;
        if (length != 0) {
            // Lower-casing with Locale.ROOT makes the prefix checks case-insensitive without
            // depending on the device language, so "MAGNET:?xt=..." and "Ed2k:..." both match.
            String lower = trimmed.toLowerCase(Locale.ROOT);
            if (StringsKt.startsWith(lower, "magnet:", false) || StringsKt.startsWith(lower, "ed2k:", false)) {
                return true;
            }
            // A leading slash marks an app-relative path, which is never external; such input
            // skips URI parsing and ends at the final false.
            if (!StringsKt.startsWith(lower, "/", false)) {
                Object parsed;
                // Parsing is wrapped so that any throw becomes a Result.Failure value, which the
                // next lines turn into a null URI instead of letting the exception escape.
                try {
                    parsed = Uri.parse(trimmed);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
                if (uri != null) {
                    String scheme = uri.getScheme();
                    String emptyText = "";
                    String schemeText = scheme == null ? "" : scheme;
                    Locale locale = Locale.ROOT;
                    String lowerScheme = schemeText.toLowerCase(locale);
                    if (lowerScheme.equals("http") || lowerScheme.equals("https")) {
                        String path = uri.getPath();
                        // A null path is treated as empty, and lower-casing lets "/Shares/" be
                        // caught by the prefix test like "/shares/".
                        String lowerPath = (path != null ? path : emptyText).toLowerCase(locale);
                        return !StringsKt.startsWith(lowerPath, "/shares/", false)
                                && !StringsKt.startsWith(lowerPath, "/requests/", false) ? true : result;
                    }
                }
            }
        }
        // Reached for empty input, app-relative paths, unparseable text and any scheme other than
        // magnet, ed2k, http or https.
        return false;
    }

    /** The list banner SpecFactory29's kinds 1 and 22 compose under this name: the code holds no banner body but the screening banner's. */
    public static void ShowAbLoopBanner(int changed, Composer composer) {
        ShowScreeningBanner(changed, composer);
    }

    /**
     * Draws one padded row: a 52-unit logo image, a 12-unit gap, then a column with the headline
     * text above a label line tinted with the theme's primary color.
     */
    public static final void ShowScreeningBanner(int changed, Composer composer) {
        composer.startRestartGroup(91255627);
        // The first argument is the force bit of changed and the second is whether changed is
        // non-zero; when the composer declines, the else branch skips to the group end and keeps
        // the earlier output.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Full width with 16 units of horizontal and 18 units of vertical padding.
            Modifier padded = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 18.0F, 16.0F, 18.0F);
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, alignment, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeHelpers.materializeModifier(composer, padded);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            // Starts the row node; a node is created only while the composer is inserting and
            // reused otherwise, and each start is matched by one of the two endNode calls below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
            // Setter order is policy, composition locals, key hash, then modifier; the inner
            // column repeats the same order with its own hash and locals.
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeKeys.setCompositionLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeSetterBlock hashUpdater = ComposeKeys.applyCompositeKeyHash;
            NodeUpdater.update(composer, hashUpdater);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, modifier);
            Painter logo = ImageComposables.painterResource(2131099651, composer);
            Modifier empty = BaseModifier.INSTANCE;
            // The same text doubles as the image's content description, so screen readers announce
            // the logo by the banner title.
            ImageComposables.image(logo, "放映厅", SizeModifiers.size(empty, 52.0F), null, 0.0F, composer, 25016);
            Spacers.spacer(composer, SizeModifiers.width(empty, 12.0F));
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(2.0F), Alignments.START, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = ComposeHelpers.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            NodeUpdater.setCompositeKeyHash(innerHash, composer, setHash, composer, hashUpdater);
            NodeUpdater.set(setModifier, composer, innerModifier);
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextComposables.text("放映厅", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).headlineSmall, composer, 6, 0,
                    131070);
            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).labelMedium;
            TextComposables.text("CINEMA.EXAMPLE  /  SCREENING SYSTEM", null, ((ColorScheme) composer.consume(LoadingKey.LOCAL)).primary, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 6,
                    0, 131066);
            // The first endNode closes the inner column and the second closes the outer row, in
            // reverse order of the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be recomposed on its own; the stored lambda calls
        // this function again with the same changed value.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShowScreeningBannerLambda(changed);
        }
    }

    /**
     * Draws a bottom-aligned row: a weighted column holding the small tag line above the title,
     * followed by a short 34 by 2 divider bar at the row's end.
     */
    public static final void SectionHeader(String title, String tag, Composer composer, int changed) {
        composer.startRestartGroup(-1397631826);
        int dirty;
        // Only tag is compared here; when the caller already set bits 0x30 the comparison is
        // skipped. A changed tag adds 32 and an unchanged one 16.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(tag) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // The body runs unless dirty masked with 0x13 equals 18, that is both title bits (2) and
        // tag bits (16) report unchanged. ContinueWatchingList passes 54 for its two constant
        // strings, and 54 & 0x13 = 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Full width with 16 units of horizontal padding and none vertically.
            Modifier padded = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 0.0F, 16.0F, 0.0F);
            VerticalAlignment alignment = Alignments.BOTTOM;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, alignment, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeHelpers.materializeModifier(composer, padded);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeKeys.setCompositionLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeSetterBlock hashUpdater = ComposeKeys.applyCompositeKeyHash;
            NodeUpdater.update(composer, hashUpdater);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, modifier);
            // Weight 1 lets the text column take all width the divider does not use, which pushes
            // the divider to the far end of the row.
            Modifier weight = Modifier.weight(BaseModifier.INSTANCE, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(2.0F), Alignments.START, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = ComposeHelpers.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            NodeUpdater.setCompositeKeyHash(innerHash, composer, setHash, composer, hashUpdater);
            NodeUpdater.set(setModifier, composer, innerModifier);
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).labelMedium;
            LocalKey colorsKey = LoadingKey.LOCAL;
            // Shifting dirty right by 3 moves tag's bits from slot 0x30 into the first-argument
            // slot 0xe of the text call, e.g. 32 >> 3 = 4 marks it changed.
            TextComposables.text(tag, null, ((ColorScheme) composer.consume(colorsKey)).primary, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).titleMedium, composer, 6, 0, 131070);
            composer.endNode();
            // A 34-wide, 2-high rectangle filled with the theme's divider color; bottom row
            // alignment keeps it level with the lower edge of the title.
            BoxLayouts.box(Modifier.background(SizeModifiers.height(SizeModifiers.width(BaseModifier.INSTANCE, 34.0F), 2.0F), ((ColorScheme) composer.consume(colorsKey)).divider, Shape.RECTANGLE), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderLambda(changed, 5, title, tag);
        }
    }

    /**
     * Shows a section header and then a horizontally scrolling row of movie cards, one per pair of
     * movie and saved progress, each labeled with episode and percent watched.
     */
    public static final void ContinueWatchingList(List list, Function1 onOpenMovie, Composer composer, int changed) {
        composer.startRestartGroup(1286954867);
        // list flags 4 or 2 in the first slot and onOpenMovie flags 32 or 16 in the second; the
        // body is skipped only when both read unchanged, giving (dirty & 0x13) == 18.
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | (composer.changedInstance(onOpenMovie) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(10.0F), Alignments.START, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier empty = BaseModifier.INSTANCE;
            Modifier modifier = ComposeHelpers.materializeModifier(composer, empty);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeKeys.setCompositionLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeSetterBlock hashUpdater = ComposeKeys.applyCompositeKeyHash;
            NodeUpdater.update(composer, hashUpdater);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, modifier);
            // 54 tells SectionHeader that both of its strings are fixed, so it never compares
            // them.
            SectionHeader("继续观看", "RESUME TIMELINE", composer, 54);
            // The scroll state is remembered, so the row keeps its offset across recompositions;
            // 16 units of padding sit at each side of the scroll content.
            Modifier scrollRow = Modifier.padding(Modifier.horizontalScroll(empty, StateOps.rememberScrollState(composer), false), 16.0F, 0.0F, 16.0F, 0.0F);
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(12.0F), Alignments.TOP, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = ComposeHelpers.materializeModifier(composer, scrollRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            NodeUpdater.setCompositeKeyHash(innerHash, composer, setHash, composer, hashUpdater);
            NodeUpdater.set(setModifier, composer, innerModifier);
            // The replace group wraps the loop, so changing the number of cards only replaces this
            // group instead of shifting the slots that follow it.
            composer.startReplaceGroup(-2104278472);
            for (ItemPair entry : (List<ItemPair>) list) {
                MovieListItem item = (MovieListItem) entry.first;
                ProgressRecord progress = (ProgressRecord) entry.second;
                // Each iteration reads its own remembered slot; the click action is rebuilt when
                // onOpenMovie's bits read 32 (changed) or this item is a different instance from
                // the one stored.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changedInstance(item);
                Object click = composer.rememberedValue();
                if (clickChanged || click == ComposerUtils.EMPTY) {
                    click = new MovieClickAction(onOpenMovie, item, 4);
                    composer.updateRememberedValue(click);
                }
                Function0 onClick = (Function0) click;
                Modifier cardModifier = SizeModifiers.width(empty, 124.0F);
                ArrayList labels = new ArrayList<>();
                // The episode index counts from zero, so index 2 shows "第3集", and index 0 adds no
                // episode label at all.
                if (progress.getEpisodeIndex() > 0) {
                    labels.add("第" + (progress.getEpisodeIndex() + 1) + "集");
                }
                if (progress.getDurationMs() > 0L) {
                    // Percent watched is position times 100 over duration, clamped to 1..99: 45000
                    // ms of 60000 ms gives 75, an unstarted 0 shows as 1 and a finished 100 as 99.
                    // A zero duration skips this label and so never divides by zero.
                    labels.add(RangesKt.coerceIn((int) (progress.getPositionMs() * 100L / progress.getDurationMs()), 1, 99) + "%");
                }
                // Labels join with " · ", e.g. "第3集 · 75%"; with no labels the joined text is
                // empty. A limit of -1 means no truncation.
                Titles.movieCard(item, onClick, cardModifier, CollectionsKt.joinToString(labels, " · ", "", "", -1, "...", null), composer, 0x180, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MovieRowRestart(list, onOpenMovie, changed, 1);
        }
    }

    /**
     * Draws one clickable card with rounded 10-unit corners and a thin primary-tinted border,
     * whose content comes from a MovieCardContent lambda built around the item.
     */
    public static final void MovieCard(MovieListItem item, Function1 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1341219197);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in changed selects an identity comparison for item instead of the regular
            // changed check; either way the result lands in the first slot as 4 (changed) or 2
            // (unchanged).
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int unchanged = 0;
        // 0x93 covers the low bit of each of item, onClick and modifier; 146 is 2 + 16 + 128,
        // which means all three are known unchanged, and only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Shape shape = Shape.rounded(10.0F);
            LocalKey colorsKey = LoadingKey.LOCAL;
            // Border width is 1 unit, with the primary color at 42% opacity.
            Cards.BorderStroke border = new Cards.BorderStroke(1.0F, Color.withAlpha(0.42F, ((ColorScheme) composer.consume(colorsKey)).primary));
            Cards.CardColors cardColors = Cards.cardColors(((ColorScheme) composer.consume(colorsKey)).cardSurface, composer);
            // The click action is rebuilt when onClick changed, when item's bits read 4, or when
            // bit 8 asks for an identity check and that check reports a new item instance.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(item) ? 1 : unchanged);
            Object click = composer.rememberedValue();
            if (clickChanged != 0 || click == ComposerUtils.EMPTY) {
                click = new MovieClickAction(onClick, item, 2);
                composer.updateRememberedValue(click);
            }
            // Shifting dirty right by 3 moves modifier's bits from 0x380 to 0x70, the card's
            // second-argument slot: 256 >> 3 = 32 passes on "changed".
            Cards.card((Function0) click, modifier, false, shape, cardColors, null, border, ComposableLambdas.composableLambda(-1247755336, new MovieCardContent(item, 1), composer), composer,
                    dirty >> 3 & 0x70 | 0x6000000, 164);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceRestart(item, onClick, modifier, changed, 10);
        }
    }

    /**
     * Shows a section header that names the current page, a 224-unit-high horizontal pager of the
     * list's movies, and a centered row of page dots beneath it.
     */
    public static final void TodayScreeningPager(List list, Function1 onOpenMovie, Composer composer, int changed) {
        composer.startRestartGroup(-2065819927);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(onOpenMovie) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean listChanged = composer.changedInstance(list);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerUtils.EMPTY;
            // The page-count provider is rebuilt only when the list instance changes, so the pager
            // keeps asking the same object while the list stays the same.
            if (listChanged || remembered == empty) {
                remembered = new PageCountProvider(2, list);
                composer.updateRememberedValue(remembered);
            }
            Function0 pageCount = (Function0) remembered;
            Object[] inputs = new Object[0];
            Saver saver = PagerState.SAVER;
            // The factory is keyed on initial page 0, offset 0 and the page-count provider, so a
            // new list also yields a new factory for first creation.
            boolean pagerChanged = composer.changed(0) | composer.changed(0.0F) | composer.changed(pageCount);
            Object stateFactory = composer.rememberedValue();
            if (pagerChanged || stateFactory == empty) {
                stateFactory = new PagerStateFactory(2, pageCount);
                composer.updateRememberedValue(stateFactory);
            }
            // rememberSaveable with PagerState.SAVER restores the pager from saved state when
            // possible and only uses the factory when nothing is stored.
            PagerState pager = (PagerState) StateOps.rememberSaveable(inputs, saver, (Function0) stateFactory, composer, 0, 0);
            // The count is pushed into the state on every composition, because a restored pager
            // would otherwise keep the provider it was created with.
            pager.pageCountState.setValue(pageCount);
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(8.0F), Alignments.START, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeHelpers.materializeModifier(composer, BaseModifier.INSTANCE);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeKeys.setCompositionLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeSetterBlock hashUpdater = ComposeKeys.applyCompositeKeyHash;
            NodeUpdater.update(composer, hashUpdater);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, modifier);
            // Pages count from zero internally and from one on screen: while page 0 is shown the
            // tag reads "TODAY'S SCREENING · 1".
            SectionHeader("今日放映", "TODAY'S SCREENING · " + (pager.currentPage() + 1), composer, 6);
            PaddingValues padding = new PaddingValues(16.0F, 0.0F, 16.0F, 0.0F);
            Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // Pages get 16 units of side padding and 12 units between them; each page is drawn by
            // a PagerPageContent lambda holding the list and onOpenMovie.
            PagerIndicators.horizontalPager(pager, SizeModifiers.height(fillWidth, 224.0F), padding, 12.0F, null, null, false, null, null, null,
                    ComposableLambdas.composableLambda(-642487200, new PagerPageContent(list, 0, onOpenMovie), composer), composer, 200112);
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.CENTER, Alignments.TOP, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = ComposeHelpers.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            NodeUpdater.setCompositeKeyHash(innerHash, composer, setHash, composer, hashUpdater);
            NodeUpdater.set(setModifier, composer, innerModifier);
            composer.startReplaceGroup(114973338);
            int size = list.size();
            // One dot per list element, with the selected one where its index equals the pager's
            // current page; an empty list draws no dots.
            for (int page = 0; page < size; page++) {
                PageIndicatorDot(pager.currentPage() == page, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The same restart class as ContinueWatchingList, told apart by its last argument, so
            // recomposing this group reruns the pager rather than the resume row.
            scope.block = new MovieRowRestart(list, onOpenMovie, changed, 0);
        }
    }

    /**
     * Draws a 4-unit-high rectangle with 3 units of horizontal padding; selected dots are 20 units
     * wide and take the primary color, others are 6 wide with the inactive-indicator color.
     */
    public static final void PageIndicatorDot(boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(1467301445);
        int dirty = (composer.changed(selected) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier dot = SizeModifiers.height(SizeModifiers.width(Modifier.padding(BaseModifier.INSTANCE, 3.0F, 0.0F, 3.0F, 0.0F), selected ? 20.0F : 6.0F), 4.0F);
            long color;
            if (selected) {
                // Each branch opens a replace group with its own key, so switching between
                // selected and unselected replaces the group rather than reusing the other
                // branch's slots.
                composer.startReplaceGroup(1327424140);
                color = ((ColorScheme) composer.consume(LoadingKey.LOCAL)).primary;
            } else {
                composer.startReplaceGroup(1327425395);
                color = ((ColorScheme) composer.consume(LoadingKey.LOCAL)).inactiveIndicator;
            }
            composer.endReplaceGroup();
            BoxLayouts.box(Modifier.background(dot, color, Shape.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorRestart(changed, selected);
        }
    }

    /**
     * Home screen: keeps history, featured, catalog and home-payload lists in remembered state,
     * reloads them through a keyed effect, refreshes stored history on lifecycle changes, removes
     * duplicates across sections and hands everything to a lazy column.
     */
    public static final void WatchLaterScreen(MediaApi api, HistoryStore holder, Function1 onOpenMovie, Function1 onSearchTitle, Function1 onMore, Composer composer, int changed) {
        composer.startRestartGroup(-336672376);
        int dirty = changed | (composer.changedInstance(api) ? 4 : 2) | (composer.changedInstance(holder) ? 32 : 16) | (composer.changedInstance(onOpenMovie) ? 256 : 128) | (composer.changedInstance(onSearchTitle) ? 2048 : 1024)
                | (composer.changedInstance(onMore) ? 16384 : 8192);
        // Five arguments give five slots; 9362 is 2 + 16 + 128 + 1024 + 8192, meaning every
        // argument reads unchanged, the only case in which the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // These states are remembered without keys, so they are created on first composition
            // only; a later holder or api does not reset them.
            Object remembered = composer.rememberedValue();
            List emptyList = CollectionsKt.emptyList();
            EmptyMarker empty = ComposerUtils.EMPTY;
            if (remembered == empty) {
                remembered = StateOps.mutableStateOf(emptyList);
                composer.updateRememberedValue(remembered);
            }
            MutableValue historyState = (MutableValue) remembered;
            Object rememberedFeatured = composer.rememberedValue();
            if (rememberedFeatured == empty) {
                rememberedFeatured = StateOps.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedFeatured);
            }
            MutableValue featuredState = (MutableValue) rememberedFeatured;
            Object rememberedCatalog = composer.rememberedValue();
            if (rememberedCatalog == empty) {
                rememberedCatalog = StateOps.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedCatalog);
            }
            MutableValue catalogState = (MutableValue) rememberedCatalog;
            Object rememberedHome = composer.rememberedValue();
            if (rememberedHome == empty) {
                rememberedHome = StateOps.mutableStateOf(new HomePayload());
                composer.updateRememberedValue(rememberedHome);
            }
            MutableValue homeState = (MutableValue) rememberedHome;
            Object rememberedSnapshot = composer.rememberedValue();
            if (rememberedSnapshot == empty) {
                // The stored-history snapshot and the "watch_later" list are read from holder
                // once, as initial values; later updates arrive through the lifecycle effect
                // below, which holds both states.
                rememberedSnapshot = StateOps.mutableStateOf(HistoryStore.snapshotOf(holder));
                composer.updateRememberedValue(rememberedSnapshot);
            }
            MutableValue snapshotState = (MutableValue) rememberedSnapshot;
            Object rememberedWatchLater = composer.rememberedValue();
            if (rememberedWatchLater == empty) {
                rememberedWatchLater = StateOps.mutableStateOf(holder.getList("watch_later"));
                composer.updateRememberedValue(rememberedWatchLater);
            }
            MutableValue watchLaterState = (MutableValue) rememberedWatchLater;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                // Loading starts as true and the error as null, so the first frame is treated as
                // loading before the effect runs.
                rememberedLoading = StateOps.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableValue loadingState = (MutableValue) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateOps.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableValue errorState = (MutableValue) rememberedError;
            Object rememberedList = composer.rememberedValue();
            LoadState listState = (LoadState) (rememberedList == empty ? ListStates.rememberListState(0, composer) : rememberedList);
            LifecycleOwner lifecycle = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The lifecycle observer is rebuilt when holder or the lifecycle owner changes; the
            // disposable effect is keyed on the owner.
            boolean observerChanged = ((dirty & 0x70) == 32 || composer.changedInstance(holder)) | composer.changedInstance(lifecycle);
            Object observer = composer.rememberedValue();
            // moreUnchanged is false on both paths and later stands in as the false operand when
            // the onMore bits are checked.
            boolean moreUnchanged;
            if (!observerChanged && observer != empty) {
                moreUnchanged = false;
            } else {
                moreUnchanged = false;
                LifecycleRefreshEffect refresh = new LifecycleRefreshEffect(lifecycle, holder, snapshotState, watchLaterState, 1);
                composer.updateRememberedValue(refresh);
                observer = refresh;
            }
            Effects.disposableEffect(lifecycle, (Function1) observer, composer);
            // The list state supplies the reload key; when it changes, the launched effect starts
            // loading again.
            Integer reloadKey = listState.reloadKey();
            // The load effect is rebuilt when api's bits read 4 or the api instance differs; it
            // writes loading, error, featured, catalog, history and home states.
            int apiChanged = (dirty & 0xe) != 4 && !composer.changedInstance(api) ? 0 : 1;
            Object loadEffect = composer.rememberedValue();
            if (apiChanged != 0 || loadEffect == empty) {
                HomeLoadEffect load = new HomeLoadEffect(loadingState, errorState, api, featuredState, catalogState, historyState, homeState, null);
                composer.updateRememberedValue(load);
                loadEffect = load;
            }
            Effects.launchedEffect((Function2) loadEffect, composer, reloadKey);
            // History slugs go into a set so that later sections can drop entries already shown in
            // the resume row.
            Iterable history = (List) historyState.getValue();
            ArrayList historySlugs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(history, 10));
            for (MovieListItem item : (Iterable<MovieListItem>) history) {
                historySlugs.add(item.getSlug());
            }
            Set historySet = CollectionsKt.toSet(historySlugs);
            Iterable featured = (List) featuredState.getValue();
            ArrayList featuredItems = new ArrayList<>();
            // Featured keeps only items whose slug is not in history.
            for (Object element : featured) {
                if (!historySet.contains(((MovieListItem) element).getSlug())) {
                    featuredItems.add(element);
                }
            }
            // Slugs of the filtered featured items, collected for the catalog filter below.
            ArrayList featuredSlugs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuredItems, 10));
            int size = featuredItems.size();
            int index = 0;
            while (index < size) {
                Object element = featuredItems.get(index);
                index++;
                featuredSlugs.add(((MovieListItem) element).getSlug());
            }
            Set featuredSet = CollectionsKt.toSet(featuredSlugs);
            Iterable catalog = (List) catalogState.getValue();
            ArrayList catalogItems = new ArrayList<>();
            // The catalog drops anything already in history or in the filtered featured list. With
            // history {a}, featured [a, b] and catalog [a, b, c], featured becomes [b] and the
            // catalog [c].
            for (Object element : catalog) {
                MovieListItem item = (MovieListItem) element;
                if (!historySet.contains(item.getSlug()) && !featuredSet.contains(item.getSlug())) {
                    catalogItems.add(element);
                }
            }
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            PaddingValues padding = new PaddingValues(0.0F, 0.0F, 0.0F, 24.0F);
            Arrangement spacing = Arrangements.spacedBy(18.0F);
            // The list content is rebuilt when onOpenMovie, onSearchTitle or onMore read changed
            // (256, 2048, 16384) or when either filtered list is a different instance from the
            // stored one.
            boolean contentChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | ((0xe000 & dirty) == 16384 ? true : moreUnchanged) | composer.changedInstance(featuredItems)
                    | composer.changedInstance(catalogItems);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                HomeListContent content = new HomeListContent(featuredItems, catalogItems, loadingState, errorState, listState, historyState, onOpenMovie, onSearchTitle, snapshotState, watchLaterState, homeState, onMore);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            // The lazy column fills the screen, places 18 units between items and leaves 24 units
            // of padding at the bottom.
            LazyLists.lazyColumn(24966, 490, null, spacing, null, null, (Function1) listContent, composer, null, fill, padding, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HomeRestart(api, holder, onOpenMovie, onSearchTitle, onMore, changed, 1);
        }
    }

    /** Opens a movie by slug, or searches by title when it has none. */
    public static final void openMovie(Function1 onOpenSlug, Function1 onSearchTitle, MovieListItem item) {
        // A slug that is empty or only whitespace counts as missing, so the title search runs
        // instead.
        if (!StringsKt.isBlank(item.getSlug())) {
            onOpenSlug.invoke(item.getSlug());
            return;
        }
        onSearchTitle.invoke(item.getTitle());
    }

    /**
     * Draws a translucent tag strip with the item's year and rating; when neither is available
     * nothing is emitted.
     */
    public static final void MovieMetaTags(MovieListItem item, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-366254581);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in changed selects an identity check for item; the result sets 4 or 2 in the
            // first slot, and modifier's comparison fills 32 or 16.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int year = item.getYear();
            Integer yearValue = year;
            String noRating = null;
            // A year of 0 or below yields no year tag.
            if (year <= 0) {
                yearValue = null;
            }
            String yearText = yearValue != null ? yearValue.toString() : null;
            Number rating = item.getRating();
            // filterNotNull drops whichever part is missing: a rating of 8.5 yields "评分 8.5",
            // while a null rating leaves only the year, if any.
            List tags = ArraysKt.filterNotNull(new String[]{yearText, rating != null ? "评分 " + rating.doubleValue() : noRating});
            // The two branches use different replace-group keys, so gaining or losing all tags
            // swaps the group instead of mixing slots.
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(-1873032933);
                // The caller's modifier comes first, then full width, a 64%-opaque black
                // background and 8 by 6 units of padding.
                Modifier background = Modifier.padding(Modifier.background(modifier.then(SizeModifiers.FILL_MAX_WIDTH), Color.withAlpha(0.64F, Color.Black), Shape.RECTANGLE), 8.0F, 6.0F, 8.0F, 6.0F);
                MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(8.0F), Alignments.TOP, composer, 6);
                int hash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier nodeModifier = ComposeHelpers.materializeModifier(composer, background);
                ComposeNodeFactory factory = ComposeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(ComposeKeys.setCompositionLocals, composer, locals);
                Integer hashValue = hash;
                NodeUpdater.set(ComposeKeys.setCompositeKeyHash, composer, hashValue);
                NodeUpdater.update(composer, ComposeKeys.applyCompositeKeyHash);
                NodeUpdater.set(ComposeKeys.setModifier, composer, nodeModifier);
                composer.startReplaceGroup(-1513170130);
                int size = tags.size();
                for (int index = 0; index < size; index++) {
                    TextComposables.text((String) tags.get(index), null, Color.White, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium, composer,
                            384, 0, 131066);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1887641993);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderLambda(changed, 6, item, modifier);
        }
    }

    /**
     * Shows a section header and a horizontally scrolling row of at most twelve movie cards taken
     * from the start of the list.
     */
    public static final void CatalogSection(String title, List list, Function1 onOpenMovie, Composer composer, int changed) {
        composer.startRestartGroup(443712584);
        // title's bits come only from the caller; list uses 32 or 16 and onOpenMovie 256 or 128,
        // and the body is skipped only when (dirty & 0x93) equals 146.
        int dirty = changed | (composer.changedInstance(list) ? 32 : 16) | (composer.changedInstance(onOpenMovie) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(10.0F), Alignments.START, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier empty = BaseModifier.INSTANCE;
            Modifier modifier = ComposeHelpers.materializeModifier(composer, empty);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeKeys.setCompositionLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeSetterBlock hashUpdater = ComposeKeys.applyCompositeKeyHash;
            NodeUpdater.update(composer, hashUpdater);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, modifier);
            int size = list.size();
            // The tag shows the count capped at 12 and padded to two characters: 5 items give
            // "CATALOG /  5", 30 items give "CATALOG / 12".
            SectionHeader(title, "CATALOG / " + StringsKt.padStart(String.valueOf(size > 12 ? 12 : size), 2, ' '), composer, 6);
            Modifier scrollRow = Modifier.padding(Modifier.horizontalScroll(empty, StateOps.rememberScrollState(composer), false), 16.0F, 0.0F, 16.0F, 0.0F);
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(12.0F), Alignments.TOP, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = ComposeHelpers.materializeModifier(composer, scrollRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            NodeUpdater.setCompositeKeyHash(innerHash, composer, setHash, composer, hashUpdater);
            NodeUpdater.set(setModifier, composer, innerModifier);
            composer.startReplaceGroup(1379838400);
            // take(list, 12) matches the cap shown in the header; an empty list draws no cards.
            for (MovieListItem item : (List<MovieListItem>) CollectionsKt.take(list, 12)) {
                boolean callbackChanged = (dirty & 0x380) == 256;
                // Each card's click action is rebuilt when onOpenMovie's bits read 256 or the item
                // instance differs from the one stored in this slot.
                boolean itemChanged = composer.changedInstance(item) | callbackChanged;
                Object click = composer.rememberedValue();
                if (itemChanged || click == ComposerUtils.EMPTY) {
                    click = new MovieClickAction(onOpenMovie, item, 3);
                    composer.updateRememberedValue(click);
                }
                // No label is passed, so unlike the resume row these cards show no progress text.
                Titles.movieCard(item, (Function0) click, SizeModifiers.width(empty, 124.0F), null, composer, 0x180, 8);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CatalogRestart(title, list, onOpenMovie, changed, 7);
        }
    }

    /** ShowTitledMessage under the name part of the code calls. */
    public static final void DetailContent(String title, String subtitle, String body, Function1 onAction, Composer composer, int changed) {
        ShowTitledMessage(title, subtitle, body, onAction, composer, changed);
    }

    /**
     * Draws a full-width card whose content, a MessageCardContent lambda, holds the title,
     * subtitle, body and action callback.
     */
    public static final void ShowTitledMessage(String title, String subtitle, String body, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1189750451);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(body) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        // All four arguments are compared; 1170 is 2 + 16 + 128 + 1024, meaning none changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CardComposables.card(SizeModifiers.FILL_MAX_WIDTH, null, null, null, null, ComposableLambdas.composableLambda(-475760475, new MessageCardContent(title, subtitle, body, onAction, 3), composer), composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageRestart(title, subtitle, body, onAction, changed, 6);
        }
    }

    /** Whether a link with the given label can be played inside the app. */
    public static final boolean isOnlinePlayable(String label, String link) {
        // Any block reason wins over everything else, including an "online" label.
        String blocked = LinkRules.blockReason(label, link);
        boolean result = false;
        if (blocked != null) {
            return false;
        }
        // The label is trimmed and lower-cased with Locale.ROOT, so " Online " matches "online".
        String normalizedLabel = StringsKt.trim((CharSequence) label).toString().toLowerCase(Locale.ROOT);
        Object parsed;
        try {
            parsed = Uri.parse(StringsKt.trim((CharSequence) link).toString());
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        // A parse failure, a null path or a blank path all fall back to the raw link text, so
        // matching still runs on the whole string.
        boolean failed = parsed instanceof Result.Failure;
        String path = null;
        Uri uri = (Uri) (failed ? null : parsed);
        if (uri != null) {
            String uriPath = uri.getPath();
            if (uriPath != null) {
                if (!StringsKt.isBlank(uriPath)) {
                    path = uriPath;
                }
                if (path == null) {
                    path = link;
                }
            } else {
                path = link;
            }
        } else {
            path = link;
        }
        String normalizedPath = StringsKt.trim((CharSequence) path).toString().toLowerCase(Locale.ROOT);
        // Strips the query and then the fragment from the lower-cased path: "/v/a.MP4?x=1#t"
        // becomes "/v/a.mp4". Without either delimiter the path is kept whole.
        String barePath = StringsKt.substringBefore(StringsKt.substringBefore(normalizedPath, '?', normalizedPath), '#', StringsKt.substringBefore(normalizedPath, '?', normalizedPath));
        // An "online" label, or one that contains 在线播放 or 在线观看, makes the link playable no matter
        // what its path looks like.
        if (!normalizedLabel.equals("online") && !StringsKt.contains(normalizedLabel, "在线播放", false)
                && !StringsKt.contains(normalizedLabel, "在线观看", false)) {
            List extensions = CollectionsKt.listOf(new String[]{".m3u8", ".mp4", ".m4v", ".mkv", ".webm", ".flv", ".ts", ".m2ts", ".mpeg",
                    ".mpg", ".ogg", ".ogv", ".mov", ".3gp"});
            // The labeled block leaves through break when no extension matches; the loop stops as
            // soon as endsWith succeeds, and the method returns true.
            extensions: {
                if (!extensions.isEmpty()) {
                    Iterator iterator = extensions.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break extensions;
                        }
                    } while (!StringsKt.endsWith(barePath, (String) iterator.next(), false));
                    return true;
                }
            }
            // Links without a known extension still count when the path holds ".m3u8" or "/hls/"
            // anywhere, e.g. "/live/hls/stream" returns true; all others return false.
            if (!StringsKt.contains(barePath, ".m3u8", false) && !StringsKt.contains(barePath, "/hls/", false)) {
                return result;
            }
            return true;
        }
        return true;
    }

    /**
     * Selection screen for one id: keeps header and item state, loads them in an effect keyed on
     * id, and shows a transparent scaffold whose top bar uses onBack and whose body uses onSelect.
     */
    public static final void SelectableSurface(int id, MediaApi api, ClickCallback onBack, ItemCallback onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1953199583);
        int dirty = changed | (composer.changedInt(id) ? 4 : 2) | (composer.changedInstance(api) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        boolean keyFlag = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // id's bits read 4 when it changed; both header and item states are then recreated as
            // null, so a new id never shows the previous id's data.
            int idBits = dirty & 0xe;
            int idChanged = idBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerUtils.EMPTY;
            if (idChanged != 0 || remembered == empty) {
                remembered = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue headerState = (MutableValue) remembered;
            int idChangedAgain = idBits == 4 ? 1 : 0;
            Object rememberedItems = composer.rememberedValue();
            if (idChangedAgain != 0 || rememberedItems == empty) {
                rememberedItems = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItems);
            }
            MutableValue itemsState = (MutableValue) rememberedItems;
            // The coroutine scope is remembered without keys, so it stays the same for the whole
            // life of this group.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Integer idKey = id;
            // The load effect is rebuilt when the scope, either state, api (bits 32 or a new
            // instance) or id changes; keyFlag is true, so a changed id alone forces it.
            boolean keysChanged = composer.changedInstance(scope) | composer.changed(itemsState) | composer.changed(headerState) | ((dirty & 0x70) == 32 || composer.changedInstance(api)) | (idBits != 4 ? false : keyFlag);
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new SelectionLoadEffect(scope, itemsState, api, id, headerState, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on id, so a new id restarts loading even when the stored effect
            // object was reused.
            rememberEffect((SuspendFunction2) effect, composer, idKey);
            long transparent = Colors.transparent;
            StateUtils.scaffold(null, ComposableLambdas.rememberLambda(-1967202587, new TopBarSlot(onBack, headerState, 0), composer), null, null, null, 0, transparent, 0L, null,
                    ComposableLambdas.rememberLambda(-1890992720, new SelectableContent(headerState, itemsState, scope, api, id, onSelect), composer), composer, 806879280, 445);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SurfaceRestart(id, changed, api, onBack, onSelect);
        }
    }

    /**
     * Detail screen for a share or a request: holds detail, comments, dialogs and messages in
     * remembered state, loads by kind and id, and draws a top bar with either loading, an error
     * with retry, or the content list, followed by a message bar and up to three dialogs.
     */
    public static final void DetailScreen(String kind, int id, MediaApi api, ShareApi session, ClickCallback onBack, ClickCallback onLoginConfirm, ItemCallback onOpenItem, ComposeContent renderer, ItemCallback onOpenLink, Composer composer, int changed) {
        composer.startRestartGroup(940732554);
        int dirty = changed | (composer.changed(kind) ? 4 : 2) | (composer.changedInt(id) ? 32 : 16) | (composer.changedInstance(api) ? 256 : 128) | (composer.changedInstance(session) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changedInstance(onLoginConfirm) ? 131072 : 65536) | (composer.changedInstance(onOpenItem) ? 1048576 : 524288)
                | (composer.changedInstance(renderer) ? 8388608 : 4194304) | (composer.changedInstance(onOpenLink) ? 67108864 : 33554432);
        // Nine tracked arguments; 38347922 is 0x2492492, the value in which every slot reads
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Login status is collected from the session's flow as state, so a change recomposes
            // this screen and also rekeys the login effect below.
            MutableValue loggedIn = ComposeNodeSetter.collectState(session.loggedInFlow, composer);
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerUtils.EMPTY;
            if (remembered == empty) {
                remembered = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue shareState = (MutableValue) remembered;
            Object rememberedRequest = composer.rememberedValue();
            if (rememberedRequest == empty) {
                rememberedRequest = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedRequest);
            }
            MutableValue requestState = (MutableValue) rememberedRequest;
            Object rememberedComments = composer.rememberedValue();
            if (rememberedComments == empty) {
                // Comments start as ObjectOperations.EMPTY, while the share and request start as
                // null until loading fills them.
                rememberedComments = StateUtils.mutableStateOf(ObjectOperations.EMPTY);
                composer.updateRememberedValue(rememberedComments);
            }
            MutableValue commentsState = (MutableValue) rememberedComments;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableValue loadingState = (MutableValue) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableValue errorState = (MutableValue) rememberedError;
            Object rememberedCommentDialog = composer.rememberedValue();
            if (rememberedCommentDialog == empty) {
                rememberedCommentDialog = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCommentDialog);
            }
            MutableValue commentDialogState = (MutableValue) rememberedCommentDialog;
            Object rememberedLoginDialog = composer.rememberedValue();
            if (rememberedLoginDialog == empty) {
                rememberedLoginDialog = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoginDialog);
            }
            MutableValue loginDialogState = (MutableValue) rememberedLoginDialog;
            Object rememberedCommentText = composer.rememberedValue();
            if (rememberedCommentText == empty) {
                rememberedCommentText = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedCommentText);
            }
            MutableValue commentTextState = (MutableValue) rememberedCommentText;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableValue messageState = (MutableValue) rememberedMessage;
            Object rememberedNotice = composer.rememberedValue();
            if (rememberedNotice == empty) {
                rememberedNotice = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedNotice);
            }
            MutableValue noticeState = (MutableValue) rememberedNotice;
            Object rememberedPendingDelete = composer.rememberedValue();
            if (rememberedPendingDelete == empty) {
                rememberedPendingDelete = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPendingDelete);
            }
            MutableValue pendingDeleteState = (MutableValue) rememberedPendingDelete;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Integer idKey = id;
            boolean scopeChanged = composer.changedInstance(scope);
            int kindBits = dirty & 0xe;
            int apiBits = dirty & 0x380;
            // The load effect is rebuilt when the scope, kind (bits 4), api (256 or a new
            // instance) or id (32) changes.
            boolean loadChanged = scopeChanged | kindBits == 4 | (apiBits == 256 || composer.changedInstance(api));
            int idBits = dirty & 0x70;
            boolean loadKeysChanged = loadChanged | idBits == 32;
            Object loadEffect = composer.rememberedValue();
            if (loadKeysChanged || loadEffect == empty) {
                loadEffect = new DetailLoadEffect(scope, loadingState, kind, api, id, shareState, requestState, commentsState, errorState, null);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on both kind and id, so opening another detail restarts loading even when the
            // stored effect is reused.
            rememberEffectWithTwoKeys(kind, idKey, (SuspendFunction2) loadEffect, composer);
            Boolean loggedInValue = (Boolean) loggedIn.getValue();
            boolean loginChanged = composer.changed(loggedIn) | (apiBits == 256 || composer.changedInstance(api));
            Object loginEffect = composer.rememberedValue();
            if (loginChanged || loginEffect == empty) {
                // This effect receives the login state, api and notice state, and is keyed on the
                // current login value, so logging in or out restarts it.
                loginEffect = new LoginStateEffect(loggedIn, api, noticeState, null, 2);
                composer.updateRememberedValue(loginEffect);
            }
            rememberEffect((SuspendFunction2) loginEffect, composer, loggedInValue);
            FillModifier fill = Modifiers.fillMaxSize;
            BoxPolicy boxPolicy = ButtonColors.boxPolicy(Alignments.topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter locals = composer.currentLocals();
            Modifier modifier = ComposeHelpers.materialize(composer, fill);
            ComposeNodeFactory factory = ComposeNodeDefaults.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetterBlock setPolicy = ComposeNodeDefaults.setPolicy;
            ComposeNodeSetter.update(setPolicy, composer, boxPolicy);
            NodeSetterBlock setLocals = ComposeNodeDefaults.setLocals;
            ComposeNodeSetter.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetterBlock setHash = ComposeNodeDefaults.setHash;
            ComposeNodeSetter.update(setHash, composer, hashValue);
            HashSetterBlock hashUpdater = ComposeNodeDefaults.hashUpdater;
            ComposeNodeSetter.applyHashUpdater(composer, hashUpdater);
            NodeSetterBlock setModifier = ComposeNodeDefaults.setModifier;
            ComposeNodeSetter.update(setModifier, composer, modifier);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(AlignmentCompanion.columnTop, Alignments.start, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter innerLocals = composer.currentLocals();
            Modifier innerModifier = ComposeHelpers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.update(setLocals, composer, innerLocals);
            TextFormatter.updateHash(innerHash, composer, setHash, composer, hashUpdater);
            ComposeNodeSetter.update(setModifier, composer, innerModifier);
            String title;
            // Any kind other than "share" is treated as a request. A missing detail or a null
            // title falls back to the fixed heading for that kind.
            if (kind.equals("share")) {
                ShareDetail share = (ShareDetail) shareState.getValue();
                if (share != null) {
                    title = share.getTitle();
                    if (title == null) {
                        title = "分享详情";
                    }
                } else {
                    title = "分享详情";
                }
            } else {
                RequestItem request = (RequestItem) requestState.getValue();
                if (request != null) {
                    title = request.getTitle();
                    if (title == null) {
                        title = "求片详情";
                    }
                } else {
                    title = "求片详情";
                }
            }
            // Shifting dirty right by 9 moves onBack's bits from 0xe000 to the top bar's 0x70
            // slot: 16384 >> 9 = 32.
            Titles.topBar(title, onBack, composer, dirty >> 9 & 0x70);
            // The loading view shows only while loading and nothing is loaded yet, so a reload
            // with data already present keeps the content visible.
            if ((Boolean) loadingState.getValue() && (ShareDetail) shareState.getValue() == null && (RequestItem) requestState.getValue() == null) {
                composer.startReplaceGroup(-1060264972);
                Titles.loading(0, composer);
                composer.endNode(false);
            } else if ((String) errorState.getValue() != null && (ShareDetail) shareState.getValue() == null
                    && (RequestItem) requestState.getValue() == null) {
                composer.startReplaceGroup(-1060262391);
                String errorValue = (String) errorState.getValue();
                String errorMessage = errorValue == null ? "" : errorValue;
                // The retry action is rebuilt under the same key conditions as the load effect and
                // receives the same states, so a retry reloads into them.
                boolean retryChanged = composer.changedInstance(scope) | kindBits == 4 | (apiBits == 256 || composer.changedInstance(api)) | idBits == 32;
                Object retry = composer.rememberedValue();
                if (retryChanged || retry == empty) {
                    retry = new DetailRetryAction(id, scope, api, loadingState, shareState, requestState, commentsState, errorState, kind);
                    composer.updateRememberedValue(retry);
                }
                Titles.error(errorMessage, (ClickCallback) (FunctionBase) retry, composer, 0);
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(-1060256217);
                PaddingAll padding = new PaddingAll(16.0F, 16.0F, 16.0F, 16.0F);
                LayoutWeight spacing = new LayoutWeight(12.0F, true, new SharedLambda(7));
                // Content is rebuilt when renderer (8388608), onOpenLink (67108864) or onOpenItem
                // (1048576) read changed, or when the scope, context, api or login state changes.
                boolean contentChanged = (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000000) == 67108864 | composer.changedInstance(scope) | composer.changedInstance(context)
                        | (apiBits == 256 || composer.changedInstance(api)) | composer.changed(loggedIn) | (dirty & 0x380000) == 1048576;
                Object listContent = composer.rememberedValue();
                if (contentChanged || listContent == empty) {
                    listContent = new ContentLambda(shareState, onOpenLink, renderer, scope, context, api, messageState, requestState, loggedIn, commentDialogState, loginDialogState,
                            commentsState, onOpenItem, noticeState, pendingDeleteState);
                    composer.updateRememberedValue(listContent);
                }
                // The content list has 16 units of padding on every side and 12 units between
                // items.
                IconComposables.lazyColumn(24960, 491, null, spacing, null, null, (ItemCallback) listContent, composer, null, null, padding, false);
                composer.endNode(false);
            }
            composer.endNode(true);
            String message = (String) messageState.getValue();
            Object dismissMessage = composer.rememberedValue();
            if (dismissMessage == empty) {
                // The dismiss action is remembered once and resets messageState, which is the
                // state the comment bar shows.
                dismissMessage = new StateResetAction(messageState, 23);
                composer.updateRememberedValue(dismissMessage);
            }
            CardLabels.commentBar(message, (ClickCallback) dismissMessage, composer, 48);
            composer.endNode(true);
            // The comment dialog opens while its flag is true; its confirm and dismiss slots are
            // built from two CommentDialogButton lambdas that share the scope, api, kind, id,
            // text, dialog, comments and message states.
            if ((Boolean) commentDialogState.getValue()) {
                composer.startReplaceGroup(708304310);
                Object closeDialog = composer.rememberedValue();
                if (closeDialog == empty) {
                    closeDialog = new StateResetAction(commentDialogState, 24);
                    composer.updateRememberedValue(closeDialog);
                }
                ComposableLambdas.alertDialog((ClickCallback) closeDialog,
                        ComposableLambdas.rememberLambda(-1102763299, new CommentDialogButton(scope, api, kind, id, commentTextState, commentDialogState, commentsState, messageState, 1), composer),
                        null, ComposableLambdas.rememberLambda(-1371928677, new DialogDismissButton(commentDialogState, 3), composer), CardLabels.commentDialogTitle,
                        ComposableLambdas.rememberLambda(-1775676744, new CommentDialogButton(scope, api, kind, id, commentTextState, commentDialogState, commentsState, messageState, 0), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(699728408);
                composer.endNode(false);
            }
            if ((Boolean) loginDialogState.getValue()) {
                composer.startReplaceGroup(2101087341);
                Object closeLogin = composer.rememberedValue();
                if (closeLogin == empty) {
                    closeLogin = new StateResetAction(loginDialogState, 18);
                    composer.updateRememberedValue(closeLogin);
                }
                // The login prompt's confirm slot holds onLoginConfirm together with the dialog
                // flag, and its dismiss slot clears that flag.
                ComposableLambdas.alertDialog((ClickCallback) closeLogin, ComposableLambdas.rememberLambda(-169844588, new TopBarSlot(onLoginConfirm, loginDialogState, 2), composer), null,
                        ComposableLambdas.rememberLambda(-1139735086, new DialogDismissButton(loginDialogState, 4), composer),
                        CardLabels.confirmDialogTitle, CardLabels.confirmDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(699728408);
            }
            composer.endNode(false);
            // A non-null pending comment opens the delete dialog; the two branches use adjacent
            // group keys so they never share slots.
            CommentItem pendingComment = (CommentItem) pendingDeleteState.getValue();
            if (pendingComment == null) {
                composer.startReplaceGroup(709529088);
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(709529089);
                Object cancelDelete = composer.rememberedValue();
                if (cancelDelete == empty) {
                    cancelDelete = new StateResetAction(pendingDeleteState, 19);
                    composer.updateRememberedValue(cancelDelete);
                }
                // The confirm button gets the pending comment and the comments and message states;
                // the cancel action resets pendingDeleteState, which closes the dialog.
                ComposableLambdas.alertDialog((ClickCallback) cancelDelete,
                        ComposableLambdas.rememberLambda(-1750231953, new CommentDeleteButton(0, scope, api, pendingDeleteState, commentsState, messageState, pendingComment), composer), null,
                        ComposableLambdas.rememberLambda(941276461, new DialogDismissButton(pendingDeleteState, 5), composer),
                        CardLabels.deleteDialogTitle, CardLabels.deleteDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endNode(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda holds all nine arguments plus changed, so a recomposition of this
            // group rebuilds the screen with the same inputs.
            scopeUpdate.block = new DetailRestart(kind, id, api, session, onBack, onLoginConfirm, onOpenItem, renderer, onOpenLink, changed);
        }
    }

    /** Submits the comment once it has at least five non-blank characters. */
    public static final void launchSearchIfLongEnough(CoroutineScope scope, MutableValue textState, MutableValue dialogState, MediaApi api, String kind, int id, MutableValue commentsState, MutableValue messageState) {
        // Length counts after trimming, so "  hi  " counts as 2 and returns early with the dialog
        // still open and nothing launched.
        if (StringUtils.trim((String) textState.getValue()).toString().length() < 5) {
            return;
        }
        // The dialog flag is cleared before launching, so the dialog closes at once while the
        // submit task runs in the given scope.
        dialogState.setValue(Boolean.FALSE);
        // The task receives the text state rather than a copied string, together with the comments
        // and message states it may update.
        CardComposables.launch(scope, null, null, new SubmitCommentTask(api, kind, id, textState, commentsState, messageState, null), 3);
    }
}
