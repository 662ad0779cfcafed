/*
 * Renders a video player page as one composable body, choosing between two modes with the
 * isFullscreen flag. In the first mode it builds a native ExoPlayer from a cached media source,
 * with an optional local sidecar subtitle file. In the second mode it embeds a web player. Both
 * modes read and write the same shared MutableValue, IntState and FloatState holders passed to the
 * constructor. Callbacks, effects and the player itself are kept in composer slots and rebuilt
 * only when their keys change. Every startReplaceGroup must pair with one endReplaceGroup, and
 * every startReusableNode with one endNode, on every branch, or the composer's slot table goes out
 * of step.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import io.welmenia.android.MainActivity;
import io.welmenia.android.core.model.AdItem;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds every value the player page needs as final fields and draws the page each time the
 * composer calls invoke with padding, composer and a changed-bits integer. The instance carries no
 * state of its own; all mutable state lives in the shared holders.
 */
public final class PlayerPage implements ComposeFunction3 {
    /**
     * Selects the mode in invoke: true builds the native ExoPlayer tree, false builds the web
     * player tree.
     */
    public final boolean isFullscreen;
    /**
     * Boolean holder read as the playing flag; it is a key for the playback effects and is written
     * by the ad-close and next-source callbacks.
     */
    public final MutableValue isPlaying;
    /**
     * Passed unchanged to the playback effects and disposers of both modes; the page itself never
     * reads it.
     */
    public final HistoryStore scope;
    public final String videoPath;
    public final MainActivity activity;
    /**
     * Nullable text holder; a non-null value shows a message row with an action button in the
     * native control bar, and null hides that row.
     */
    public final MutableValue subtitleText;
    /**
     * Passed only to the native-mode disposer, together with durationState.
     */
    public final MutableValue positionState;
    public final MutableValue durationState;
    /**
     * When true, the native mode drops the content padding and hides the bottom control bar, and
     * the web mode hides its source bar.
     */
    public final boolean isPlayingValue;
    /**
     * Used only in web mode, as a key and argument of the web playback effect and disposer.
     */
    public final boolean isControlsVisible;
    public final String videoPathStr;
    /**
     * Holds the current media URL, read through PlayerScreenKt.stringValue; a change to it resets
     * the saved position and rebuilds the native player.
     */
    public final MutableValue progressValue;
    /**
     * Index of the current entry in the callbackOne list, used to decide whether a next entry
     * exists.
     */
    public final IntState sourceIndexState;
    /**
     * Holds the path of a local subtitle file; a change to it rebuilds the native player.
     */
    public final MutableValue fileNameState;
    public final Context context;
    public final String cacheKey;
    /**
     * Playback speed; its float value is a key of the speed effect and is shown in the speed
     * button label.
     */
    public final FloatState speedState;
    public final MutableValue isLooping;
    /**
     * When true, an ad overlay built from config and isAdLoading is drawn over the player in
     * either mode.
     */
    public final MutableValue isFullscreenValue;
    public final MutableValue isAdDismissed;
    public final MutableValue config;
    public final IntState isAdLoading;
    /**
     * List of playable sources read through PlayerScreenKt.listValue; source-list and next buttons
     * appear only when it has more than one entry.
     */
    public final MutableValue callbackOne;
    /**
     * Visibility flag for the source-list dialog; toggled by the source-list buttons and by the
     * dialog's dismiss callback.
     */
    public final MutableValue callbackTwo;
    /**
     * Visibility flag for the speed dialog in native mode; it is also handed to every next-source
     * action and source-list dialog.
     */
    public final MutableValue loadingState;
    /**
     * Visibility flag for the settings dialog, toggled by the settings buttons and by the dialog's
     * dismiss callback.
     */
    public final MutableValue loadingState2;
    /**
     * Visibility flag for the brightness slider row under the native control bar.
     */
    public final MutableValue contentState;
    /**
     * Brightness level read by the slider and written by the slider and step callbacks.
     */
    public final FloatState content;
    /**
     * This field and the five after it are handed only to the settings dialog content and are not
     * read anywhere else.
     */
    public final CoroutineScope stateTwo;
    public final MediaApi stateThree;
    public final SubtitleCallback mediaApi;
    public final MutableValue subtitleCallback;
    public final MutableValue mediaSession;
    public final MutableValue mediaSessionCallback;

    /**
     * Stores each argument in the field of the same name; the argument order matches the field
     * declaration order.
     */
    public PlayerPage(boolean isFullscreen, MutableValue isPlaying, HistoryStore scope, String videoPath, MainActivity activity, MutableValue subtitleText, MutableValue positionState, MutableValue durationState, boolean isPlayingValue, boolean isControlsVisible, String videoPathStr, MutableValue progressValue, IntState sourceIndexState, MutableValue fileNameState, Context context, String cacheKey, FloatState speedState, MutableValue isLooping, MutableValue isFullscreenValue, MutableValue isAdDismissed, MutableValue config, IntState isAdLoading, MutableValue callbackOne, MutableValue callbackTwo, MutableValue loadingState, MutableValue loadingState2, MutableValue contentState, FloatState content, CoroutineScope stateTwo, MediaApi stateThree, SubtitleCallback mediaApi, MutableValue subtitleCallback, MutableValue mediaSession, MutableValue mediaSessionCallback) {
        this.isFullscreen = isFullscreen;
        this.isPlaying = isPlaying;
        this.scope = scope;
        this.videoPath = videoPath;
        this.activity = activity;
        this.subtitleText = subtitleText;
        this.positionState = positionState;
        this.durationState = durationState;
        this.isPlayingValue = isPlayingValue;
        this.isControlsVisible = isControlsVisible;
        this.videoPathStr = videoPathStr;
        this.progressValue = progressValue;
        this.sourceIndexState = sourceIndexState;
        this.fileNameState = fileNameState;
        this.context = context;
        this.cacheKey = cacheKey;
        this.speedState = speedState;
        this.isLooping = isLooping;
        this.isFullscreenValue = isFullscreenValue;
        this.isAdDismissed = isAdDismissed;
        this.config = config;
        this.isAdLoading = isAdLoading;
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.loadingState = loadingState;
        this.loadingState2 = loadingState2;
        this.contentState = contentState;
        this.content = content;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.mediaApi = mediaApi;
        this.subtitleCallback = subtitleCallback;
        this.mediaSession = mediaSession;
        this.mediaSessionCallback = mediaSessionCallback;
    }

