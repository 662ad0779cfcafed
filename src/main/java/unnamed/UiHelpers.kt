/*
 * Builds the movie detail screen and its media widgets as composable functions, along with small
 * padding, list and comparison helpers that other screens reach through UiHelpers. Each composable
 * opens a restart group and packs per-argument change flags into a dirty mask, three bits per
 * argument slot. It runs its body only when shouldExecute allows it and otherwise skips to the
 * group end. On exit it stores a restart block that holds its arguments. MovieDetailContent keeps
 * the screen's state in remembered slots and passes them to effect and body lambdas.
 * ResourcePlayer splits a resource URL into episodes and feeds the chosen one to VideoPlayer,
 * which shows an ExoPlayer or a fallback player.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextPaint
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import io.welmenia.android.MainActivity
import io.welmenia.android.core.model.AdItem
import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.ProgressRecord
import io.welmenia.android.core.model.ResourceItem
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import sun.misc.Unsafe

object UiHelpers {
    /** The states this file casts its remembered slots to, as it names them: MutableValue of any value. */
    typealias MutableValue = unnamed.MutableValue<Any?>

    /** The empty shape the surface's background is drawn in (RectangleShape). */
    val defaultShape: Shape = Shape.RECTANGLE

    /** Compose foundation's padding and kotlin's listOf, which this file and others call on UiHelpers (their library bodies are in UiHelpers.lib.kt). */
    @JvmStatic
    fun paddingAll(modifier: UiModifier, f: Float): Modifier = Modifier.padding(modifier as Modifier, f, f, f, f)

    /**
     * Each flag bit in i drops one argument to 0. Bit value 1 replaces f and bit value 2 replaces
     * f1. For example, VideoPlayer's call with (8f, 0f, 2) keeps f = 8 and forces f1 = 0.
     */
    @JvmStatic
    fun paddingSymmetricDefaults(modifier: UiModifier, f: Float, f1: Float, i: Int): Modifier =
        Modifier.paddingSymmetric(modifier as Modifier, if (i and 1 != 0) 0f else f, if (i and 2 != 0) 0f else f1)

    /**
     * Passes the mask i through unchanged, so Util.paddingEdgesDefaults alone decides which of the
     * four values it overrides.
     */
    @JvmStatic
    fun paddingEdgesDefaults(modifier: UiModifier, f: Float, f1: Float, f2: Float, f3: Float, i: Int): Modifier =
        Util.paddingEdgesDefaults(modifier as Modifier, f, f1, f2, f3, i)

    /** paddingEdgesDefaults under the name SearchResultContent calls. */
    @JvmStatic
    fun paddingOnly(modifier: UiModifier, f: Float, f1: Float, f2: Float, f3: Float, i: Int): Modifier = paddingEdgesDefaults(modifier, f, f1, f2, f3, i)

    /** padding(paddingValues): a scaffold's insets around the content (SearchResultContent, MovieSectionRenderer). */
    @JvmStatic
    fun paddingWithInsets(modifier: UiModifier, insets: ContentPadding): Modifier = ComposeHelpers.padding(modifier, insets)

    /** paddingWithInsets under the name ComposeSectionRenderer calls. */
    @JvmStatic
    fun padding(modifier: UiModifier, insets: InsetValues): Modifier = paddingWithInsets(modifier, insets as ContentPadding)

    /** kotlin's listOfNotNull over an array (MovieSectionRenderer's calendar day title parts). */
    @JvmStatic
    fun listOfNonEmpty(items: Array<String?>): List<String> = listOfNotNull(*items)

    /** Intrinsics.areEqual under the name SearchResultContent calls. */
    @JvmStatic
    fun valuesEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * Wraps a single value, including null, in a read-only one-element list.
     */
    @JvmStatic
    fun <T> singletonListOf(o: T): List<T> = listOf(o)

    /**
     * Returns a negative, zero or positive result as i is below, equal to or above i1. Unlike
     * subtraction it does not wrap: (Int.MIN_VALUE, 1) still gives a negative result.
     */
    @JvmStatic
    fun compareInts(i: Int, i1: Int): Int = Integer.compare(i, i1)

    /**
     * Never returns normally; every call throws ArithmeticException with the fixed overflow
     * message.
     */
    @JvmStatic
    fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")

    /**
     * Both lambda singletons are built once, when UiHelpers is first loaded, and every caller
     * shares the same instance.
     */
    val springFast = ContentLambda(-1123660754, SpecFactory5(3), false)
    val springSlow = ContentLambda(1651985196, SpecFactory29(27), false)

    /** Splits "label$url#label$url" style text into (label, url) pairs; null when none are found. */
    @JvmStatic
    fun splitTitleSection(s: String): ArrayList<Pair<String, String>>? {
        // Splits only on a '#' that is followed by 1 to 50 characters (none of them '#' or '$')
        // and then a '$'. In "A$u#frag#B$v" the first '#' is followed by "frag#", so it stays in
        // the URL. The second '#' precedes "B$", so it splits. The parts become "A$u#frag" and
        // "B$v".
        val pattern = Pattern.compile("#(?=[^#\$]{1,50}\\\$)")
        val matcher = pattern.matcher(s)
        val list: Iterable<String>
        // With no matching '#', the whole input becomes the single segment. A plain URL therefore
        // still yields a pair if it contains a '$' that is neither first nor last.
        if (!matcher.find()) {
            list = singletonListOf(s.toString())
        } else {
            // Each match ends the current segment at matcher.start() and starts the next one at
            // matcher.end(), which drops the '#' itself. Text between matches becomes one segment
            // each.
            val list2 = ArrayList<String>(10)
            var n = 0
            do {
                list2.add(s.subSequence(n, matcher.start()).toString())
                n = matcher.end()
            } while (matcher.find())
            // The text after the last '#' always forms the final segment, even when it is empty.
            list2.add(s.subSequence(n, s.length).toString())
            list = list2
        }
        val collection = ArrayList<Pair<String, String>>()
        for (s2 in list) {
            var to: Pair<String, String>? = null
            // The label is everything before the first '$' and the URL is the rest, which may
            // contain further '$'. A segment is dropped when '$' is missing, at index 0 or at the
            // last index. So "$x" and "x$" both give no pair, while "Ep1$u" gives (Ep1, u).
            val indexOf = s2.indexOf('$')
            if (indexOf > 0 && indexOf < s2.length - 1) {
                val substring = s2.substring(0, indexOf)
                val substring2 = s2.substring(indexOf + 1)
                to = Pair(substring, substring2)
            }
            if (to != null) {
                collection.add(to)
            }
        }
        // Returns null instead of an empty list. ResourcePlayer turns that null into an empty
        // episode list.
        return if (!collection.isEmpty()) collection else null
    }

    /**
     * Fills the available space with the palette background in a plain rectangle. It then draws a
     * remembered gradient layer and finally the caller's content in a box scope. The modifier
     * argument is not applied to the layout; the box always uses fillMaxSize.
     */
    @JvmStatic
    fun drawRoundedSurface(modifier: UiModifier, content: ContentLambda, composer: UiComposer, changed: Int) {
        var currentModifier = modifier
        composer.startRestartGroup(1661226671)
        // OR-ing in 6 marks the first slot with fixed bits instead of comparing the modifier, so
        // only the caller's bits and the content slot can drive a rerun.
        val dirty = changed or 6
        // (dirty and 0x13) equals 18 only when bit 0 is clear and both slots hold the unchanged
        // pattern (value 2 in slot 0, 16 in slot 1). In that case the second argument is false and
        // the body can be skipped; any other combination asks for a run.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val colorsKey = ColorLocals.LocalColors
            val background = (composer.consume(colorsKey) as ColorPalette).background
            // Both overlay colours come from the current palette: the outline variant at 12% alpha
            // and the primary colour at 9% alpha. They are read on every run, so a palette change
            // reaches the drawer.
            val edgeColor = ColorOps.withAlpha(0.12f, (composer.consume(colorsKey) as ColorPalette).outlineVariant)
            val glowColor = ColorOps.withAlpha(0.09f, (composer.consume(colorsKey) as ColorPalette).primary)
            val fillModifier = SizeModifiers.fillMaxSize
            val boxModifier = UiSupport.background(fillModifier, background, defaultShape)
            val policy = BoxLayouts.boxPolicy(Alignments.topStart, false)
            // Emits one layout node. The key hash, composition locals and materialized modifier
            // are read before the node starts. A node is created while inserting and reused
            // otherwise. The policy, locals, key hash, attach callback and modifier are then set
            // in this fixed order, and the same sequence recurs for every box, column and row
            // below.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = Materializer.materialize(composer, boxModifier)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeSetters.setPolicy, composer, policy)
            ComposeOps.set(NodeSetters.setLocals, composer, locals)
            ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
            ComposeOps.update(composer, NodeSetters.onAttach)
            ComposeOps.set(NodeSetters.setModifier, composer, materialized)
            // The drawer is rebuilt only when either colour's long value differs from the previous
            // run. Otherwise the remembered GradientDrawer is reused, so the canvas receives the
            // same callback instance.
            val drawChanged = composer.changedLong(glowColor) or composer.changedLong(edgeColor)
            var onDraw = composer.rememberedValue()
            if (drawChanged || onDraw === RememberSentinel.EMPTY) {
                onDraw = GradientDrawer(glowColor, edgeColor)
                composer.updateRememberedValue(onDraw)
            }
            ViewOps.canvas(fillModifier, onDraw as Action1, composer, 6)
            // The content is invoked after the canvas, so it draws on top of the gradient layer.
            content.invoke(BoxScopeInstance.INSTANCE, composer, 54)
            composer.end(true)
            // After a run, the restart block is given BaseModifier.INSTANCE. On a skip it keeps
            // the argument passed in.
            currentModifier = BaseModifier.INSTANCE
        } else {
            composer.skipToGroupEnd()
        }
        // The composer returns null when nothing can restart this group; otherwise the block is
        // stored so the group can be re-invoked with the same arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ModifierContentRestart(currentModifier, content, changed, 0)
        }
    }

    /**
     * Shows an ad image in a rounded clickable card that opens the ad target through
     * UrlContextAction. It renders nothing when the image URL is blank.
     */
    @JvmStatic
    fun AdBanner(item: AdItem, context: Context, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1679959279)
        // The item uses slot 0 (4 when changed, 2 otherwise) and the context uses slot 1 (32 or
        // 16). The 0x13 test then works as in drawRoundedSurface.
        val dirty = (if (composer.changed(item)) 4 else 2) or changed or (if (composer.changedInstance(context)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // A blank image URL ends the restart group early and returns before any card is
            // emitted. The restart block is still stored, so a later change to the item can show
            // the banner.
            if (item.image_url.isBlank()) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = AdBannerRestart(item, context, changed, 0)
                }
                return
            }
            // The target is trimmed once and reused both as the remembered click action's key and
            // for the enabled test. A target of "   " therefore gives a disabled card.
            val s = item.target_url.trim()
            val targetChanged = composer.changed(s) or composer.changedInstance(context)
            var onClick = composer.rememberedValue()
            if (targetChanged || onClick === RememberSentinel.EMPTY) {
                onClick = UrlContextAction(s, 14, context)
                composer.updateRememberedValue(onClick)
            }
            // The card is clickable only when the trimmed target is not blank. Its inner content
            // is AdImageContent wrapped in a keyed composable lambda.
            CardOps.clickableCard(
                onClick as Action0, null, !s.isBlank(), Shapes.rounded(6.0f), null, null, null,
                LambdaOps.composableLambda(1892111396, AdImageContent(2, item), composer), composer, 100663296, 242
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope == null) {
            return
        }
        // The same restart block shape as the early exit, differing only in its last argument (1
        // here, 0 there).
        scope.block = AdBannerRestart(item, context, changed, 1)
    }

    /** AdBanner for a caller that holds the composer by its first name. */
    @JvmStatic
    fun AdBanner(item: AdItem, context: Context, composer: Composer, changed: Int) = AdBanner(item, context, composer as UiComposer, changed)

    /**
     * Renders the detail screen for one id. It keeps state in remembered slots and starts two
     * launched effects, one loading the detail and one reacting to the config status. It lays out
     * a scaffold and then emits up to three dialogs: comment, login prompt and comment action.
     * Most work is handed to lambda classes that receive the shared state holders.
     */
    @JvmStatic
    fun MovieDetailContent(
        id: String, api: MediaApi, store: LocalStore, config: ClientConfig,
        onBack: Action0, onItemClick: Action1, onPlay: ProgressCallback, onLogin: Action0,
        onLinkClick: Action1, onTagClick: Action1, onPersonClick: Action1, onShareClick: Action1,
        onMoreClick: Action1, composer: UiComposer, changed: Int
    ) {
        composer.startRestartGroup(587224961)
        val baseDirty = (changed or (if (composer.changed(id)) 4 else 2)
                or (if (composer.changedInstance(api)) 32 else 16))
        // Slots 0 to 9 pack id, api, store, config, onBack, onItemClick, onPlay, onLogin,
        // onLinkClick and onTagClick; slot k gets 4 shl 3k when its value changed and 2 shl 3k
        // when not. For example, a changed store yields 256 and an unchanged one yields 128.
        val dirty = (baseDirty or (if (composer.changedInstance(store)) 256 else 128)
                or (if (composer.changedInstance(config)) 2048 else 1024)
                or (if (composer.changedInstance(onBack)) 16384 else 8192)
                or (if (composer.changedInstance(onItemClick)) 131072 else 65536)
                or (if (composer.changedInstance(onPlay)) 1048576 else 524288)
                or (if (composer.changedInstance(onLogin)) 8388608 else 4194304)
                or (if (composer.changedInstance(onLinkClick)) 67108864 else 33554432)
                or (if (composer.changedInstance(onTagClick)) 536870912 else 268435456))
        // The last three callbacks do not fit in the first Int, so they get their own mask using
        // the same 4/2, 32/16 and 256/128 pattern.
        val extraDirty = ((if (composer.changedInstance(onPersonClick)) 4 else 2)
                or (if (composer.changedInstance(onShareClick)) 32 else 16)
                or (if (composer.changedInstance(onMoreClick)) 256 else 128))
        // 0x12492493 selects bit 0 plus the low "unchanged" bit of each of the ten slots;
        // 306783378 is that pattern without bit 0. The body is skipped only when all ten slots and
        // all three extra slots report unchanged and bit 0 is clear. A single changed callback
        // flips its slot to 4 and forces a run.
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (extraDirty and 0x93) != 146)) {
            val context = composer.consume(LocalContext) as Context
            val empty = RememberSentinel.EMPTY
            // Remembered values are matched by position. Each rememberedValue call reads the next
            // slot, so adding, removing or reordering any of the slots below shifts every later
            // one.
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === empty) {
                scopeSlot = EffectOps.createScope(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as UiScope
            // The status flow is collected as state, so any new value it emits recomposes this
            // function.
            val statusState = ComposeOps.collectAsState(config.statusFlow, composer)
            var detailSlot = composer.rememberedValue()
            if (detailSlot === empty) {
                detailSlot = StateOps.mutableStateOf(null)
                composer.updateRememberedValue(detailSlot)
            }
            val detailState = detailSlot as MutableValue
            var resourcesSlot = composer.rememberedValue()
            if (resourcesSlot === empty) {
                resourcesSlot = StateOps.mutableStateOf(null)
                composer.updateRememberedValue(resourcesSlot)
            }
            val resourcesState = resourcesSlot as MutableValue
            var loadingMoreSlot = composer.rememberedValue()
            if (loadingMoreSlot === empty) {
                loadingMoreSlot = StateOps.mutableStateOf(false)
                composer.updateRememberedValue(loadingMoreSlot)
            }
            val loadingMoreState = loadingMoreSlot as MutableValue
            var playerAdSlot = composer.rememberedValue()
            if (playerAdSlot === empty) {
                playerAdSlot = StateOps.mutableStateOf(null)
                composer.updateRememberedValue(playerAdSlot)
            }
            val playerAdState = playerAdSlot as MutableValue
            var bannerAdSlot = composer.rememberedValue()
            if (bannerAdSlot === empty) {
                bannerAdSlot = StateOps.mutableStateOf(null)
                composer.updateRememberedValue(bannerAdSlot)
            }
            val bannerAdState = bannerAdSlot as MutableValue
            var commentsSlot = composer.rememberedValue()
            // A single empty list serves as the initial value for both the comments and the
            // related-items states.
            val emptyItems = emptyList<Any>()
            if (commentsSlot === empty) {
                commentsSlot = StateOps.mutableStateOf(emptyItems)
                composer.updateRememberedValue(commentsSlot)
            }
            val commentsState = commentsSlot as MutableValue
            // idChanged is true when the id slot holds exactly 4, meaning composer.changed(id)
            // reported a change and the caller added no bits of its own there. Slots keyed on it
            // are rebuilt for a new id: related items, ad readiness, the three list flags and
            // progress.
            val idChanged = (dirty and 0xe) == 4
            // Slots not guarded by idChanged, such as detail, comments, loading and the dialog
            // flags, survive an id switch and keep their previous values until the loader writes
            // them.
            var relatedSlot = composer.rememberedValue()
            if (idChanged || relatedSlot === empty) {
                relatedSlot = StateOps.mutableStateOf(emptyItems)
                composer.updateRememberedValue(relatedSlot)
            }
            val relatedState = relatedSlot as MutableValue
            var adConfigReadySlot = composer.rememberedValue()
            if (idChanged || adConfigReadySlot === empty) {
                adConfigReadySlot = StateOps.mutableStateOf(false)
                composer.updateRememberedValue(adConfigReadySlot)
            }
            val adConfigReadyState = adConfigReadySlot as MutableValue
            var loadingSlot = composer.rememberedValue()
            if (loadingSlot === empty) {
                loadingSlot = StateOps.mutableStateOf(true)
                composer.updateRememberedValue(loadingSlot)
            }
            val loadingState = loadingSlot as MutableValue
            var errorSlot = composer.rememberedValue()
            if (errorSlot === empty) {
                errorSlot = StateOps.mutableStateOf(null)
                composer.updateRememberedValue(errorSlot)
            }
            val errorState = errorSlot as MutableValue
            var messageSlot = composer.rememberedValue()
            if (messageSlot === empty) {
                messageSlot = StateOps.mutableStateOf("")
                composer.updateRememberedValue(messageSlot)
            }
            val messageState = messageSlot as MutableValue
            var commentDialogSlot = composer.rememberedValue()
            if (commentDialogSlot === empty) {
                commentDialogSlot = StateOps.mutableStateOf(false)
                composer.updateRememberedValue(commentDialogSlot)
            }
            val commentDialogState = commentDialogSlot as MutableValue
            var loginPromptSlot = composer.rememberedValue()
            if (loginPromptSlot === empty) {
                loginPromptSlot = StateOps.mutableStateOf(false)
                composer.updateRememberedValue(loginPromptSlot)
            }
            val loginPromptState = loginPromptSlot as MutableValue
            var commentDraftSlot = composer.rememberedValue()
            if (commentDraftSlot === empty) {
                commentDraftSlot = StateOps.mutableStateOf("")
                composer.updateRememberedValue(commentDraftSlot)
            }
            val commentDraftState = commentDraftSlot as MutableValue
            val pageSlot = composer.rememberedValue()
            val commentPageState = (if (pageSlot === empty) CompactHelpers.rememberIntState(0, composer) else pageSlot) as MutableIntValue
            var favoriteSlot = composer.rememberedValue()
            // Each list flag is read from the store once per id, through isInList with the fixed
            // list name and the id. Later changes are made through the state, not by re-reading
            // the store.
            if (idChanged || favoriteSlot === empty) {
                favoriteSlot = StateOps.mutableStateOf(store.isInList("favorites", id))
                composer.updateRememberedValue(favoriteSlot)
            }
            val favoriteState = favoriteSlot as MutableValue
            var watchLaterSlot = composer.rememberedValue()
            if (idChanged || watchLaterSlot === empty) {
                watchLaterSlot = StateOps.mutableStateOf(store.isInList("watch_later", id))
                composer.updateRememberedValue(watchLaterSlot)
            }
            val watchLaterState = watchLaterSlot as MutableValue
            var trackingSlot = composer.rememberedValue()
            if (idChanged || trackingSlot === empty) {
                trackingSlot = StateOps.mutableStateOf(store.isInList("tracking", id))
                composer.updateRememberedValue(trackingSlot)
            }
            val trackingState = trackingSlot as MutableValue
            var progressSlot = composer.rememberedValue()
            if (idChanged || progressSlot === empty) {
                // Picks the most recently updated progress record stored for this id.
                val all = (store.prefs as SharedPreferences).all
                // The progress lookup walks every SharedPreferences entry lazily. Entries pass
                // IdPredicate (variant 5), are mapped through EntryMapper, filtered by
                // ValueTester, and the resulting records are filtered again by IdPredicate
                // (variant 6). Nothing is evaluated until the iterator is pulled.
                val entries = all.entries as Iterable<*>
                val entrySequence = IterableSequence(1, entries)
                val idEntries = FilterSequence(entrySequence, true, IdPredicate(id, 5))
                val records = MapSequence(idEntries, EntryMapper(8), 1)
                val presentRecords = FilterSequence(records, false, ValueTester(10))
                val matchingRecords = FilterSequence(presentRecords, true, IdPredicate(id, 6))
                val iterator = FilterIterator(matchingRecords)
                // When no entry passes every filter, latest stays null and the progress state
                // starts as null.
                var latest: Any?
                if (!iterator.hasNext()) {
                    latest = null
                } else {
                    latest = iterator.next()
                    if (iterator.hasNext()) {
                        var latestTime = (latest as ProgressRecord).updatedAt
                        do {
                            val candidate = iterator.next()
                            val candidateTime = (candidate as ProgressRecord).updatedAt
                            // The comparison is strict, so on equal updatedAt the record met first
                            // is kept. For example, times 10, 30, 30 keep the second record.
                            if (latestTime < candidateTime) {
                                latest = candidate
                                latestTime = candidateTime
                            }
                        } while (iterator.hasNext())
                    }
                }
                // The result is stored only inside a fresh state, so the scan runs on first
                // composition and on each id change, not on every recomposition.
                progressSlot = StateOps.mutableStateOf(latest as ProgressRecord?)
                composer.updateRememberedValue(progressSlot)
            }
            val progressState = progressSlot as MutableValue
            var noticeSlot = composer.rememberedValue()
            if (noticeSlot === empty) {
                noticeSlot = StateOps.mutableStateOf("")
                composer.updateRememberedValue(noticeSlot)
            }
            val noticeState = noticeSlot as MutableValue
            var deletingCommentSlot = composer.rememberedValue()
            if (deletingCommentSlot === empty) {
                deletingCommentSlot = StateOps.mutableStateOf(null)
                composer.updateRememberedValue(deletingCommentSlot)
            }
            val deletingCommentState = deletingCommentSlot as MutableValue
            // The loader lambda captures the scope and many state holders. It is rebuilt when the
            // scope or the related and ad-ready holders change, when id, api or store are reported
            // changed, or when api or store are new instances. apiBits == 32 means the api slot
            // reported a change.
            val loaderInputsChanged = (composer.changedInstance(scope) or composer.changed(relatedState)
                    or composer.changed(adConfigReadyState))
            val apiBits = dirty and 0x70
            val restartLoad = (idChanged or (loaderInputsChanged or (apiBits == 32 || composer.changedInstance(api)))
                    or ((dirty and 0x380) == 256 || composer.changedInstance(store)))
            var loader = composer.rememberedValue()
            if (restartLoad || loader === empty) {
                // LoadDetailEffect receives every holder it may fill, from loading and error
                // through ads, comments and related items, plus api, id and store. The trailing
                // null is passed as given.
                loader = LoadDetailEffect(
                    scope, loadingState, errorState, detailState, resourcesState, bannerAdState, commentsState,
                    relatedState, adConfigReadyState, playerAdState, api, id, store, loadingMoreState,
                    commentPageState, null
                )
                composer.updateRememberedValue(loader)
            }
            // The effect is keyed on id, so a new id cancels the running load and starts it again
            // with the rebuilt lambda.
            EffectOps.launchedEffect(loader as Action2, composer, id)
            // status is read before the refresher is built so the same value can key its launched
            // effect.
            val status = statusState.value as Boolean
            // The refresher is rebuilt when the status holder or the api changes, and it is
            // relaunched whenever the status boolean flips.
            val statusChanged = composer.changed(statusState) or (apiBits == 32 || composer.changedInstance(api))
            var refresher = composer.rememberedValue()
            if (statusChanged || refresher === empty) {
                refresher = RefreshEffect(statusState, api, noticeState, null, 3)
                composer.updateRememberedValue(refresher)
            }
            EffectOps.launchedEffect(refresher as Action2, composer, status)
            val boxModifier = SizeModifiers.fillMaxSize
            val policy = BoxLayouts.boxPolicy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = Materializer.materialize(composer, boxModifier)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeSetters.setPolicy, composer, policy)
            ComposeOps.set(NodeSetters.setLocals, composer, locals)
            ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
            ComposeOps.update(composer, NodeSetters.onAttach)
            ComposeOps.set(NodeSetters.setModifier, composer, materialized)
            val containerColor = ColorOps.defaultContainer
            // The scaffold's top bar is ActionStateContent over onBack and the detail state. Its
            // body is DetailBody, which receives all the callbacks and state holders. The numeric
            // arguments are passed as given.
            StateOps.scaffold(
                null, LambdaOps.composableLambda(1947742839, ActionStateContent(onBack, detailState, 4), composer),
                null, null, null, 0, containerColor, 0L, null,
                LambdaOps.composableLambda(
                    90889484,
                    DetailBody(
                        favoriteState, store, watchLaterState, trackingState, scope, context, api, id, relatedState,
                        progressState, adConfigReadyState, onPlay, statusState, onShareClick, onMoreClick,
                        onItemClick, onPersonClick, onLinkClick, onTagClick, loadingState, detailState, errorState,
                        resourcesState, bannerAdState, commentsState, playerAdState, loadingMoreState,
                        commentPageState, messageState, commentDialogState, loginPromptState, noticeState,
                        deletingCommentState
                    ),
                    composer
                ),
                composer, 806879280, 445
            )
            val message = messageState.value as String
            // The clear action is remembered once with no key, since messageState never changes
            // identity.
            var clearMessage = composer.rememberedValue()
            if (clearMessage === empty) {
                clearMessage = ValueSetter(messageState, 2)
                composer.updateRememberedValue(clearMessage)
            }
            MessageOps.showMessage(message, clearMessage as Action0, composer, 48)
            // This end closes the full-size box, so the dialogs below are emitted after it rather
            // than inside it.
            composer.end(true)
            // Each dialog sits in its own replace group whose key differs between the shown and
            // hidden branches. This keeps the slots of a shown dialog apart from the empty branch,
            // and every branch must close its group before the next check.
            if (commentDialogState.value as Boolean) {
                composer.startReplaceGroup(633106475)
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = ValueSetter(commentDialogState, 3)
                    composer.updateRememberedValue(dismiss)
                }
                // Both the body and the confirm area use CommentDialogPart with the same holders,
                // told apart only by the first argument (0 and 1).
                LambdaOps.alertDialog(
                    dismiss as Action0,
                    LambdaOps.composableLambda(
                        -1900314098,
                        CommentDialogPart(0, scope, api, commentDraftState, commentDialogState, detailState, commentsState, messageState, id),
                        composer
                    ),
                    null, LambdaOps.composableLambda(1995146768, DismissButton(commentDialogState, 8), composer),
                    LambdaOps.commentDialogTitle,
                    LambdaOps.composableLambda(
                        -751596525,
                        CommentDialogPart(1, scope, api, commentDraftState, commentDialogState, detailState, commentsState, messageState, id),
                        composer
                    ),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(612962241)
                composer.end(false)
            }
            // The login prompt confirms through ActionStateContent (variant 3) with onLogin.
            // Dismissing it only clears the prompt flag through ValueSetter.
            if (loginPromptState.value as Boolean) {
                composer.startReplaceGroup(634054052)
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = ValueSetter(loginPromptState, 0)
                    composer.updateRememberedValue(dismiss)
                }
                LambdaOps.alertDialog(
                    dismiss as Action0,
                    LambdaOps.composableLambda(-604562505, ActionStateContent(onLogin, loginPromptState, 3), composer),
                    null, LambdaOps.composableLambda(2016814905, DismissButton(loginPromptState, 6), composer),
                    LambdaOps.promptDialogTitle, LambdaOps.promptDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16276
                )
            } else {
                composer.startReplaceGroup(612962241)
            }
            composer.end(false)
            // A non-null comment in this state opens the confirm dialog for that comment.
            // CommentActionConfirm receives the item and the holders it may update, and its
            // dismiss action goes through ValueSetter (variant 1).
            val deletingComment = deletingCommentState.value as CommentItem?
            if (deletingComment == null) {
                composer.startReplaceGroup(634471497)
                composer.end(false)
            } else {
                composer.startReplaceGroup(634471498)
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = ValueSetter(deletingCommentState, 1)
                    composer.updateRememberedValue(dismiss)
                }
                LambdaOps.alertDialog(
                    dismiss as Action0,
                    LambdaOps.composableLambda(
                        1127324092,
                        CommentActionConfirm(1, scope, api, deletingCommentState, commentsState, messageState, deletingComment),
                        composer
                    ),
                    null, LambdaOps.composableLambda(819777982, DismissButton(deletingCommentState, 7), composer),
                    LambdaOps.commentActionTitle, LambdaOps.commentActionText, null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16276
                )
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block captures the original changed value, not the computed masks, so a
        // restart recomputes them from scratch.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = DetailRestart(
                id, api, store, config, onBack, onItemClick, onPlay, onLogin, onLinkClick, onTagClick,
                onPersonClick, onShareClick, onMoreClick, changed
            )
        }
    }

    /** Submits the draft once it has at least five non-blank characters. */
    @JvmStatic
    fun submitDraft(
        scope: UiScope, draftState: MutableValue, dialogState: MutableValue, api: MediaApi,
        commentsState: MutableValue, id: String, messageState: MutableValue, pageState: MutableValue
    ) {
        // The length is taken after trimming only the ends. So "  abc " (length 3) is ignored,
        // while "a   b" (length 5) passes. A short draft returns silently and leaves the dialog
        // open.
        if ((draftState.value as String).trim().length < 5) {
            return
        }
        // The dialog closes before the task is launched, so it is already dismissed while
        // SubmitTask runs.
        dialogState.value = false
        // The task runs in the given scope with the holders it updates, including the draft and
        // the comment page state.
        CardOps.launch(scope, null, null, SubmitTask(api, commentsState, draftState, id, messageState, pageState, null), 3)
    }

    /**
     * Wraps one resource entry in a rounded card whose content is ResourceCardContent. That
     * content receives a remembered scope along with the item, index, highlight flag, api, context
     * and click callback.
     */
    @JvmStatic
    fun ResourceCard(
        item: ResourceItem, index: Int, context: Context, highlighted: Boolean, api: MediaApi,
        onClick: Action1, composer: UiComposer, changed: Int
    ) {
        composer.startRestartGroup(1858354966)
        val dirty = (changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changedInt(index)) 32 else 16)
                or (if (composer.changedInstance(context)) 256 else 128)
                or (if (composer.changedBoolean(highlighted)) 2048 else 1024)
                or (if (composer.changedInstance(api)) 16384 else 8192))
        // 0x12493 covers bit 0 and the unchanged bits of slots 0 to 4: item, index, context,
        // highlighted and api. The body is skipped only when all five report unchanged.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === RememberSentinel.EMPTY) {
                scopeSlot = EffectOps.createScope(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as UiScope
            CardOps.card(
                null, Shapes.rounded(6.0f), null, null, null,
                LambdaOps.composableLambda(-663233308, ResourceCardContent(item, scope, onClick, context, api, highlighted, index), composer),
                composer, 196608, 29
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ResourceCardRestart(item, index, context, highlighted, api, onClick, changed)
        }
    }

    /**
     * Shows a fixed heading and the cleaned synopsis text. Long or many-line text collapses to 10
     * lines with a toggle button beneath it.
     */
    @JvmStatic
    fun Synopsis(text: String, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1423840147)
        // The text's flags sit in slot 1 (32 changed, 16 unchanged), so the 0x13 test checks that
        // slot together with bit 0 and slot 0's caller bits.
        val dirty = changed or (if (composer.changed(text)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val textBits = dirty and 0x70
            var expandedSlot = composer.rememberedValue()
            val empty = RememberSentinel.EMPTY
            // A new text resets the expanded flag to false, so a changed synopsis always starts
            // collapsed.
            if (textBits == 32 || expandedSlot === empty) {
                expandedSlot = StateOps.mutableStateOf(false)
                composer.updateRememberedValue(expandedSlot)
            }
            val expandedState = expandedSlot as MutableValue
            var cleanedSlot = composer.rememberedValue()
            // TextCleaner.clean runs only when the text changes; the cleaned string is remembered
            // between recompositions.
            if (textBits == 32 || cleanedSlot === empty) {
                cleanedSlot = TextCleaner.clean(text)
                composer.updateRememberedValue(cleanedSlot)
            }
            val cleaned = cleanedSlot as String
            val collapsible: Boolean
            // Text is collapsible when it has more than 160 characters or at least five line
            // breaks. For example, 120 characters with five '\n' are collapsible, 120 characters
            // with four are not, and 161 characters are collapsible regardless.
            if (cleaned.length <= 160) {
                var lineBreaks = 0
                for (index in 0 until cleaned.length) {
                    if (cleaned[index] == '\n') {
                        lineBreaks++
                    }
                }
                collapsible = lineBreaks >= 5
            } else {
                collapsible = true
            }
            // Items in the column are spaced by 7 units.
            val columnPolicy = ColumnLayouts.columnPolicy(SpacedArrangement(7.0f, true, CommonOps(7)), Alignments.start, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = Materializer.materialize(composer, BaseModifier.INSTANCE)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeSetters.setPolicy, composer, columnPolicy)
            ComposeOps.set(NodeSetters.setLocals, composer, locals)
            ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
            ComposeOps.update(composer, NodeSetters.onAttach)
            ComposeOps.set(NodeSetters.setModifier, composer, materialized)
            val typographyKey = TypographyLocals.LocalTypography
            // The heading uses the theme's titleLarge style.
            TextOps.text(
                "\u5267\u60c5\u4ecb\u7ecd", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                (composer.consume(typographyKey) as TypeScale).titleLarge, composer, 6, 0, 131070
            )
            // The body style is bodyMedium with its line height set to 24 sp.
            val style = TextStyleSpec.copy(
                (composer.consume(typographyKey) as TypeScale).bodyMedium, 0L, 0L, null, null, 0L,
                Units.sp(24), null, 16646143
            )
            // Lines are limited to 10 only while the text is collapsible and not expanded.
            // Otherwise maxLines is Int.MAX_VALUE, so nothing is cut.
            val maxLines = if (!(expandedState.value as Boolean) && collapsible) 10 else Int.MAX_VALUE
            TextOps.text(
                cleaned, null, 0L, 0L, null, 0L, 0L, if (!(expandedState.value as Boolean) && collapsible) 2 else 3,
                false, maxLines, 0, style, composer, 0, 0, 110590
            )
            // The toggle button appears only for collapsible text, and its ExpandLabel reads the
            // same expanded state.
            if (collapsible) {
                composer.startReplaceGroup(1037980304)
                val toggleChanged = composer.changed(expandedState)
                var toggle = composer.rememberedValue()
                if (toggleChanged || toggle === empty) {
                    toggle = ToggleAction(expandedState, 29)
                    composer.updateRememberedValue(toggle)
                }
                MediaWidgets.textButton(
                    toggle as Action0, null, false, null, null, null,
                    LambdaOps.composableLambda(1068504635, ExpandLabel(expandedState, 15), composer), composer,
                    805306368, 510
                )
            } else {
                composer.startReplaceGroup(1014993215)
            }
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // Restarting reruns Synopsis with the original text and changed bits.
            restartScope.block = SynopsisRestart(changed, 5, text)
        }
    }

    /**
     * Plays one URL. A blank URL shows a fixed notice. A URL with no mime type from mimeTypeFor
     * gets a 16:9 fallback player. Any other URL gets a remembered ExoPlayer with a row of
     * controls and optional brightness and error rows. An ad overlay and a speed dialog can appear
     * in both player paths.
     */
    @JvmStatic
    fun VideoPlayer(
        url: String, sourceId: String, progressKey: String, episodeIndex: Int, format: String,
        store: LocalStore, adItem: AdItem?, onAction: Action0, modifier: UiModifier,
        composer: UiComposer, changed: Int
    ) {
        val topStart = Alignments.topStart
        composer.startRestartGroup(210273041)
        val dirty = (changed or (if (composer.changed(url)) 4 else 2) or (if (composer.changed(progressKey)) 256 else 128)
                or (if (composer.changedInt(episodeIndex)) 2048 else 1024)
                or (if (composer.changed(format)) 16384 else 8192))
        // Slots: url 0, sourceId 1, progressKey 2, episodeIndex 3, format 4, store 5, adItem 6,
        // onAction 7, modifier 8. When the caller's changed value already carries store bits
        // (0x30000), they are used as given and store is not compared again.
        val fullDirty = ((if ((changed and 0x30000) == 0) dirty or (if (composer.changedInstance(store)) 131072 else 65536) else dirty)
                or (if (composer.changed(adItem)) 1048576 else 524288)
                or (if (composer.changedInstance(onAction)) 8388608 else 4194304))
        // The 0x2492483 mask checks bit 0 and the unchanged bits of slots 0 and 2 to 8. sourceId's
        // slot is not part of the test.
        if (composer.shouldExecute(fullDirty and 1, (fullDirty and 0x2492483) != 38347906)) {
            val context = composer.consume(LocalContext) as Context
            val activity: MainActivity? = MediaWidgets.findActivity(context)
            // Early exit for a blank URL. The replace group closes, the restart group ends, and a
            // restart block (variant 0) is stored before returning.
            if (url.isBlank()) {
                composer.startReplaceGroup(-2112755220)
                val color = (composer.consume(ColorLocals.LocalColors) as ColorPalette).onSurfaceVariant
                TextOps.text(
                    "\u6682\u65e0\u53ef\u64ad\u653e\u5730\u5740", paddingAll(modifier, 4.0f), color, 0L, null, 0L, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262136
                )
                composer.end(false)
                val blankScope = composer.endRestartGroup()
                if (blankScope != null) {
                    blankScope.block = VideoPlayerRestart(url, sourceId, progressKey, episodeIndex, format, store, adItem, onAction, modifier, changed, 0)
                }
                return
            }
            composer.startReplaceGroup(-2115187759)
            composer.end(false)
            // mimeTypeFor gets both the format and the URL. A null result sends playback to the
            // fallback path below.
            val mimeType = MediaWidgets.mimeTypeFor(format, url)
            val urlBits = fullDirty and 0xe
            // urlBits == 4 means the URL was reported changed. The error, speed, speed-dialog, ad
            // and playback slots are rebuilt for each new URL.
            val urlChanged = urlBits == 4
            var errorSlot = composer.rememberedValue()
            val empty = RememberSentinel.EMPTY
            if (urlChanged || errorSlot === empty) {
                errorSlot = StateOps.mutableStateOf(null)
                composer.updateRememberedValue(errorSlot)
            }
            val errorState = errorSlot as MutableValue
            var speedSlot = composer.rememberedValue()
            if (urlChanged || speedSlot === empty) {
                // Speed restarts at 1.0 for every new URL.
                speedSlot = MutableFloatValue(1.0f)
                composer.updateRememberedValue(speedSlot)
            }
            val speedState = speedSlot as MutableFloatValue
            var speedDialogSlot = composer.rememberedValue()
            if (urlChanged || speedDialogSlot === empty) {
                speedDialogSlot = StateOps.mutableStateOf(false)
                composer.updateRememberedValue(speedDialogSlot)
            }
            val speedDialogState = speedDialogSlot as MutableValue
            var adVisibleSlot = composer.rememberedValue()
            if (urlChanged || adVisibleSlot === empty) {
                // With an ad item, the ad starts visible and playback starts disallowed. Without
                // one it is the reverse. Both holders are passed to AdCountdownEffect and
                // AdDismiss, and ProgressSaveEffect also receives the playback flag.
                adVisibleSlot = StateOps.mutableStateOf(adItem != null)
                composer.updateRememberedValue(adVisibleSlot)
            }
            val adVisibleState = adVisibleSlot as MutableValue
            val adElapsedSlot = composer.rememberedValue()
            val adElapsedState = (if (urlChanged || adElapsedSlot === empty) CompactHelpers.rememberIntState(0, composer) else adElapsedSlot) as MutableIntValue
            var playbackAllowedSlot = composer.rememberedValue()
            if (urlChanged || playbackAllowedSlot === empty) {
                playbackAllowedSlot = StateOps.mutableStateOf(adItem == null)
                composer.updateRememberedValue(playbackAllowedSlot)
            }
            val playbackAllowedState = playbackAllowedSlot as MutableValue
            var brightnessVisibleSlot = composer.rememberedValue()
            // Brightness state and its row's visibility are not keyed on the URL, so they persist
            // across episodes. The brightness starts at 0.7.
            if (brightnessVisibleSlot === empty) {
                brightnessVisibleSlot = StateOps.mutableStateOf(false)
                composer.updateRememberedValue(brightnessVisibleSlot)
            }
            val brightnessVisibleState = brightnessVisibleSlot as MutableValue
            var brightnessSlot = composer.rememberedValue()
            if (brightnessSlot === empty) {
                brightnessSlot = MutableFloatValue(0.7f)
                composer.updateRememberedValue(brightnessSlot)
            }
            val brightnessState = brightnessSlot as MutableFloatValue
            // The countdown is rebuilt when adItem's slot reports a change (1048576 is 4 in slot
            // 6) or any of the three ad holders changes. It is relaunched for each URL.
            val countdownChanged = (((fullDirty and 0x380000) == 1048576) or composer.changed(adElapsedState)
                    or composer.changed(adVisibleState) or composer.changed(playbackAllowedState))
            var countdown = composer.rememberedValue()
            if (countdownChanged || countdown === empty) {
                countdown = AdCountdownEffect(adItem, adElapsedState, adVisibleState, playbackAllowedState, null, 7)
                composer.updateRememberedValue(countdown)
            }
            EffectOps.launchedEffect(countdown as Action2, composer, url)
            // Fallback path: a full-width 16:9 box holding the fallback player and, on top, the ad
            // overlay.
            if (mimeType == null) {
                composer.startReplaceGroup(-2111339016)
                val fillWidth = SizeModifiers.fillMaxWidth
                val boxModifier = EffectOps.aspectRatio(modifier.then(fillWidth), 1.7777778f)
                val policy = BoxLayouts.boxPolicy(topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = Materializer.materialize(composer, boxModifier)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(NodeSetters.setPolicy, composer, policy)
                ComposeOps.set(NodeSetters.setLocals, composer, locals)
                ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
                ComposeOps.update(composer, NodeSetters.onAttach)
                ComposeOps.set(NodeSetters.setModifier, composer, materialized)
                if (playbackAllowedState.value as Boolean) {
                    composer.startReplaceGroup(-1866693114)
                    // url's change bits pass through in slot 0 of the fallback player's flags.
                    MediaWidgets.fallbackPlayer(url, EffectOps.aspectRatio(fillWidth, 1.7777778f), composer, urlBits or 0x30)
                } else {
                    composer.startReplaceGroup(-2036845863)
                }
                composer.end(false)
                if (adVisibleState.value as Boolean) {
                    composer.startReplaceGroup(-1866690166)
                    val elapsed = adElapsedState.intValue
                    val dismissChanged = composer.changed(adVisibleState) or composer.changed(playbackAllowedState)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = AdDismiss(adVisibleState, playbackAllowedState, 0)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // Shifting right by 18 moves adItem's slot 6 down to slot 0 for the overlay's
                    // first argument.
                    MediaWidgets.adOverlay(adItem, elapsed, onDismiss as Action0, composer, (fullDirty shr 18) and 0xe)
                } else {
                    composer.startReplaceGroup(-2036845863)
                }
                composer.end(false)
                composer.end(true)
                composer.end(false)
                // This path ends the restart group itself and returns, storing restart variant 2.
                val webScope = composer.endRestartGroup()
                if (webScope != null) {
                    webScope.block = VideoPlayerRestart(url, sourceId, progressKey, episodeIndex, format, store, adItem, onAction, modifier, changed, 2)
                }
                return
            }
            composer.startReplaceGroup(-2115187759)
            composer.end(false)
            var playerSlot = composer.rememberedValue()
            // The player is built only for a new URL. The mime type and URL come from this
            // composition, and a player remembered for an earlier URL is replaced.
            if (urlChanged || playerSlot === empty) {
                val sourceConfig = DataSourceConfig(1)
                sourceConfig.agent = AgentProvider.instance.create(context)
                sourceConfig.listener = ContextListener(context, 15)
                sourceConfig.flags = 2
                val builder = PlayerBuilder(context)
                val sourceFactory = SourceFactory(sourceConfig)
                // Each setter is guarded by checkState on the built flag. Marking the builder
                // built before constructing PlayerImpl means this builder cannot be configured
                // again.
                UiSupport.checkState(!builder.built)
                builder.sourceFactorySupplier = FactorySupplier(1, sourceFactory)
                UiSupport.checkState(!builder.built)
                builder.built = true
                val created = PlayerImpl(builder)
                val clipping = ClipBuilder()
                PlayerDefaults(28)
                val streamKeys = Collections.EMPTY_LIST
                val tracks = TrackLists.EMPTY
                val subtitles = ConfigList.EMPTY
                val liveConfig = LiveConfigBuilder()
                val requestInfo = RequestInfo.EMPTY
                val uri = Uri.parse(url)
                // The media item is given a local configuration only when Uri.parse returns a URI.
                // The mime type travels with it.
                val localConfig = if (uri != null) LocalMediaConfig(uri, mimeType, null, streamKeys, subtitles, -9223372036854775807L) else null
                created.setMediaItem(MediaSpec("", ClipProperties(clipping), localConfig, LiveConfig(liveConfig), MetadataSpec.EMPTY, requestInfo))
                // The player is prepared but setPlayWhenReady(false) keeps it paused until
                // something else starts it.
                created.prepare()
                created.setPlayWhenReady(false)
                // The player is stored in the slot directly, with no extra holder, so later code
                // compares its identity.
                composer.updateRememberedValue(created)
                playerSlot = created
            }
            val player = playerSlot as ExoPlayer
            val playerChanged = composer.changed(player)
            var indexSlot = composer.rememberedValue()
            // The one-element array is recreated only when the player changes.
            if (playerChanged || indexSlot === empty) {
                indexSlot = intArrayOf(episodeIndex)
                composer.updateRememberedValue(indexSlot)
            }
            val currentIndex = indexSlot as IntArray
            // The episode index is written into the array in place on every composition.
            // ProgressSaveEffect and PlayerLifecycle hold the same array, so they always see the
            // latest index without being rebuilt. For example, moving from episode 2 to 3 keeps
            // the array and sets element 0 to 3.
            currentIndex[0] = episodeIndex
            val playbackAllowed = playbackAllowedState.value as Boolean
            val allowedChanged = composer.changed(playbackAllowedState)
            val storeBits = 0x70000 and fullDirty
            val storeOrAllowedChanged = (storeBits == 131072 || composer.changedInstance(store)) or allowedChanged
            val progressBits = fullDirty and 0x380
            // The save effect is rebuilt when store, progressKey, the playback holder, the index
            // array or the player changes. storeBits == 131072 is 4 in slot 5 and progressBits ==
            // 256 is 4 in slot 2.
            val saveChanged = (storeOrAllowedChanged or (progressBits == 256) or composer.changedInstance(currentIndex)
                    or composer.changedInstance(player))
            var saveEffect = composer.rememberedValue()
            if (saveChanged || saveEffect === empty) {
                saveEffect = ProgressSaveEffect(store, progressKey, currentIndex, player, playbackAllowedState, null)
                composer.updateRememberedValue(saveEffect)
            }
            // Keyed on both the player and the current playback flag, so allowing playback
            // relaunches the save effect.
            EffectOps.launchedEffect2(player, playbackAllowed, saveEffect as Action2, composer)
            // The lifecycle handler also captures the error holder and the activity, which is null
            // when findActivity finds none.
            val lifecycleChanged = (composer.changedInstance(currentIndex) or composer.changed(errorState)
                    or composer.changedInstance(player) or composer.changedInstance(activity)
                    or (storeBits == 131072 || composer.changedInstance(store)) or (progressBits == 256))
            var lifecycle = composer.rememberedValue()
            if (lifecycleChanged || lifecycle === empty) {
                lifecycle = PlayerLifecycle(currentIndex, player, errorState, activity, store, progressKey)
                composer.updateRememberedValue(lifecycle)
            }
            // The disposable effect is keyed on the player alone, so a new player disposes the old
            // handler first.
            EffectOps.disposableEffect(player, lifecycle as Action1, composer)
            val columnPolicy = ColumnLayouts.columnPolicy(SpacedArrangement(4.0f, true, CommonOps(7)), Alignments.start, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = Materializer.materialize(composer, modifier)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setPolicy
            ComposeOps.set(setPolicy, composer, columnPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeOps.set(setLocals, composer, locals)
            val setKeyHash = NodeSetters.setKeyHash
            ComposeOps.set(setKeyHash, composer, keyHash)
            val onAttach = NodeSetters.onAttach
            ComposeOps.update(composer, onAttach)
            val setModifier = NodeSetters.setModifier
            ComposeOps.set(setModifier, composer, materialized)
            val fillWidth = SizeModifiers.fillMaxWidth
            // The video area is a full-width 16:9 box, and the player view inside uses the same
            // ratio.
            val videoModifier = EffectOps.aspectRatio(fillWidth, 1.7777778f)
            val boxPolicy = BoxLayouts.boxPolicy(topStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocals()
            val boxMaterialized = Materializer.materialize(composer, videoModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(setPolicy, composer, boxPolicy)
            ComposeOps.set(setLocals, composer, boxLocals)
            InlineHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach)
            ComposeOps.set(setModifier, composer, boxMaterialized)
            val viewFactoryChanged = composer.changedInstance(player)
            var viewFactory = composer.rememberedValue()
            if (viewFactoryChanged || viewFactory === empty) {
                viewFactory = PlayerViewFactory(player, 0)
                composer.updateRememberedValue(viewFactory)
            }
            // PlayerViewFactory is rebuilt only for a new player instance, so the embedded view
            // stays bound to the current ExoPlayer.
            ViewOps.androidView(viewFactory as Action1, EffectOps.aspectRatio(fillWidth, 1.7777778f), null, composer, 48, 4)
            if (adVisibleState.value as Boolean) {
                composer.startReplaceGroup(1856760302)
                val elapsed = adElapsedState.intValue
                val dismissChanged = composer.changed(adVisibleState) or composer.changed(playbackAllowedState)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = AdDismiss(adVisibleState, playbackAllowedState, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                MediaWidgets.adOverlay(adItem, elapsed, onDismiss as Action0, composer, (fullDirty shr 18) and 0xe)
            } else {
                composer.startReplaceGroup(1718053461)
            }
            composer.end(false)
            composer.end(true)
            val centerVertically = Alignments.centerVertically
            // The control row holds, in order: the speed button, PlayerAction, the brightness
            // toggle and the caller's onAction.
            val controlsPolicy = RowLayouts.rowPolicy(Arrangements.rowControls, centerVertically, composer, 54)
            val controlsKeyHash = composer.compoundKeyHash.hashCode()
            val controlsLocals = composer.currentLocals()
            val controlsMaterialized = Materializer.materialize(composer, fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(setPolicy, composer, controlsPolicy)
            ComposeOps.set(setLocals, composer, controlsLocals)
            InlineHelpers.setKeyHash(controlsKeyHash, composer, setKeyHash, composer, onAttach)
            ComposeOps.set(setModifier, composer, controlsMaterialized)
            val speedDialogChanged = composer.changed(speedDialogState)
            var openSpeedDialog = composer.rememberedValue()
            if (speedDialogChanged || openSpeedDialog === empty) {
                openSpeedDialog = ValueSetter(speedDialogState, 8)
                composer.updateRememberedValue(openSpeedDialog)
            }
            MediaWidgets.textButton(
                openSpeedDialog as Action0, null, false, null, null, null,
                LambdaOps.composableLambda(-1250112280, SpeedLabel(speedState, 0), composer), composer, 805306368, 510
            )
            val playerActionChanged = composer.changedInstance(player)
            var playerAction = composer.rememberedValue()
            if (playerActionChanged || playerAction === empty) {
                playerAction = PlayerAction(player, 0)
                composer.updateRememberedValue(playerAction)
            }
            MediaWidgets.textButton(playerAction as Action0, null, false, null, null, null, PlayerSingletons.playerButtonLabel, composer, 805306368, 510)
            var toggleBrightness = composer.rememberedValue()
            if (toggleBrightness === empty) {
                toggleBrightness = ValueSetter(brightnessVisibleState, 9)
                composer.updateRememberedValue(toggleBrightness)
            }
            MediaWidgets.textButton(toggleBrightness as Action0, null, false, null, null, null, PlayerSingletons.brightnessButtonLabel, composer, 805306374, 510)
            // Shifting right by 21 moves onAction's slot 7 down to slot 0, so the button can skip
            // when onAction is unchanged.
            MediaWidgets.textButton(onAction, null, false, null, null, null, PlayerSingletons.actionButtonLabel, composer, ((fullDirty shr 21) and 0xe) or 0x30000000, 510)
            composer.end(true)
            val brightnessVisible = brightnessVisibleState.value as Boolean
            val rowStart = Arrangements.rowStart
            if (brightnessVisible) {
                composer.startReplaceGroup(-705544180)
                // Flag 2 drops the second value, giving 8 on the first axis and 0 on the second.
                val rowModifier = paddingSymmetricDefaults(fillWidth, 8.0f, 0.0f, 2)
                val rowPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = Materializer.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(setPolicy, composer, rowPolicy)
                ComposeOps.set(setLocals, composer, rowLocals)
                InlineHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach)
                ComposeOps.set(setModifier, composer, rowMaterialized)
                val labelStyle = (composer.consume(TypographyLocals.LocalTypography) as TypeScale).labelMedium
                TextOps.text(
                    "\u4eae\u5ea6", paddingEdgesDefaults(BaseModifier.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, 0L,
                    null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 131068
                )
                val brightness = brightnessState.floatValue
                val activityChanged = composer.changedInstance(activity)
                var onBrightnessChange = composer.rememberedValue()
                if (activityChanged || onBrightnessChange === empty) {
                    // BrightnessChange receives the brightness holder and the activity, and it is
                    // rebuilt when the activity changes. The slider takes the remaining width
                    // through weight 1.
                    onBrightnessChange = BrightnessChange(0, brightnessState, activity)
                    composer.updateRememberedValue(onBrightnessChange)
                }
                SliderOps.slider(brightness, onBrightnessChange as Action1, WeightModifier(1.0f, true), false, null, null, null, composer, 0)
                composer.end(true)
            } else {
                composer.startReplaceGroup(-713077893)
            }
            composer.end(false)
            // A non-null error shows in the palette's error colour with a retry button.
            // RetryAction receives the player and the error holder.
            val errorMessage = errorState.value as String?
            if (errorMessage == null) {
                composer.startReplaceGroup(-705157177)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-705157176)
                val rowModifier = paddingSymmetricDefaults(fillWidth, 4.0f, 0.0f, 2)
                val rowPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = Materializer.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(setPolicy, composer, rowPolicy)
                ComposeOps.set(setLocals, composer, rowLocals)
                InlineHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach)
                ComposeOps.set(setModifier, composer, rowMaterialized)
                val errorColor = (composer.consume(ColorLocals.LocalColors) as ColorPalette).error
                TextOps.text(errorMessage, WeightModifier(1.0f, true), errorColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136)
                val retryChanged = composer.changed(errorState) or composer.changedInstance(player)
                var retry = composer.rememberedValue()
                if (retryChanged || retry === empty) {
                    retry = RetryAction(player, errorState, 0)
                    composer.updateRememberedValue(retry)
                }
                MediaWidgets.textButton(retry as Action0, null, false, null, null, null, PlayerSingletons.retryButtonLabel, composer, 805306368, 510)
                composer.end(true)
                composer.end(false)
            }
            composer.end(true)
            // The speed dialog lists SpeedOptions, which receives the speed holder, the player and
            // the dialog flag.
            if (speedDialogState.value as Boolean) {
                composer.startReplaceGroup(-2106866832)
                val dialogChanged = composer.changed(speedDialogState)
                var closeSpeedDialog = composer.rememberedValue()
                if (dialogChanged || closeSpeedDialog === empty) {
                    closeSpeedDialog = ValueSetter(speedDialogState, 10)
                    composer.updateRememberedValue(closeSpeedDialog)
                }
                LambdaOps.alertDialog(
                    closeSpeedDialog as Action0, PlayerSingletons.speedDialogConfirm, null, null,
                    PlayerSingletons.speedDialogTitle,
                    LambdaOps.composableLambda(933722295, SpeedOptions(speedState, player, speedDialogState), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284
                )
            } else {
                composer.startReplaceGroup(-2115187759)
            }
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope == null) {
            return
        }
        // Normal completion stores restart variant 1; variants 0 and 2 come from the early returns
        // above.
        restartScope.block = VideoPlayerRestart(url, sourceId, progressKey, episodeIndex, format, store, adItem, onAction, modifier, changed, 1)
    }

    /**
     * Lists a resource's episodes in a card through EpisodeSelector and plays the selected one
     * once the ad configuration is ready. The starting episode comes from the saved progress
     * record.
     */
    @JvmStatic
    fun ResourcePlayer(
        item: ResourceItem, sourceId: String, progressKey: String, store: LocalStore, record: ProgressRecord?,
        adConfigReady: Boolean, adItem: AdItem?, onProgress: ProgressCallback, composer: UiComposer, changed: Int
    ) {
        composer.startRestartGroup(-1784760588)
        val dirty = (changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(sourceId)) 32 else 16)
                or (if (composer.changed(progressKey)) 256 else 128)
                or (if (composer.changedInstance(store)) 2048 else 1024)
                or (if (composer.changed(record)) 16384 else 8192)
                or (if (composer.changedBoolean(adConfigReady)) 131072 else 65536)
                or (if (composer.changed(adItem)) 1048576 else 524288)
                or (if (composer.changedInstance(onProgress)) 8388608 else 4194304))
        // 0x492493 covers bit 0 and slots 0 to 7: item, sourceId, progressKey, store, record,
        // adConfigReady, adItem and onProgress.
        if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // A URL without labelled episodes gives an empty list, and the item's own URL is then
            // played.
            var episodes: List<*>? = splitTitleSection(item.url)
            if (episodes == null) {
                episodes = emptyList<Any>()
            }
            val urlChanged = composer.changed(item.url)
            var selectedSlot = composer.rememberedValue()
            val empty = RememberSentinel.EMPTY
            // The selection is reset only when item.url changes, so a new record for the same URL
            // does not move the current episode.
            if (urlChanged || selectedSlot === empty) {
                val startIndex: Int
                if (record != null) {
                    val episodeIndex = record.episodeIndex
                    var validIndex: Int? = episodeIndex
                    // A saved index outside the episode list falls back to 0. For example, index 4
                    // with three episodes starts at 0, and index 1 starts at 1.
                    if (episodeIndex < 0 || episodeIndex >= episodes.size) {
                        validIndex = null
                    }
                    startIndex = validIndex ?: 0
                } else {
                    startIndex = 0
                }
                selectedSlot = CompactHelpers.rememberIntState(startIndex, composer)
            }
            val episodeState = selectedSlot as MutableIntValue
            // getOrNull tolerates an out-of-range selection. In that case, or with no episodes,
            // the raw item URL is played.
            val episode = episodes.getOrNull(episodeState.intValue) as Pair<*, *>?
            var url: String? = null
            if (episode != null) {
                url = episode.second as String?
            }
            if (url == null) {
                url = item.url
            }
            val fillWidth = SizeModifiers.fillMaxWidth
            val columnPolicy = ColumnLayouts.columnPolicy(SpacedArrangement(8.0f, true, CommonOps(7)), Alignments.start, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = Materializer.materialize(composer, fillWidth)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.set(NodeSetters.setPolicy, composer, columnPolicy)
            ComposeOps.set(NodeSetters.setLocals, composer, locals)
            ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
            ComposeOps.update(composer, NodeSetters.onAttach)
            ComposeOps.set(NodeSetters.setModifier, composer, materialized)
            CardOps.card(
                null, Shapes.rounded(6.0f), null, null, null,
                LambdaOps.composableLambda(-362286580, EpisodeSelector(episodes, record, item, episodeState, 5), composer),
                composer, 196608, 29
            )
            if (adConfigReady) {
                composer.startReplaceGroup(-1992173946)
                val index = episodeState.intValue
                val format = item.format
                val formatText = format ?: ""
                // The callback is rebuilt when onProgress changes (8388608 is 4 in slot 7), the
                // URL, sourceId or item changes, or the episode holder changes.
                val callbackChanged = ((0x1c00000 and dirty) == 8388608) or composer.changed(url)
                val sourceBits = dirty and 0x70
                val recreate = callbackChanged or (sourceBits == 32) or ((dirty and 0xe) == 4) or composer.changed(episodeState)
                var onAction = composer.rememberedValue()
                if (recreate || onAction === empty) {
                    val action = EpisodeCallbackAction(onProgress, url, sourceId, item, episodeState, 1)
                    composer.updateRememberedValue(action)
                    onAction = action
                }
                // VideoPlayer's flags are assembled from this function's bits. adItem (0x380000),
                // sourceId (0x70) and progressKey (0x380) already sit in the same slots. Shifting
                // left by 6 moves store from slot 3 here to slot 5 there, and the other constants
                // are fixed bits for the store and modifier slots.
                VideoPlayer(
                    url, sourceId, progressKey, index, formatText, store, adItem, onAction as Action0, fillWidth, composer,
                    (dirty and 0x380000) or (sourceBits or 0x6000000 or (dirty and 0x380) or 0x40000 or ((dirty shl 6) and 0x70000))
                )
                composer.end(false)
            } else {
                // Until the ad configuration is ready, only a fixed notice is shown in labelSmall
                // with the onSurfaceVariant colour.
                composer.startReplaceGroup(-1627640496)
                val style = (composer.consume(TypographyLocals.LocalTypography) as TypeScale).labelSmall
                TextOps.text(
                    "\u6b63\u5728\u51c6\u5907\u64ad\u653e\u5e7f\u544a\u914d\u7f6e\u2026", null,
                    (composer.consume(ColorLocals.LocalColors) as ColorPalette).onSurfaceVariant, 0L, null, 0L, 0L,
                    0, false, 0, 0, style, composer, 6, 0, 131066
                )
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ResourcePlayerRestart(item, sourceId, progressKey, store, record, adConfigReady, adItem, onProgress, changed)
        }
    }

    /**
     * Copies a detail into a list item field by field, in constructor order. The slot between
     * is_completed and url is always null, whatever the detail holds.
     */
    @JvmStatic
    fun toListItem(detail: MovieDetail): MovieListItem {
        return MovieListItem(
            detail.id, detail.title, detail.aka, detail.slug, detail.year, detail.poster, detail.rating,
            detail.douban_id, detail.imdb_id, detail.type, detail.type_code, detail.region, detail.region_code,
            detail.genres, detail.is_completed, null, detail.url
        )
    }

}
