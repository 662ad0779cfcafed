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

public abstract class MediaScreenUtils {
    public static VectorIcon leftStateHolder;
    public static ImageVector rightStateHolder;

    /** Magnet/ed2k links and web links outside the share and request pages. */
    public static final boolean isExternalLink(String link) {
        String trimmed = StringsKt.trim((CharSequence) link).toString();
        int length = trimmed.length();
        boolean result = false;
        // An empty or all-whitespace link is not external.
        if (length != 0) {
            String lower = trimmed.toLowerCase(Locale.ROOT);
            if (StringsKt.startsWith(lower, "magnet:", false) || StringsKt.startsWith(lower, "ed2k:", false)) {
                return true;
            }
            // A site-relative path starting with "/" stays in the app.
            if (!StringsKt.startsWith(lower, "/", false)) {
                Object parsed;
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
                        String lowerPath = (path != null ? path : emptyText).toLowerCase(locale);
                        return !StringsKt.startsWith(lowerPath, "/shares/", false)
                                && !StringsKt.startsWith(lowerPath, "/requests/", false) ? true : result;
                    }
                }
            }
        }
        return false;
    }

    /** The list banner SpecFactory29's kinds 1 and 22 compose under this name: the code holds no banner body but the screening banner's. */
    public static void ShowAbLoopBanner(int changed, Composer composer) {
        ShowScreeningBanner(changed, composer);
    }

    public static final void ShowScreeningBanner(int changed, Composer composer) {
        composer.startRestartGroup(91255627);
        // With no parameters besides changed, any nonzero value runs the body, while 0 lets it
        // skip.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier padded = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 18.0F, 16.0F, 18.0F);
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, alignment, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeHelpers.materializeModifier(composer, padded);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            // A new node is created only while inserting. Otherwise the existing node at this
            // position is reused, and each setter below updates only values that differ.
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
            Painter logo = ImageComposables.painterResource(2131099651, composer);
            Modifier empty = BaseModifier.INSTANCE;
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
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Stores how to rerun this function alone with the same arguments when state it read
        // changes.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShowScreeningBannerLambda(changed);
        }
    }

    public static final void SectionHeader(String title, String tag, Composer composer, int changed) {
        composer.startRestartGroup(-1397631826);
        int dirty;
        // Only tag is compared here; title's slot is taken from the caller as given. Callers pass
        // 6 or 54, which set title's slot to 3 so it needs no comparison.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(tag) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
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
            TextComposables.text(tag, null, ((ColorScheme) composer.consume(colorsKey)).primary, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).titleMedium, composer, 6, 0, 131070);
            composer.endNode();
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

    public static final void ContinueWatchingList(List list, Function1 onOpenMovie, Composer composer, int changed) {
        composer.startRestartGroup(1286954867);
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
            SectionHeader("继续观看", "RESUME TIMELINE", composer, 54);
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
            composer.startReplaceGroup(-2104278472);
            for (ItemPair entry : (List<ItemPair>) list) {
                MovieListItem item = (MovieListItem) entry.first;
                ProgressRecord progress = (ProgressRecord) entry.second;
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changedInstance(item);
                Object click = composer.rememberedValue();
                if (clickChanged || click == ComposerUtils.EMPTY) {
                    click = new MovieClickAction(onOpenMovie, item, 4);
                    composer.updateRememberedValue(click);
                }
                Function0 onClick = (Function0) click;
                Modifier cardModifier = SizeModifiers.width(empty, 124.0F);
                ArrayList labels = new ArrayList<>();
                // The episode index is zero-based. The first episode gets no label, and index 2
                // shows as "第3集".
                if (progress.getEpisodeIndex() > 0) {
                    labels.add("第" + (progress.getEpisodeIndex() + 1) + "集");
                }
                if (progress.getDurationMs() > 0L) {
                    // The percentage is clamped to 1..99, so a started item never shows 0% and a
                    // finished one never shows 100%. 30 of 120 minutes shows 25%. With a duration
                    // of zero or less, the percentage label is left out.
                    labels.add(RangesKt.coerceIn((int) (progress.getPositionMs() * 100L / progress.getDurationMs()), 1, 99) + "%");
                }
                // The labels are joined with " · ", for example "第3集 · 25%". With no labels, an
                // empty string is passed.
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

    public static final void MovieCard(MovieListItem item, Function1 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1341219197);
        int dirty;
        // Bit 8 in the item slot asks for an identity comparison instead of an equality
        // comparison.
        if ((changed & 6) == 0) {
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Shape shape = Shape.rounded(10.0F);
            LocalKey colorsKey = LoadingKey.LOCAL;
            Cards.BorderStroke border = new Cards.BorderStroke(1.0F, Color.withAlpha(0.42F, ((ColorScheme) composer.consume(colorsKey)).primary));
            Cards.CardColors cardColors = Cards.cardColors(((ColorScheme) composer.consume(colorsKey)).cardSurface, composer);
            // The click action is rebuilt when onClick or item changes.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(item) ? 1 : unchanged);
            Object click = composer.rememberedValue();
            if (clickChanged != 0 || click == ComposerUtils.EMPTY) {
                click = new MovieClickAction(onClick, item, 2);
                composer.updateRememberedValue(click);
            }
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

    public static final void TodayScreeningPager(List list, Function1 onOpenMovie, Composer composer, int changed) {
        composer.startRestartGroup(-2065819927);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(onOpenMovie) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean listChanged = composer.changedInstance(list);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerUtils.EMPTY;
            // The page count follows the list, because the provider is rebuilt whenever the list
            // instance changes.
            if (listChanged || remembered == empty) {
                remembered = new PageCountProvider(2, list);
                composer.updateRememberedValue(remembered);
            }
            Function0 pageCount = (Function0) remembered;
            Object[] inputs = new Object[0];
            Saver saver = PagerState.SAVER;
            boolean pagerChanged = composer.changed(0) | composer.changed(0.0F) | composer.changed(pageCount);
            Object stateFactory = composer.rememberedValue();
            if (pagerChanged || stateFactory == empty) {
                stateFactory = new PagerStateFactory(2, pageCount);
                composer.updateRememberedValue(stateFactory);
            }
            PagerState pager = (PagerState) StateOps.rememberSaveable(inputs, saver, (Function0) stateFactory, composer, 0, 0);
            // This is written on every composition so that a restored pager state picks up the
            // current page count.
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
            // currentPage is zero-based, and the header shows it one-based.
            SectionHeader("今日放映", "TODAY'S SCREENING · " + (pager.currentPage() + 1), composer, 6);
            PaddingValues padding = new PaddingValues(16.0F, 0.0F, 16.0F, 0.0F);
            Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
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
            // There is one dot per list item, and the current page's dot is drawn selected.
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
            scope.block = new MovieRowRestart(list, onOpenMovie, changed, 0);
        }
    }

    public static final void PageIndicatorDot(boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(1467301445);
        int dirty = (composer.changed(selected) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The selected dot is 20 wide and the others 6. All dots are 4 high with 3 of
            // horizontal padding.
            Modifier dot = SizeModifiers.height(SizeModifiers.width(Modifier.padding(BaseModifier.INSTANCE, 3.0F, 0.0F, 3.0F, 0.0F), selected ? 20.0F : 6.0F), 4.0F);
            long color;
            if (selected) {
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

    public static final void WatchLaterScreen(MediaApi api, HistoryStore holder, Function1 onOpenMovie, Function1 onSearchTitle, Function1 onMore, Composer composer, int changed) {
        composer.startRestartGroup(-336672376);
        int dirty = changed | (composer.changedInstance(api) ? 4 : 2) | (composer.changedInstance(holder) ? 32 : 16) | (composer.changedInstance(onOpenMovie) ? 256 : 128) | (composer.changedInstance(onSearchTitle) ? 2048 : 1024)
                | (composer.changedInstance(onMore) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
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
            // The lifecycle observer is rebuilt when holder or the lifecycle owner changes.
            boolean observerChanged = ((dirty & 0x70) == 32 || composer.changedInstance(holder)) | composer.changedInstance(lifecycle);
            Object observer = composer.rememberedValue();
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
            Integer reloadKey = listState.reloadKey();
            int apiChanged = (dirty & 0xe) != 4 && !composer.changedInstance(api) ? 0 : 1;
            Object loadEffect = composer.rememberedValue();
            if (apiChanged != 0 || loadEffect == empty) {
                HomeLoadEffect load = new HomeLoadEffect(loadingState, errorState, api, featuredState, catalogState, historyState, homeState, null);
                composer.updateRememberedValue(load);
                loadEffect = load;
            }
            // Loading relaunches whenever the list state's reload key changes.
            Effects.launchedEffect((Function2) loadEffect, composer, reloadKey);
            Iterable history = (List) historyState.getValue();
            ArrayList historySlugs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(history, 10));
            for (MovieListItem item : (Iterable<MovieListItem>) history) {
                historySlugs.add(item.getSlug());
            }
            Set historySet = CollectionsKt.toSet(historySlugs);
            // Featured items drop any slug already in history, and catalog items drop any slug in
            // history or featured. A movie seen in an earlier section therefore doesn't repeat in
            // a later one.
            Iterable featured = (List) featuredState.getValue();
            ArrayList featuredItems = new ArrayList<>();
            for (Object element : featured) {
                if (!historySet.contains(((MovieListItem) element).getSlug())) {
                    featuredItems.add(element);
                }
            }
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
            for (Object element : catalog) {
                MovieListItem item = (MovieListItem) element;
                if (!historySet.contains(item.getSlug()) && !featuredSet.contains(item.getSlug())) {
                    catalogItems.add(element);
                }
            }
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            PaddingValues padding = new PaddingValues(0.0F, 0.0F, 0.0F, 24.0F);
            Arrangement spacing = Arrangements.spacedBy(18.0F);
            boolean contentChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | ((0xe000 & dirty) == 16384 ? true : moreUnchanged) | composer.changedInstance(featuredItems)
                    | composer.changedInstance(catalogItems);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                HomeListContent content = new HomeListContent(featuredItems, catalogItems, loadingState, errorState, listState, historyState, onOpenMovie, onSearchTitle, snapshotState, watchLaterState, homeState, onMore);
                composer.updateRememberedValue(content);
                listContent = content;
            }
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
        // A blank slug, whether empty or whitespace, means the movie is opened by searching its
        // title.
        if (!StringsKt.isBlank(item.getSlug())) {
            onOpenSlug.invoke(item.getSlug());
            return;
        }
        onSearchTitle.invoke(item.getTitle());
    }

    public static final void MovieMetaTags(MovieListItem item, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-366254581);
        int dirty;
        if ((changed & 6) == 0) {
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
            // Years of 0 or less are treated as unknown and omitted. With neither a year nor a
            // rating, no row is drawn. A 2020 item rated 8.5 shows "2020" and "评分 8.5".
            if (year <= 0) {
                yearValue = null;
            }
            String yearText = yearValue != null ? yearValue.toString() : null;
            Number rating = item.getRating();
            List tags = ArraysKt.filterNotNull(new String[]{yearText, rating != null ? "评分 " + rating.doubleValue() : noRating});
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(-1873032933);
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

    public static final void CatalogSection(String title, List list, Function1 onOpenMovie, Composer composer, int changed) {
        composer.startRestartGroup(443712584);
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
            // The header count is capped at 12, matching the items shown, and padded to width 2.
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
            // Only the first 12 items are composed.
            for (MovieListItem item : (List<MovieListItem>) CollectionsKt.take(list, 12)) {
                boolean callbackChanged = (dirty & 0x380) == 256;
                boolean itemChanged = composer.changedInstance(item) | callbackChanged;
                Object click = composer.rememberedValue();
                if (itemChanged || click == ComposerUtils.EMPTY) {
                    click = new MovieClickAction(onOpenMovie, item, 3);
                    composer.updateRememberedValue(click);
                }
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

    public static final void ShowTitledMessage(String title, String subtitle, String body, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1189750451);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(body) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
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
        // Any block reason rules the link out before the label is looked at.
        String blocked = LinkRules.blockReason(label, link);
        boolean result = false;
        if (blocked != null) {
            return false;
        }
        String normalizedLabel = StringsKt.trim((CharSequence) label).toString().toLowerCase(Locale.ROOT);
        Object parsed;
        try {
            parsed = Uri.parse(StringsKt.trim((CharSequence) link).toString());
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        boolean failed = parsed instanceof Result.Failure;
        String path = null;
        // When the link has no parsable, non-blank path, the whole link text is matched instead.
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
        // The query and fragment are cut off before the extension test, so "/v/a.MP4?t=30" counts
        // as ".mp4".
        String barePath = StringsKt.substringBefore(StringsKt.substringBefore(normalizedPath, '?', normalizedPath), '#', StringsKt.substringBefore(normalizedPath, '?', normalizedPath));
        // A label of "online", or one containing either Chinese online-playback phrase, makes the
        // link playable whatever its path.
        if (!normalizedLabel.equals("online") && !StringsKt.contains(normalizedLabel, "在线播放", false)
                && !StringsKt.contains(normalizedLabel, "在线观看", false)) {
            List extensions = CollectionsKt.listOf(new String[]{".m3u8", ".mp4", ".m4v", ".mkv", ".webm", ".flv", ".ts", ".m2ts", ".mpeg",
                    ".mpg", ".ogg", ".ogv", ".mov", ".3gp"});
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
            // Without a known extension, a path containing ".m3u8" or "/hls/" still qualifies, so
            // "/hls/index" passes.
            if (!StringsKt.contains(barePath, ".m3u8", false) && !StringsKt.contains(barePath, "/hls/", false)) {
                return result;
            }
            return true;
        }
        return true;
    }
}