    /**
     * Draws the page. Bits 1 and 2 of the changed argument record whether the padding is known to
     * be different or the same; the method returns the unit singleton once the composer's groups
     * and nodes are balanced.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ContentPadding padding = (ContentPadding) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int dirty = (Integer) changedArg;
        // Shared by the outer box in both modes, so the player and its overlays use the same
        // alignment.
        BoxAlignment playerAlignment = Alignments.playerBox;
        // When neither padding bit is set, the composer is asked directly; a changed padding sets
        // bit 4 and an unchanged one sets bit 2. For example, a dirty value of 0 with the same
        // padding becomes 2.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        // The second argument is false only when the masked bits 0x13 equal 18, meaning the
        // padding is known unchanged, bit 16 is set and bit 1 is clear. For example, 0x12 gives
        // false and 0x02 gives true. When the composer declines, the whole body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean isFullscreen = this.isFullscreen;
            MutableValue isPlaying = this.isPlaying;
            HistoryStore scope = this.scope;
            String videoPath = this.videoPath;
            MutableValue subtitleText = this.subtitleText;
            boolean isPlayingValue = this.isPlayingValue;
            String videoPathStr = this.videoPathStr;
            MutableValue progressValue = this.progressValue;
            IntState sourceIndexState = this.sourceIndexState;
            MutableValue isFullscreenValue = this.isFullscreenValue;
            ReadableValue config = this.config;
            IntState isAdLoading = this.isAdLoading;
            MutableValue callbackOne = this.callbackOne;
            MutableValue callbackTwo = this.callbackTwo;
            MutableValue loadingState = this.loadingState;
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            EmptySlot empty = ComposerSlots.EMPTY;
            // Everything from here to the matching endReplaceGroup at the end of this branch forms
            // one replace group, so switching modes discards the other mode's slots.
            if (isFullscreen) {
                // native ExoPlayer playback
                composer.startReplaceGroup(738006424);
                // The saved position is a one-element array so the playback effect and the
                // disposer below can share and mutate one cell. It starts at -1 and is replaced by
                // a fresh array whenever the URL string changes.
                boolean urlChanged = composer.changed(PlayerScreenKt.stringValue(progressValue));
                Object savedPositionSlot = composer.rememberedValue();
                if (urlChanged || savedPositionSlot == empty) {
                    savedPositionSlot = new long[]{-1L};
                    composer.updateRememberedValue(savedPositionSlot);
                }
                long[] savedPosition = (long[]) savedPositionSlot;
                String url = PlayerScreenKt.stringValue(progressValue);
                MutableValue fileNameState = this.fileNameState;
                String subtitlePath = (String) fileNameState.getValue();
                // The player is rebuilt when either the URL or the subtitle path changes; the two
                // changed calls are combined with a non-short-circuit OR so both keys are always
                // recorded in the slot table.
                boolean urlKeyChanged = composer.changed(url);
                boolean keysChanged = composer.changed(subtitlePath) | urlKeyChanged;
                Object playerSlot = composer.rememberedValue();
                Context context = this.context;
                if (keysChanged || playerSlot == empty) {
                    // Source factory configuration: the cache obtained from MediaCacheHolder for
                    // this context, a context callback and flag value 2, wrapped in a caching
                    // source factory below.
                    MediaSpecBuilder cacheFactory = new MediaSpecBuilder(1);
                    cacheFactory.source = MediaCacheHolder.INSTANCE.cache(context);
                    cacheFactory.option = new ContextCallback(context, 15);
                    cacheFactory.flags = 2;
                    PlayerBuilder builder = new PlayerBuilder(context);
                    CachingSourceFactory sourceFactory = new CachingSourceFactory(cacheFactory);
                    // The builder must not already be built when the source factory is installed
                    // or when it is marked built; marking it built before constructing the player
                    // prevents the builder from being used twice.
                    Utils.checkState(!builder.built);
                    builder.sourceFactorySupplier = new IndexedSupplier(1, sourceFactory);
                    Utils.checkState(!builder.built);
                    builder.built = true;
                    PlayerImpl exoPlayer = new PlayerImpl(builder);
                    playerSlot = exoPlayer;
                    ClippingBuilder clipping = new ClippingBuilder();
                    SeqCursor emptyCursor = ImmutableSeq.EMPTY_CURSOR;
                    ArraySeq emptySeq = ArraySeq.EMPTY;
                    List streamKeys = Collections.EMPTY_LIST;
                    SeqCursor emptyCursor2 = ImmutableSeq.EMPTY_CURSOR;
                    ArraySeq noSubtitles = ArraySeq.EMPTY;
                    LiveConfigBuilder liveConfig = new LiveConfigBuilder();
                    RequestInfo requestInfo = RequestInfo.EMPTY;
                    String urlString = PlayerScreenKt.stringValue(progressValue);
                    Uri uri;
                    // A null URL leaves the URI null, which later makes the local configuration
                    // null, so the media item then carries no playable location.
                    if (urlString == null) {
                        uri = null;
                    } else {
                        uri = Uri.parse(urlString);
                    }
                    String cacheKey = this.cacheKey;
                    String customCacheKey = cacheKey != null ? cacheKey : null;
                    String subtitleFilePath = (String) fileNameState.getValue();
                    File subtitleFile;
                    // A subtitle file is used only when the path is non-null and the file exists
                    // on disk; otherwise the item gets the empty subtitle list.
                    if (subtitleFilePath == null || !(subtitleFile = new File(subtitleFilePath)).exists()) {
                        subtitleFile = null;
                    }
                    ImmutableSeq subtitles;
                    if (subtitleFile != null) {
                        Uri subtitleUri = Uri.fromFile(subtitleFile);
                        MediaSpecBuilder subtitleBuilder = new MediaSpecBuilder();
                        subtitleBuilder.source = subtitleUri;
                        String name = subtitleFile.getName();
                        // The MIME type is chosen from the lower-cased file name: ".vtt" gives
                        // text/vtt, ".ass" or ".ssa" gives text/x-ssa, and any other name gives
                        // application/x-subrip. For example, "Movie.ASS" lowers to "movie.ass" and
                        // maps to text/x-ssa. Locale.ROOT keeps the lower-casing independent of
                        // the device language.
                        String lowerName = name.toLowerCase(Locale.ROOT);
                        subtitleBuilder.mimeType = MimeUtil.normalize(TextUtil.endsWith(lowerName, ".vtt", false) ? "text/vtt"
                                : !TextUtil.endsWith(lowerName, ".ass", false) && !TextUtil.endsWith(lowerName, ".ssa", false) ? "application/x-subrip"
                                : "text/x-ssa");
                        subtitleBuilder.option = "zh";
                        subtitleBuilder.flags = 1;
                        // Wraps the single subtitle configuration in an immutable one-element
                        // sequence attached to the media item's local configuration.
                        subtitles = ImmutableSeq.copyOf(ComposeHelpers.listOf(new SubtitleConfig(subtitleBuilder)));
                    } else {
                        subtitles = noSubtitles;
                    }
                    // The local configuration combines the URI, the optional cache key, the stream
                    // keys and the subtitle list; it is built only when a URI exists.
                    PlayItem.LocalConfig localConfig = uri != null ? new PlayItem.LocalConfig(uri, customCacheKey, null, streamKeys, subtitles, -9223372036854775807L) : null;
                    exoPlayer.setMediaItem(new PlayItem("", new ClippingConfig(clipping), localConfig, new LiveConfig(liveConfig), ItemMetadata.EMPTY, requestInfo));
                    // Rebuilds the track parameters from the player's current ones with type 3 set
                    // to not disabled, before prepare, so the choice is in place when loading
                    // starts.
                    exoPlayer.applyTrackParams(exoPlayer.trackParams().toBuilder().disableTrackType(3, false).build());
                    // The player is prepared but left paused; starting playback is left to the
                    // playback effect, which is keyed on the playing flag.
                    exoPlayer.prepare();
                    exoPlayer.setPlayWhenReady(false);
                    // Storing the player in the slot makes later recompositions reuse this
                    // instance until the URL or subtitle path changes.
                    composer.updateRememberedValue(playerSlot);
                }
                ExoPlayer player = (ExoPlayer) playerSlot;
                boolean playerChanged = composer.changed(player);
                Object indexSlot = composer.rememberedValue();
                // A new index cell is made only for a new player, but the assignment after the
                // cast runs on every recomposition. That keeps effects and the disposer created
                // earlier reading the latest source index through the same array.
                if (playerChanged || indexSlot == empty) {
                    indexSlot = new int[]{PlayerScreenKt.intValue(sourceIndexState)};
                    composer.updateRememberedValue(indexSlot);
                }
                int[] currentIndex = (int[]) indexSlot;
                currentIndex[0] = PlayerScreenKt.intValue(sourceIndexState);
                FloatState speedState = this.speedState;
                Float speed = speedState.getFloatValue();
                boolean playerInstanceChanged = composer.changedInstance(player);
                Object speedEffect = composer.rememberedValue();
                // The speed effect is rebuilt only for a new player instance and reads speedState
                // itself; the launched effect below restarts whenever either the player or the
                // speed value changes.
                if (playerInstanceChanged || speedEffect == empty) {
                    speedEffect = new BackgroundJob(player, speedState, null, 4);
                    composer.updateRememberedValue(speedEffect);
                }
                Effects.launchedEffect(player, speed, (SuspendBlock) speedEffect, composer);
                Boolean playing = (Boolean) isPlaying.getValue();
                // The playback effect lambda is rebuilt when the playing holder, saved-position
                // cell, player, history store, video path or index cell changes; its launched
                // effect restarts when the player or the playing value changes.
                boolean playbackKeysChanged = composer.changed(isPlaying) | composer.changedInstance(savedPosition) | composer.changedInstance(player) | composer.changedInstance(scope) | composer.changed(videoPath) | composer.changedInstance(currentIndex);
                Object playbackEffect = composer.rememberedValue();
                if (playbackKeysChanged || playbackEffect == empty) {
                    playbackEffect = new PlaybackEffect(savedPosition, player, scope, videoPath, currentIndex, isPlaying, null);
                    composer.updateRememberedValue(playbackEffect);
                }
                Effects.launchedEffect(player, playing, (SuspendBlock) playbackEffect, composer);
                // The disposer captures the index and position cells, activity, player, message
                // holder, position and duration holders, history store and video path. Any change
                // to one of them rebuilds it.
                boolean disposeKeysChanged = composer.changedInstance(currentIndex) | composer.changedInstance(savedPosition);
                MainActivity activity = this.activity;
                boolean disposeKeysChanged2 = disposeKeysChanged | composer.changedInstance(activity) | composer.changedInstance(player) | composer.changed(subtitleText);
                MutableValue positionState = this.positionState;
                boolean disposeKeysChanged3 = disposeKeysChanged2 | composer.changed(positionState) | composer.changedInstance(scope) | composer.changed(videoPath);
                MutableValue durationState = this.durationState;
                boolean disposeKeysChanged4 = disposeKeysChanged3 | composer.changed(durationState);
                Object disposer = composer.rememberedValue();
                if (disposeKeysChanged4 || disposer == empty) {
                    disposer = new PlayerDisposer(currentIndex, savedPosition, activity, player, subtitleText, positionState, scope, videoPath, durationState);
                    composer.updateRememberedValue(disposer);
                }
                // The disposable effect is keyed on the player alone, so its cleanup runs when a
                // rebuilt player replaces the old one or when this tree leaves the composition.
                Effects.disposableEffect(player, (Callback1) disposer, composer);
                // With isPlayingValue true the padding is skipped, so the player fills the whole
                // area; otherwise the content padding is applied inside the full-size box.
                UiModifier boxModifier = SizeModifiers.fillMaxSize(modifier).then(isPlayingValue ? modifier : ComposeHelpers.padding(modifier, padding));
                MeasureRule boxPolicy = BoxLayout.measurePolicy(playerAlignment, false);
                // Emits the outer box node: the composite key hash, current locals and
                // materialized modifier are computed first. A node is then created when inserting
                // or reused otherwise, and the policy, locals, key hash and modifier are set in
                // that order. The endNode near the end of this branch closes it.
                int keyHash = Long.hashCode(Utils.compositeKeyHash(composer));
                LocalsMap locals = composer.currentLocals();
                UiModifier materialized = PlayerUi.materialize(composer, boxModifier);
                NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = UiNodeOps.SET_POLICY;
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                NodeUpdater.set(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                NodeUpdater.set(setKeyHash, composer, keyHashValue);
                NodeApplier applyKeyHash = UiNodeOps.APPLY_KEY_HASH;
                NodeUpdater.applyKeyHash(composer, applyKeyHash);
                NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                NodeUpdater.set(setModifier, composer, materialized);
                UiModifier viewModifier = SizeModifiers.fillMaxSize(modifier);
                boolean viewPlayerChanged = composer.changedInstance(player);
                Object viewFactory = composer.rememberedValue();
                // The view factory is tied to the player instance, so a rebuilt player yields a
                // new Android view rather than reusing the old one.
                if (viewPlayerChanged || viewFactory == empty) {
                    viewFactory = new PlayerViewFactory(player, 1);
                    composer.updateRememberedValue(viewFactory);
                }
                Callback1 factory = (Callback1) viewFactory;
                MutableValue isLooping = this.isLooping;
                // The update lambda is rebuilt when the isLooping holder or the activity changes;
                // it also receives isAdDismissed, which is not part of its keys.
                boolean viewUpdateChanged = composer.changed(isLooping) | composer.changedInstance(activity);
                Object viewUpdate = composer.rememberedValue();
                MutableValue isAdDismissed = this.isAdDismissed;
                if (viewUpdateChanged || viewUpdate == empty) {
                    viewUpdate = new SelectionMenuLambda(isLooping, activity, isAdDismissed, 10);
                    composer.updateRememberedValue(viewUpdate);
                }
                AndroidViews.androidView(factory, viewModifier, (Callback1) viewUpdate, composer, 48, 0);
                // Both outcomes open a replace group with a different key so the shared
                // endReplaceGroup below balances either branch.
                if ((Boolean) isFullscreenValue.getValue()) {
                    composer.startReplaceGroup(51797459);
                    AdItem ad = (AdItem) config.getValue();
                    int adValue = isAdLoading.getAsInt();
                    boolean adKeysChanged = composer.changed(isFullscreenValue) | composer.changed(isPlaying);
                    Object onAdClose = composer.rememberedValue();
                    if (adKeysChanged || onAdClose == empty) {
                        onAdClose = new AdDismissCallback(isFullscreenValue, isPlaying, 4);
                        composer.updateRememberedValue(onAdClose);
                    }
                    PlayerScreenKt.adOverlay(ad, adValue, (Callback0) onAdClose, composer, 0);
                } else {
                    composer.startReplaceGroup(1588756078);
                }
                composer.endReplaceGroup();
                MutableValue loadingState2 = this.loadingState2;
                FloatState content = this.content;
                VerticalArrangement columnArrangement = Arrangements.columnArrangement;
                // The bottom bar is drawn only while isPlayingValue is false. It is a column
                // holding a scrollable row of buttons and, optionally, a brightness row and a
                // message row.
                if (!isPlayingValue) {
                    // bottom control bar
                    composer.startReplaceGroup(1605919476);
                    UiModifier barAlign = SizeModifiers.fillMaxWidth(AlignModifiers.align(Alignments.controlBar));
                    // Background is black at 55 percent alpha behind the full-width bar, followed
                    // by padding of 8 horizontally and 2 vertically.
                    UiModifier barModifier = ComposeHelpers.paddingHV(Utils.background(Colors.withAlpha(0.55F, Colors.BLACK), barAlign), 8.0F, 2.0F);
                    ColumnRule columnPolicy = ColumnLayout.measurePolicy(columnArrangement, Alignments.controlColumn, composer, 0);
                    int barKeyHash = Long.hashCode(Utils.compositeKeyHash(composer));
                    LocalsMap barLocals = composer.currentLocals();
                    UiModifier barMaterialized = PlayerUi.materialize(composer, barModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, barLocals);
                    NodeUpdates.setKeyHash(barKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, barMaterialized);
                    // Horizontal scrolling lets the button row overflow narrow screens instead of
                    // clipping buttons.
                    UiModifier rowModifier = Scrolling.horizontalScroll(SizeModifiers.fillMaxWidth(modifier), Scrolling.rememberScrollState(composer));
                    VerticalAlignment rowCenter = Alignments.rowCenter;
                    RowRule rowPolicy = RowLayout.measurePolicy(Arrangements.rowSpread, rowCenter, composer, 54);
                    int rowKeyHash = Long.hashCode(Utils.compositeKeyHash(composer));
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = PlayerUi.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    // Source buttons appear only when the source list has more than one entry; a
                    // list of zero or one entries takes the empty group instead.
                    if (PlayerScreenKt.listValue(callbackOne).size() > 1) {
                        composer.startReplaceGroup(-2032339794);
                        Object onSourceList = composer.rememberedValue();
                        // Created once with no keys, so this callback keeps the first callbackTwo
                        // holder it saw for the life of the slot.
                        if (onSourceList == empty) {
                            onSourceList = new ToggleCallback(callbackTwo, 25);
                            composer.updateRememberedValue(onSourceList);
                        }
                        PlayerScreenKt.iconButton((Callback0) onSourceList, null, false, null, null, null, PlayerUi.sourceListIcon, composer, 805306374, 510);
                        // A next source exists when the index plus one is below the list size. For
                        // example, index 1 of 3 gives 2 < 3, true; index 2 gives 3 < 3, false. The
                        // result is passed as the third argument where the other buttons pass
                        // false.
                        boolean hasNext = PlayerScreenKt.intValue(sourceIndexState) + 1 < PlayerScreenKt.listValue(callbackOne).size();
                        boolean nextKeysChanged = composer.changed(callbackOne) | composer.changed(sourceIndexState) | composer.changed(progressValue) | composer.changed(subtitleText) | composer.changed(isPlaying) | composer.changed(isFullscreenValue);
                        Object onNext = composer.rememberedValue();
                        if (nextKeysChanged || onNext == empty) {
                            // Variant 3 of the next-source action; the overlay and web modes build
                            // the same action with variants 1 and 2 from the same holders.
                            onNext = new NextSourceAction(3, callbackOne, progressValue, subtitleText, isPlaying, isFullscreenValue, loadingState, sourceIndexState);
                            composer.updateRememberedValue(onNext);
                        }
                        PlayerScreenKt.iconButton((Callback0) onNext, null, hasNext, null, null, null, PlayerUi.nextIcon, composer, 805306368, 506);
                    } else {
                        composer.startReplaceGroup(-2049846238);
                    }
                    composer.endReplaceGroup();
                    Object onSpeed = composer.rememberedValue();
                    if (onSpeed == empty) {
                        onSpeed = new ToggleCallback(loadingState, 26);
                        composer.updateRememberedValue(onSpeed);
                    }
                    // The speed button's content is a composable lambda over speedState, so the
                    // label follows speed changes without rebuilding the button callback.
                    PlayerScreenKt.iconButton((Callback0) onSpeed, null, false, null, null, null, ComposeUtils.composableLambda(578964861, new SpeedLabel(speedState, 1), composer), composer, 805306374,
                            510);
                    Object onSettings = composer.rememberedValue();
                    if (onSettings == empty) {
                        onSettings = new ToggleCallback(loadingState2, 27);
                        composer.updateRememberedValue(onSettings);
                    }
                    // The settings button's content is built from fileNameState, so it recomposes
                    // when the subtitle path changes.
                    PlayerScreenKt.iconButton((Callback0) onSettings, null, false, null, null, null, ComposeUtils.composableLambda(-688910860, new MovieDetailLambda(fileNameState, 22), composer), composer, 805306374,
                            510);
                    boolean actionPlayerChanged = composer.changedInstance(player);
                    Object onPlayerAction = composer.rememberedValue();
                    if (actionPlayerChanged || onPlayerAction == empty) {
                        onPlayerAction = new PlayerAction(player, 1);
                        composer.updateRememberedValue(onPlayerAction);
                    }
                    PlayerScreenKt.iconButton((Callback0) onPlayerAction, null, false, null, null, null, PlayerUi.playerActionIcon, composer, 805306368, 510);
                    Object onBrightnessToggle = composer.rememberedValue();
                    MutableValue contentState = this.contentState;
                    if (onBrightnessToggle == empty) {
                        onBrightnessToggle = new ToggleCallback(contentState, 18);
                        composer.updateRememberedValue(onBrightnessToggle);
                    }
                    Callback0 brightnessToggle = (Callback0) onBrightnessToggle;
                    ComposableBlock brightnessIcon = PlayerUi.brightnessToggleIcon;
                    // This alias of contentState is read after the row node closes to decide
                    // whether the brightness row follows the buttons inside the bar.
                    ReadableValue brightnessVisible = contentState;
                    PlayerScreenKt.iconButton(brightnessToggle, null, false, null, null, null, brightnessIcon, composer, 805306374, 510);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onActivityAction = composer.rememberedValue();
                    if (activityChanged || onActivityAction == empty) {
                        onActivityAction = new ActivityAction(activity, 0);
                        composer.updateRememberedValue(onActivityAction);
                    }
                    PlayerScreenKt.iconButton((Callback0) (LambdaBase) onActivityAction, null, false, null, null, null, PlayerUi.activityIcon, composer, 805306368, 510);
                    boolean fullscreenKeysChanged = composer.changed(isLooping) | composer.changedInstance(activity);
                    Object onFullscreen = composer.rememberedValue();
                    if (fullscreenKeysChanged || onFullscreen == empty) {
                        onFullscreen = new FullscreenToggle(activity, isLooping, isAdDismissed, 0);
                        composer.updateRememberedValue(onFullscreen);
                    }
                    PlayerScreenKt.iconButton((Callback0) (LambdaBase) onFullscreen, null, false, null, null, null, PlayerUi.fullscreenIcon, composer, 805306368, 510);
                    // Closes the button row, so the optional brightness and message rows become
                    // siblings of it inside the bar column.
                    composer.endNode();
                    boolean showBrightness = (Boolean) brightnessVisible.getValue();
                    HorizontalArrangement rowStart = Arrangements.rowStart;
                    // The brightness row holds a fixed white label and a slider; its group key
                    // differs from the empty branch so the two never share slots.
                    if (showBrightness) {
                        composer.startReplaceGroup(2063973504);
                        UiModifier brightnessModifier = ComposeHelpers.paddingHVDefault(SizeModifiers.fillMaxWidth(modifier), 8.0F, 0.0F, 2);
                        RowRule brightnessPolicy = RowLayout.measurePolicy(rowStart, rowCenter, composer, 48);
                        int brightnessKeyHash = Long.hashCode(Utils.compositeKeyHash(composer));
                        LocalsMap brightnessLocals = composer.currentLocals();
                        UiModifier brightnessMaterialized = PlayerUi.materialize(composer, brightnessModifier);
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, brightnessPolicy);
                        NodeUpdater.set(setLocals, composer, brightnessLocals);
                        NodeUpdates.setKeyHash(brightnessKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, brightnessMaterialized);
                        long labelColor = Colors.WHITE;
                        Texts.text("\u4eae\u5ea6", ComposeHelpers.paddingSidesDefault(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11), labelColor, 0L, null, 0L, 0L, 0, false, 0,
                                0, null, composer, 438, 0, 262136);
                        // The slider shows the current brightness float; its change handler is
                        // rebuilt per activity and receives the same content holder, and a weight
                        // of 1 lets the slider take the remaining width.
                        float brightness = content.getFloatValue();
                        boolean sliderActivityChanged = composer.changedInstance(activity);
                        Object onBrightnessChange = composer.rememberedValue();
                        if (sliderActivityChanged || onBrightnessChange == empty) {
                            onBrightnessChange = new BrightnessChange(1, content, activity);
                            composer.updateRememberedValue(onBrightnessChange);
                        }
                        Sliders.slider(brightness, (Callback1) (LambdaBase) onBrightnessChange, new WeightModifier(1.0F, true), false, null, null, null, composer, 0);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(2045440774);
                    }
                    composer.endReplaceGroup();
                    // A null message skips the row with its own empty group; a non-null one draws
                    // the text with weight 1 and an action button built from the player and the
                    // message holder.
                    String message = (String) subtitleText.getValue();
                    if (message == null) {
                        composer.startReplaceGroup(2064431714);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2064431715);
                        UiModifier messageModifier = ComposeHelpers.paddingHVDefault(SizeModifiers.fillMaxWidth(modifier), 8.0F, 0.0F, 2);
                        RowRule messagePolicy = RowLayout.measurePolicy(rowStart, rowCenter, composer, 48);
                        int messageKeyHash = Long.hashCode(Utils.compositeKeyHash(composer));
                        LocalsMap messageLocals = composer.currentLocals();
                        UiModifier messageMaterialized = PlayerUi.materialize(composer, messageModifier);
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, messagePolicy);
                        NodeUpdater.set(setLocals, composer, messageLocals);
                        NodeUpdates.setKeyHash(messageKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, messageMaterialized);
                        long textColor = ((ColorPalette) composer.consume(ThemeLocals.COLORS)).contentColor;
                        Texts.text(message, new WeightModifier(1.0F, true), textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                        boolean messageKeysChanged = composer.changed(subtitleText) | composer.changedInstance(player);
                        Object onMessageAction = composer.rememberedValue();
                        if (messageKeysChanged || onMessageAction == empty) {
                            onMessageAction = new MessageAction(player, subtitleText, 1);
                            composer.updateRememberedValue(onMessageAction);
                        }
                        PlayerScreenKt.iconButton((Callback0) onMessageAction, null, false, null, null, null, PlayerUi.messageActionIcon, composer, 805306368, 510);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the bar column, then the replace group opened for the bottom bar.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // overlay controls while the bottom bar is hidden
                    if ((Boolean) isAdDismissed.getValue() && !(Boolean) isLooping.getValue()) {
                        composer.startReplaceGroup(1608286016);
                        // Padding of 10 on all sides, a black background at 50 percent alpha, then
                        // inner padding of 2 horizontally and 4 vertically.
                        UiModifier overlayAlign = ComposeHelpers.paddingAll(AlignModifiers.align(Alignments.overlay), 10.0F);
                        UiModifier overlayModifier = ComposeHelpers.paddingHV(Utils.background(Colors.withAlpha(0.5F, Colors.BLACK), overlayAlign), 2.0F, 4.0F);
                        ColumnRule overlayPolicy = ColumnLayout.measurePolicy(columnArrangement, Alignments.overlayColumn, composer, 48);
                        int overlayKeyHash = Long.hashCode(Utils.compositeKeyHash(composer));
                        LocalsMap overlayLocals = composer.currentLocals();
                        UiModifier overlayMaterialized = PlayerUi.materialize(composer, overlayModifier);
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, overlayPolicy);
                        NodeUpdater.set(setLocals, composer, overlayLocals);
                        NodeUpdates.setKeyHash(overlayKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, overlayMaterialized);
                        boolean stepDownChanged = composer.changedInstance(activity);
                        Object onBrightnessDown = composer.rememberedValue();
                        if (stepDownChanged || onBrightnessDown == empty) {
                            // The two step callbacks differ only in their first argument, 0 for
                            // the down button and 1 for the up button; both write the shared
                            // brightness holder through the activity.
                            onBrightnessDown = new BrightnessStep(0, content, activity);
                            composer.updateRememberedValue(onBrightnessDown);
                        }
                        PlayerScreenKt.iconButton((Callback0) onBrightnessDown, null, false, null, null, null, PlayerUi.brightnessDownIcon, composer, 805306368, 510);
                        boolean stepUpChanged = composer.changedInstance(activity);
                        Object onBrightnessUp = composer.rememberedValue();
                        if (stepUpChanged || onBrightnessUp == empty) {
                            onBrightnessUp = new BrightnessStep(1, content, activity);
                            composer.updateRememberedValue(onBrightnessUp);
                        }
                        PlayerScreenKt.iconButton((Callback0) onBrightnessUp, null, false, null, null, null, PlayerUi.brightnessUpIcon, composer, 805306368, 510);
                        boolean overlayActivityChanged = composer.changedInstance(activity);
                        Object onOverlayActivityAction = composer.rememberedValue();
                        if (overlayActivityChanged || onOverlayActivityAction == empty) {
                            onOverlayActivityAction = new ActivityAction(activity, 1);
                            composer.updateRememberedValue(onOverlayActivityAction);
                        }
                        PlayerScreenKt.iconButton((Callback0) (LambdaBase) onOverlayActivityAction, null, false, null, null, null, PlayerUi.overlayActivityIcon, composer, 805306368, 510);
                        // Here the next button is omitted entirely when no next source exists,
                        // unlike the bottom bar, which keeps the button and passes hasNext.
                        if (PlayerScreenKt.listValue(callbackOne).size() > 1 && PlayerScreenKt.intValue(sourceIndexState) + 1 < PlayerScreenKt.listValue(callbackOne).size()) {
                            composer.startReplaceGroup(1606877807);
                            boolean nextKeysChanged = composer.changed(callbackOne) | composer.changed(sourceIndexState) | composer.changed(progressValue) | composer.changed(subtitleText) | composer.changed(isPlaying) | composer.changed(isFullscreenValue);
                            Object onNext = composer.rememberedValue();
                            if (nextKeysChanged || onNext == empty) {
                                onNext = new NextSourceAction(1, callbackOne, progressValue, subtitleText, isPlaying, isFullscreenValue, loadingState, sourceIndexState);
                                composer.updateRememberedValue(onNext);
                            }
                            PlayerScreenKt.iconButton((Callback0) onNext, null, false, null, null, null, PlayerUi.overlayNextIcon, composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(1586672317);
                        }
                        composer.endReplaceGroup();
                        Object onOverlaySettings = composer.rememberedValue();
                        if (onOverlaySettings == empty) {
                            onOverlaySettings = new ToggleCallback(loadingState2, 19);
                            composer.updateRememberedValue(onOverlaySettings);
                        }
                        PlayerScreenKt.iconButton((Callback0) onOverlaySettings, null, false, null, null, null, PlayerUi.settingsIcon, composer, 805306374, 510);
                        boolean exitKeysChanged = composer.changed(isLooping) | composer.changedInstance(activity);
                        Object onExitFullscreen = composer.rememberedValue();
                        if (exitKeysChanged || onExitFullscreen == empty) {
                            // Same toggle type as the bottom bar's fullscreen button, but with
                            // variant 1.
                            onExitFullscreen = new FullscreenToggle(activity, isLooping, isAdDismissed, 1);
                            composer.updateRememberedValue(onExitFullscreen);
                        }
                        PlayerScreenKt.iconButton((Callback0) (LambdaBase) onExitFullscreen, null, false, null, null, null, PlayerUi.exitFullscreenIcon, composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(1588756078);
                    }
                    composer.endReplaceGroup();
                }
                // Closes the outer box opened at the start of this mode; the dialogs below are
                // emitted after it as separate groups.
                composer.endNode();
                // Speed dialog shown while loadingState is true; its dismiss callback and the
                // content lambda both receive loadingState.
                if ((Boolean) loadingState.getValue()) {
                    composer.startReplaceGroup(747101390);
                    Object onSpeedDismiss = composer.rememberedValue();
                    if (onSpeedDismiss == empty) {
                        onSpeedDismiss = new ToggleCallback(loadingState, 20);
                        composer.updateRememberedValue(onSpeedDismiss);
                    }
                    ComposeUtils.alertDialog((Callback0) onSpeedDismiss, PlayerUi.speedDialogButton, null, null, PlayerUi.speedDialogHeader, ComposeUtils.composableLambda(-1802816324, new SpeedDialogContent(player, speedState, loadingState), composer), null, 0L,
                            0L, 0L, 0L, null, composer, 1769526, 16284);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(726451887);
                    composer.endReplaceGroup();
                }
                // In this and the settings dialog check below, the true branch opens its group
                // without closing it, and the single endReplaceGroup after the else closes
                // whichever group was opened.
                if ((Boolean) callbackTwo.getValue()) {
                    composer.startReplaceGroup(747684438);
                    Object onSourceDismiss = composer.rememberedValue();
                    if (onSourceDismiss == empty) {
                        onSourceDismiss = new ToggleCallback(callbackTwo, 21);
                        composer.updateRememberedValue(onSourceDismiss);
                    }
                    // The source dialog's content gets the source list, index, URL, message,
                    // playing, ad and dialog holders, so choosing an entry can update all of them.
                    ComposeUtils.alertDialog((Callback0) onSourceDismiss, ComposeUtils.composableLambda(-1539729000, new DialogTitle(callbackTwo, 9), composer), null, null, PlayerUi.sourceDialogHeader,
                            ComposeUtils.composableLambda(1901041011, new SourceListContent(callbackOne, sourceIndexState, progressValue, subtitleText, isPlaying, isFullscreenValue, callbackTwo, loadingState, 0), composer), null, 0L, 0L, 0L, 0L, null,
                            composer, 1769526, 16284);
                } else {
                    composer.startReplaceGroup(726451887);
                }
                composer.endReplaceGroup();
                if ((Boolean) loadingState2.getValue()) {
                    composer.startReplaceGroup(748666487);
                    Object onSettingsDismissSlot = composer.rememberedValue();
                    if (onSettingsDismissSlot == empty) {
                        onSettingsDismissSlot = new ToggleCallback(loadingState2, 22);
                        composer.updateRememberedValue(onSettingsDismissSlot);
                    }
                    Callback0 onSettingsDismiss = (Callback0) onSettingsDismissSlot;
                    // The settings dialog content receives the coroutine scope, media API,
                    // subtitle callback and session holders, together with the subtitle path
                    // holder and the context.
                    ComposableBlock settingsTitle = ComposeUtils.composableLambda(606837465, new DialogTitle(loadingState2, 10), composer);
                    ComposableBlock settingsHeader = PlayerUi.settingsDialogHeader;
                    CoroutineScope stateTwo = this.stateTwo;
                    MediaApi stateThree = this.stateThree;
                    SubtitleCallback mediaApi = this.mediaApi;
                    MutableValue subtitleCallback = this.subtitleCallback;
                    MutableValue mediaSession = this.mediaSession;
                    MutableValue mediaSessionCallback = this.mediaSessionCallback;
                    ComposeUtils.alertDialog(onSettingsDismiss, settingsTitle, null, null, settingsHeader,
                            ComposeUtils.composableLambda(-247359820, new SettingsContent(stateTwo, stateThree, videoPathStr, mediaApi, fileNameState, subtitleCallback, mediaSession, mediaSessionCallback, loadingState2, context), composer), null, 0L, 0L, 0L,
                            0L, null, composer, 1769526, 16284);
                } else {
                    composer.startReplaceGroup(726451887);
                }
                composer.endReplaceGroup();
                // Closes the replace group that wraps the whole native mode.
                composer.endReplaceGroup();
            } else {
                // web playback
                composer.startReplaceGroup(751719057);
                String url = PlayerScreenKt.stringValue(progressValue);
                Integer index = PlayerScreenKt.intValue(sourceIndexState);
                Boolean playing = (Boolean) isPlaying.getValue();
                boolean playingChanged = composer.changed(isPlaying);
                boolean isControlsVisible = this.isControlsVisible;
                // The web effect lambda is rebuilt when the playing holder, controls flag, either
                // path, URL holder, history store or index holder changes. Its launched effect
                // restarts when the URL, index or playing value changes.
                boolean keysChanged = playingChanged | composer.changedBoolean(isControlsVisible) | composer.changed(videoPath) | composer.changed(videoPathStr) | composer.changed(progressValue) | composer.changedInstance(scope) | composer.changed(sourceIndexState);
                Object webEffect = composer.rememberedValue();
                if (keysChanged || webEffect == empty) {
                    webEffect = new WebPlaybackEffect(isPlaying, isControlsVisible, videoPath, videoPathStr, scope, progressValue, sourceIndexState, null);
                    composer.updateRememberedValue(webEffect);
                }
                Effects.launchedEffect3(url, index, playing, (SuspendBlock) webEffect, composer);
                String currentUrl = PlayerScreenKt.stringValue(progressValue);
                Integer currentIndex = PlayerScreenKt.intValue(sourceIndexState);
                boolean disposeKeysChanged = composer.changedBoolean(isControlsVisible) | composer.changed(videoPath) | composer.changed(videoPathStr) | composer.changed(progressValue) | composer.changedInstance(scope) | composer.changed(sourceIndexState);
                Object webDisposer = composer.rememberedValue();
                if (disposeKeysChanged || webDisposer == empty) {
                    webDisposer = new WebPlaybackDisposer(isControlsVisible, videoPath, videoPathStr, scope, progressValue, sourceIndexState);
                    composer.updateRememberedValue(webDisposer);
                }
                // The disposer is keyed on the current URL and index, so moving to another source
                // runs the previous disposer's cleanup before a new one is registered.
                Effects.disposableEffect2(currentUrl, currentIndex, (Callback1) webDisposer, composer);
                // Web mode always applies the content padding, unlike native mode, which skips it
                // when isPlayingValue is true.
                UiModifier boxModifier = ComposeHelpers.padding(SizeModifiers.fillMaxSize(modifier), padding);
                MeasureRule boxPolicy = BoxLayout.measurePolicy(playerAlignment, false);
                int keyHash = Long.hashCode(Utils.compositeKeyHash(composer));
                LocalsMap locals = composer.currentLocals();
                UiModifier materialized = PlayerUi.materialize(composer, boxModifier);
                NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = UiNodeOps.SET_POLICY;
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                NodeUpdater.set(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                NodeUpdater.set(setKeyHash, composer, keyHashValue);
                NodeApplier applyKeyHash = UiNodeOps.APPLY_KEY_HASH;
                NodeUpdater.applyKeyHash(composer, applyKeyHash);
                NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                NodeUpdater.set(setModifier, composer, materialized);
                // A blank URL shows a fixed centered message instead of the player; the player
                // branch is not composed at all.
                if (Strings.isBlank(PlayerScreenKt.stringValue(progressValue))) {
                    composer.startReplaceGroup(-2120746315);
                    long textColor = ((ColorPalette) composer.consume(ThemeLocals.COLORS)).contentColor;
                    Texts.text("\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", AlignModifiers.align(Alignments.message), textColor,
                            0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
                    composer.endReplaceGroup();
                } else {
                    // The web player is composed only while the playing flag is true, so clearing
                    // the flag removes it from the tree.
                    if ((Boolean) isPlaying.getValue()) {
                        composer.startReplaceGroup(-2120488333);
                        PlayerScreenKt.webPlayer(PlayerScreenKt.stringValue(progressValue), SizeModifiers.fillMaxSize(modifier), composer, 48);
                    } else {
                        composer.startReplaceGroup(-2147029851);
                    }
                    composer.endReplaceGroup();
                }
                if ((Boolean) isFullscreenValue.getValue()) {
                    composer.startReplaceGroup(485790204);
                    AdItem ad = (AdItem) config.getValue();
                    int adValue = isAdLoading.getAsInt();
                    boolean adKeysChanged = composer.changed(isFullscreenValue) | composer.changed(isPlaying);
                    Object onAdClose = composer.rememberedValue();
                    if (adKeysChanged || onAdClose == empty) {
                        // Same ad-close callback as native mode, but with variant 3 instead of 4.
                        onAdClose = new AdDismissCallback(isFullscreenValue, isPlaying, 3);
                        composer.updateRememberedValue(onAdClose);
                    }
                    PlayerScreenKt.adOverlay(ad, adValue, (Callback0) onAdClose, composer, 0);
                } else {
                    composer.startReplaceGroup(-2147029851);
                }
                composer.endReplaceGroup();
                // The source bar needs more than one source and isPlayingValue false; it is a row
                // aligned to the sourceBar position with spacing of 4 and outer padding of 8.
                if (PlayerScreenKt.listValue(callbackOne).size() > 1 && !isPlayingValue) {
                    composer.startReplaceGroup(-2120215936);
                    UiModifier sourceBarModifier = ComposeHelpers.paddingAll(AlignModifiers.align(Alignments.sourceBar), 8.0F);
                    AlignFunction spacingAlign = new AlignFunction(7);
                    RowRule sourceBarPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, spacingAlign), Alignments.sourceRow, composer, 6);
                    int sourceBarKeyHash = Long.hashCode(Utils.compositeKeyHash(composer));
                    LocalsMap sourceBarLocals = composer.currentLocals();
                    UiModifier sourceBarMaterialized = PlayerUi.materialize(composer, sourceBarModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, sourceBarPolicy);
                    NodeUpdater.set(setLocals, composer, sourceBarLocals);
                    NodeUpdates.setKeyHash(sourceBarKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, sourceBarMaterialized);
                    Object onSourceList = composer.rememberedValue();
                    if (onSourceList == empty) {
                        onSourceList = new ToggleCallback(callbackTwo, 23);
                        composer.updateRememberedValue(onSourceList);
                    }
                    PlayerScreenKt.iconButton((Callback0) onSourceList, null, false, null, null, null, PlayerUi.webSourceListIcon, composer, 805306374, 510);
                    boolean hasNext = PlayerScreenKt.intValue(sourceIndexState) + 1 < PlayerScreenKt.listValue(callbackOne).size();
                    boolean nextKeysChanged = composer.changed(callbackOne) | composer.changed(sourceIndexState) | composer.changed(progressValue) | composer.changed(subtitleText) | composer.changed(isPlaying) | composer.changed(isFullscreenValue);
                    Object onNext = composer.rememberedValue();
                    if (nextKeysChanged || onNext == empty) {
                        onNext = new NextSourceAction(2, callbackOne, progressValue, subtitleText, isPlaying, isFullscreenValue, loadingState, sourceIndexState);
                        composer.updateRememberedValue(onNext);
                    }
                    PlayerScreenKt.iconButton((Callback0) onNext, null, hasNext, null, null, null, PlayerUi.webNextIcon, composer, 805306368, 506);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2147029851);
                    composer.endReplaceGroup();
                }
                // Closes the web mode's outer box before the source dialog is emitted as a
                // sibling.
                composer.endNode();
                // Same single-close pattern as the native dialogs: the true branch leaves its
                // group open and the shared endReplaceGroup after the else closes it.
                if ((Boolean) callbackTwo.getValue()) {
                    composer.startReplaceGroup(753712822);
                    Object onSourceDismiss = composer.rememberedValue();
                    if (onSourceDismiss == empty) {
                        onSourceDismiss = new ToggleCallback(callbackTwo, 24);
                        composer.updateRememberedValue(onSourceDismiss);
                    }
                    ComposeUtils.alertDialog((Callback0) onSourceDismiss, ComposeUtils.composableLambda(-2117933462, new DialogTitle(callbackTwo, 11), composer), null, null, PlayerUi.webSourceDialogHeader,
                            ComposeUtils.composableLambda(-556857403, new SourceListContent(callbackOne, sourceIndexState, progressValue, subtitleText, isPlaying, isFullscreenValue, callbackTwo, loadingState, 1), composer), null, 0L, 0L, 0L, 0L, null,
                            composer, 1769526, 16284);
                } else {
                    composer.startReplaceGroup(726451887);
                }
                composer.endReplaceGroup();
                // Closes the replace group that wraps the whole web mode.
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps the previously emitted tree and slots as they are when the composer
            // reports nothing relevant changed.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
