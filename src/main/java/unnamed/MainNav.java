/*
 * Builds the main Compose screen and routes deep links. A static initializer assembles five
 * bottom-navigation entries, each pairing a route, a display label and a rounded vector icon that
 * is drawn once and cached. MainScreen remembers a saveable NavController and reads the current
 * back-stack route to tell whether a top-level entry is showing. It starts effects keyed on the
 * lifecycle owner, the activity's intent version, the splash flag, the app container and the
 * incoming Uri. While the splash flag is true it draws only a centred logo and title; otherwise it
 * may show an update dialog, then a scaffold with bottom bar and nav host.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.welmenia.android.MainActivity;
import io.welmenia.android.core.model.UpdateInfo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class MainNav {
    /**
     * Five entries in the order home, browse, search, community, account; MainScreen counts a
     * route as top-level only when it equals one of their route strings exactly.
     */
    public static final List navItems;

    // Each rounded icon is built once and cached in its static field
    static {
        // Every icon below goes through the same steps: read its cache field, and only when that
        // is null build a 24 by 24 vector, trace the outline with a PathBuilder, attach the nodes
        // with a solid black fill, then write the result back to the field.
        ImageVector homeIcon = RoundedIcons.home;
        if (homeIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathFillType.NonZero;
            long black = Color.Black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(10.0F, 19.0F);
            path.verticalLineToRelative(-5.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(5.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(3.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineToRelative(-7.0F);
            path.horizontalLineToRelative(1.7F);
            path.curveToRelative(0.46F, 0.0F, 0.68F, -0.57F, 0.33F, -0.87F);
            path.lineTo(12.67F, 3.6F);
            path.curveToRelative(-0.38F, -0.34F, -0.96F, -0.34F, -1.34F, 0.0F);
            path.lineToRelative(-8.36F, 7.53F);
            path.curveToRelative(-0.34F, 0.3F, -0.13F, 0.87F, 0.33F, 0.87F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(7.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(3.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.close();
            // The nodes are handed over after close(), so the built vector gets the whole outline
            // including its final closing segment.
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            homeIcon = builder.build();
            RoundedIcons.home = homeIcon;
        }
        // The route "home" must match the navigation destination's route string exactly for
        // MainScreen to treat that screen as top-level.
        NavItem home = new NavItem("home", "首页", homeIcon);
        ImageVector browseIcon = RoundedIcons.explore;
        if (browseIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Explore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathFillType.NonZero;
            long black = Color.Black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(1);
            // The explore outline has three closed subpaths: the small centre dot, the outer
            // circle and the compass needle.
            path.moveTo(12.0F, 10.9F);
            path.curveToRelative(-0.61F, 0.0F, -1.1F, 0.49F, -1.1F, 1.1F);
            path.reflectiveCurveToRelative(0.49F, 1.1F, 1.1F, 1.1F);
            path.curveToRelative(0.61F, 0.0F, 1.1F, -0.49F, 1.1F, -1.1F);
            path.reflectiveCurveToRelative(-0.49F, -1.1F, -1.1F, -1.1F);
            path.close();
            path.moveTo(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            path.close();
            path.moveTo(14.19F, 14.19F);
            path.lineTo(6.0F, 18.0F);
            path.lineToRelative(3.81F, -8.19F);
            path.lineTo(18.0F, 6.0F);
            path.lineToRelative(-3.81F, 8.19F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            browseIcon = builder.build();
            RoundedIcons.explore = browseIcon;
        }
        // The route here is "browse", not the icon's name, so destinations must be registered
        // under "browse".
        NavItem browse = new NavItem("browse", "片库", browseIcon);
        ImageVector searchIcon = RoundedIcons.search;
        if (searchIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathFillType.NonZero;
            long black = Color.Black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(15.5F, 14.0F);
            path.horizontalLineToRelative(-0.79F);
            path.lineToRelative(-0.28F, -0.27F);
            path.curveToRelative(1.2F, -1.4F, 1.82F, -3.31F, 1.48F, -5.34F);
            path.curveToRelative(-0.47F, -2.78F, -2.79F, -5.0F, -5.59F, -5.34F);
            path.curveToRelative(-4.23F, -0.52F, -7.79F, 3.04F, -7.27F, 7.27F);
            path.curveToRelative(0.34F, 2.8F, 2.56F, 5.12F, 5.34F, 5.59F);
            path.curveToRelative(2.03F, 0.34F, 3.94F, -0.28F, 5.34F, -1.48F);
            path.lineToRelative(0.27F, 0.28F);
            path.verticalLineToRelative(0.79F);
            path.lineToRelative(4.25F, 4.25F);
            path.curveToRelative(0.41F, 0.41F, 1.08F, 0.41F, 1.49F, 0.0F);
            path.curveToRelative(0.41F, -0.41F, 0.41F, -1.08F, 0.0F, -1.49F);
            path.lineTo(15.5F, 14.0F);
            path.close();
            // Second subpath traces the lens circle centred at (9.5, 9.5) inside the handle shape
            // drawn above.
            path.moveTo(9.5F, 14.0F);
            path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
            path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
            path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            searchIcon = builder.build();
            RoundedIcons.search = searchIcon;
        }
        NavItem search = new NavItem("search", "搜索", searchIcon);
        ImageVector forumIcon = RoundedIcons.forum;
        if (forumIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Forum", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathFillType.NonZero;
            long black = Color.Black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(20.0F, 6.0F);
            path.horizontalLineToRelative(-1.0F);
            path.verticalLineToRelative(8.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.lineTo(6.0F, 15.0F);
            path.verticalLineToRelative(1.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(10.0F);
            path.lineToRelative(4.0F, 4.0F);
            path.lineTo(22.0F, 8.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(17.0F, 11.0F);
            path.lineTo(17.0F, 4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.lineTo(4.0F, 2.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(13.0F);
            path.lineToRelative(4.0F, -4.0F);
            path.horizontalLineToRelative(9.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            forumIcon = builder.build();
            RoundedIcons.forum = forumIcon;
        }
        NavItem community = new NavItem("community", "社区", forumIcon);
        // Unlike the four icons above, the account icon is cached in
        // ButtonComposables.accountIcon, so any other code reading that field shares this same
        // instance.
        ImageVector accountIcon = ButtonComposables.accountIcon;
        if (accountIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathFillType.NonZero;
            long black = Color.Black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            path.close();
            path.moveTo(12.0F, 6.0F);
            path.curveToRelative(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
            path.reflectiveCurveTo(13.93F, 13.0F, 12.0F, 13.0F);
            path.reflectiveCurveToRelative(-3.5F, -1.57F, -3.5F, -3.5F);
            path.reflectiveCurveTo(10.07F, 6.0F, 12.0F, 6.0F);
            path.close();
            path.moveTo(12.0F, 20.0F);
            path.curveToRelative(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
            path.curveTo(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
            path.reflectiveCurveToRelative(4.45F, 0.8F, 6.14F, 2.12F);
            path.curveTo(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            accountIcon = builder.build();
            ButtonComposables.accountIcon = accountIcon;
        }
        // The account entry is created inline; the array order fixes the list order, so index 0 is
        // home and index 4 is account.
        navItems = CollectionsKt.listOf(new NavItem[]{home, browse, search, community, new NavItem("account", "我的", accountIcon)});
    }

    /**
     * Composes the main screen for the given app container and Uri; composer and changed follow
     * the Compose calling convention, and on every exit the function registers a restart block so
     * it can be recomposed with the same arguments.
     */
    public static final void MainScreen(AppContainer requestBuilder, Uri uri, Composer composer, int changed) {
        composer.startRestartGroup(1144966588);
        // Packs per-argument change bits onto the caller's mask: bits 1 to 3 hold 4 when
        // requestBuilder's instance changed and 2 when it did not, bits 4 to 6 hold 32 or 16 for
        // uri in the same way.
        int dirty = changed | (composer.changedInstance(requestBuilder) ? 4 : 2) | (composer.changedInstance(uri) ? 32 : 16);
        // The second argument is false only when both arguments report unchanged and bit 0 is
        // clear: for example changed=0 with both unchanged gives dirty=0x12, and 0x12 & 0x13 = 18.
        // When shouldExecute returns false the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // An empty key array means rememberSaveable has no inputs that could reset it; the
            // controller survives only through the saver built below.
            Object[] providers = new Object[0];
            LocalKey localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            Object[] inputs = Arrays.copyOf(providers, 0);
            SaveStateLambda save = new SaveStateLambda(19, (byte) 0);
            // The restore side of the saver is bound to the current Context, so a controller
            // brought back from saved state is rebuilt against it.
            ContextBinding restore = new ContextBinding(21, context);
            Saver saver = new Saver(save, restore);
            boolean contextChanged = composer.changedInstance(context);
            Object controllerFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerUtils.EMPTY;
            // A fresh factory is stored when the Context instance changes or on first composition,
            // so the saveable call never builds a controller from a stale Context.
            if (contextChanged || controllerFactory == empty) {
                controllerFactory = new CreateNavController(context, 2);
                composer.updateRememberedValue(controllerFactory);
            }
            NavController navController = (NavController) StateOps.rememberSaveable(inputs, saver, (Function0) controllerFactory, composer, 0, 4);
            Context activityContext = (Context) composer.consume(localContext);
            MutableStateFlow backStack = navController.impl.currentBackStackEntryFlow;
            // Collecting the back-stack flow as state makes this function recompose whenever the
            // current entry changes, which refreshes route and isTopLevel below.
            NavEntry entry = (NavEntry) ComposeOps.collectAsState(FlowKt.asStateFlow(backStack), null, composer, 48, 2).getValue();
            NavDestination destination;
            String route;
            if (entry != null && (destination = entry.destination) != null) {
                route = (String) destination.route;
            } else {
                route = null;
            }
            // Falls back to an empty string when there is no entry, destination or route, so the
            // equals test below never runs on null.
            if (route == null) {
                route = "";
            }
            List<NavItem> list = navItems;
            boolean isTopLevel = false;
            // Scans navItems for an exact route match and stops at the first hit: route "home"
            // gives true, while "detail/42" matches no entry and leaves false.
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (route.equals(((NavItem) it.next()).route)) {
                        isTopLevel = true;
                        break;
                    }
                }
            }
            // Each remembered slot below is created only when the composer returns the EMPTY
            // sentinel, which happens on first composition; later passes read back the same state
            // object.
            Object rememberedLink = composer.rememberedValue();
            if (rememberedLink == empty) {
                rememberedLink = StateOps.mutableStateOf(null);
                composer.updateRememberedValue(rememberedLink);
            }
            MutableValue pendingLinkState = (MutableValue) rememberedLink;
            Object rememberedUpdate = composer.rememberedValue();
            if (rememberedUpdate == empty) {
                rememberedUpdate = StateOps.mutableStateOf(null);
                composer.updateRememberedValue(rememberedUpdate);
            }
            MutableValue updateInfoState = (MutableValue) rememberedUpdate;
            Object rememberedProgress = composer.rememberedValue();
            // Download progress starts at 0 and is shared with the update check effect and the
            // dialog buttons.
            MutableIntState progressState = (MutableIntState) (rememberedProgress == empty ? StateOps.rememberMutableIntState(0, composer) : rememberedProgress);
            Object rememberedText = composer.rememberedValue();
            if (rememberedText == empty) {
                rememberedText = StateOps.mutableStateOf("");
                composer.updateRememberedValue(rememberedText);
            }
            MutableValue textState = (MutableValue) rememberedText;
            StateFlow flow = (StateFlow) ((ApiService) requestBuilder.getConfig()).getConfigFlow();
            // The flow's current value is passed as the initial state, so the first frame already
            // has the config instead of a placeholder.
            MutableValue collectedState = ComposeOps.collectAsState(flow, flow.getValue(), composer, 0, 0);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedSplash = composer.rememberedValue();
            if (rememberedSplash == empty) {
                // The splash flag starts true, so the first composition always takes the splash
                // branch below.
                rememberedSplash = StateOps.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedSplash);
            }
            ValueReader splashState = (MutableValue) rememberedSplash;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            MainActivity activity = ButtonComposables.findActivity(activityContext);
            MutableIntState intentVersionState;
            int intentVersion;
            // Falls back to 0 when no MainActivity can be found from the context or it has no
            // intent counter.
            if (activity != null && (intentVersionState = activity.intentVersion) != null) {
                intentVersion = intentVersionState.getIntValue();
            } else {
                intentVersion = 0;
            }
            // A value of 4 means the caller's mask already marks requestBuilder as changed, so the
            // key checks below skip asking the composer again.
            int requestBuilderBits = dirty & 0xe;
            boolean observerKeysChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(activityContext)
                    | (requestBuilderBits == 4 || composer.changedInstance(requestBuilder)) | composer.changedInstance(lifecycleOwner);
            Object observer = composer.rememberedValue();
            // The lifecycle observer is rebuilt when the scope, context, app container or
            // lifecycle owner instance changes.
            if (observerKeysChanged || observer == empty) {
                observer = new LifecycleEffect(lifecycleOwner, coroutineScope, activityContext, requestBuilder, 5);
                composer.updateRememberedValue(observer);
            }
            // The disposable effect is keyed on the lifecycle owner, so it is torn down and set up
            // again when a different owner arrives.
            Effects.disposableEffect(lifecycleOwner, (Function1) observer, composer);
            Integer intentKey = intentVersion;
            // The intent effect's lambda is rebuilt when the intent version, the context or the
            // app container changes.
            boolean intentKeysChanged = composer.changed(intentVersion) | composer.changedInstance(activityContext)
                    | (requestBuilderBits == 4 || composer.changedInstance(requestBuilder));
            Object intentEffect = composer.rememberedValue();
            if (intentKeysChanged || intentEffect == empty) {
                intentEffect = new IntentEffect(intentVersion, activityContext, requestBuilder, null);
                composer.updateRememberedValue(intentEffect);
            }
            // Keyed on the intent version, so each bump of the activity's counter relaunches the
            // effect with the new value.
            Effects.launchedEffect((Function2) intentEffect, composer, intentKey);
            Object splashEffect = composer.rememberedValue();
            // Built once with the splash flag and keyed on Unit, so it is launched once while the
            // screen stays in composition.
            if (splashEffect == empty) {
                splashEffect = new MultiStepSuspendLambda(splashState, null, 10);
                composer.updateRememberedValue(splashEffect);
            }
            Unit unit = Unit.INSTANCE;
            Effects.launchedEffect((Function2) splashEffect, composer, unit);
            // Reading the flag here subscribes this scope to it, so clearing the flag recomposes
            // into the main branch.
            if ((Boolean) splashState.getValue()) {
                // Branded launch screen while the flag is set
                composer.startReplaceGroup(-928969582);
                // Full-size box painted with a fixed colour on a rectangle shape, with its content
                // centred.
                Modifier boxModifier = Modifier.background(SizeModifiers.FILL_MAX_SIZE, Color.of(4278459187L), Shape.RECTANGLE);
                MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ComposeHelpers.materializeModifier(composer, boxModifier);
                ComposeKeys.INSTANCE.getClass();
                ComposeNodeFactory nodeFactory = ComposeKeys.constructor;
                // Creates a new layout node on first insertion and reuses the existing one on
                // later passes; both paths then push policy, locals, key hash and modifier.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeSetter setLocals = ComposeKeys.setCompositionLocals;
                NodeUpdater.set(setLocals, composer, boxLocals);
                Integer boxHashKey = boxHash;
                NodeSetter setHash = ComposeKeys.setCompositeKeyHash;
                NodeUpdater.set(setHash, composer, boxHashKey);
                NodeSetterBlock setHashBlock = ComposeKeys.applyCompositeKeyHash;
                NodeUpdater.update(composer, setHashBlock);
                NodeSetter setModifier = ComposeKeys.setModifier;
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
                // Column stacked from the top with children centred horizontally inside the
                // centred box.
                MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                BaseModifier modifier = BaseModifier.INSTANCE;
                Modifier columnMaterialized = ComposeHelpers.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                NodeUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer, setHashBlock);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                // Logo image at 148 by 148 with a content description, followed by a 22 spacer
                // before the title.
                ImageComposables.image(ImageComposables.painterResource(2131099651, composer), "晨光放映 cinema.example", SizeModifiers.size(modifier, 148.0F), null, 0.0F, composer, 25016);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 22.0F));
                long titleColor = Color.of(4292867583L);
                LocalKey localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
                TextStyle titleStyle = ((Typography) composer.consume(localTypography)).headlineLarge;
                // Bold headline title in a fixed colour, then a 5 spacer and a smaller label-style
                // subtitle.
                TextComposables.text("晨光放映", null, titleColor, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 1573254, 0,
                        131002);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 5.0F));
                TextComposables.text("CINEMA.EXAMPLE  ·  SCREENING SYSTEM", null, Color.of(4284343039L), 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(localTypography)).labelMedium, composer, 390, 0, 131066);
                // First endNode closes the column, second closes the box, matching the two
                // startReusableNode calls.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                // The splash path ends the restart group and returns early, so it must register
                // its own restart block here; none of the effects or dialogs below are composed
                // while the splash is shown.
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new MainScreenRestart(requestBuilder, uri, changed, 0);
                    return;
                }
                return;
            }
            // An empty replace group marks the non-splash branch so the two branches occupy
            // distinct groups.
            composer.startReplaceGroup(-936877434);
            composer.endReplaceGroup();
            // The update check lambda is rebuilt when the app container changes, but the effect
            // itself is keyed on Unit.
            boolean requestBuilderChanged = requestBuilderBits == 4 || composer.changedInstance(requestBuilder);
            Object updateCheck = composer.rememberedValue();
            if (requestBuilderChanged || updateCheck == empty) {
                updateCheck = new UpdateCheckEffect(requestBuilder, updateInfoState, progressState, null, 8);
                composer.updateRememberedValue(updateCheck);
            }
            Effects.launchedEffect((Function2) updateCheck, composer, unit);
            // The link effect is rebuilt for a new Uri or a new controller instance, and
            // relaunched whenever the Uri key changes.
            boolean linkKeysChanged = composer.changedInstance(uri) | composer.changedInstance(navController);
            Object linkEffect = composer.rememberedValue();
            if (linkKeysChanged || linkEffect == empty) {
                linkEffect = new UriRouteSuspendLambda(uri, navController, pendingLinkState, null, 2);
                composer.updateRememberedValue(linkEffect);
            }
            Effects.launchedEffect((Function2) linkEffect, composer, uri);
            UpdateInfo updateInfo = (UpdateInfo) updateInfoState.getValue();
            // An empty replace group keeps the group layout when there is no pending update to
            // show.
            if (updateInfo == null) {
                composer.startReplaceGroup(-925275747);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-925275746);
                // An update is mandatory when its minimum version code exceeds 24 or it is forced:
                // min 25 gives mandatory, min 24 with force false gives dismissible.
                boolean mandatory = 24 < updateInfo.getMin_version_code() || updateInfo.getForce();
                boolean dismissible = !mandatory;
                ComposableLambda dismissButton;
                // A dismiss button is offered only for optional updates; mandatory ones pass null
                // so the dialog shows just the confirm button.
                if (!mandatory) {
                    composer.startReplaceGroup(-435872835);
                    dismissButton = ComposableLambdas.composableLambda(1666465353, new ComposeLambda2(updateInfo, progressState, updateInfoState, 8), composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-435727415);
                    composer.endReplaceGroup();
                    dismissButton = null;
                }
                // The dismiss callback receives the dismissible flag and is rebuilt when that flag
                // or the update object changes.
                boolean dismissKeysChanged = composer.changed(dismissible) | composer.changedInstance(updateInfo);
                Object onDismiss = composer.rememberedValue();
                if (dismissKeysChanged || onDismiss == empty) {
                    onDismiss = new UpdateDismissAction(dismissible, updateInfo, progressState, updateInfoState);
                    composer.updateRememberedValue(onDismiss);
                }
                // The confirm button gets the scope, collected config, app container and update
                // info; the title and body lambdas both read the update info.
                LambdaOps.alertDialog((Function0) onDismiss, ComposableLambdas.composableLambda(-1913370388, new UpdateConfirmButton(coroutineScope, collectedState, requestBuilder, updateInfo, 8), composer), null,
                        dismissButton, ComposableLambdas.composableLambda(535262056, new ActionHandler2(14, updateInfo), composer),
                        ComposableLambdas.composableLambda(-2073805305, new UpdateText(updateInfo, 16, collectedState), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1769520, 16276);
                composer.endReplaceGroup();
            }
            long background = Color.Transparent;
            // The scaffold uses a transparent background; the bottom bar gets isTopLevel and the
            // route, and the nav host gets the controller, app container, text state and update
            // state.
            StateOps.scaffold(null, null, ComposableLambdas.composableLambda(1572491415, new MainBottomBar(isTopLevel, route, navController), composer), null, null, 0, background, 0L, null,
                    ComposableLambdas.composableLambda(1993093901, new MainNavHost(route, navController, requestBuilder, textState, updateInfoState, 1), composer),
                    composer, 806879616, 443);
        } else {
            // Skipped when nothing relevant changed; the restart block below still gets
            // registered.
            composer.skipToGroupEnd();
        }
        // Normal exit path; the flag 1 block recomposes with the same requestBuilder, uri and
        // mask.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MainScreenRestart(requestBuilder, uri, changed, 1);
        }
    }

    // Deep link paths look like /<section>/<id>
    public static final void handleDeepLink(NavController navController, String link) {
        // Parsing failures are caught and turned into a Result failure, then mapped to null, so a
        // bad link ends the method without navigating.
        Object parsed;
        try {
            parsed = Uri.parse(StringsKt.trim((CharSequence) link).toString());
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        Uri uri = (Uri) parsed;
        if (uri == null) {
            return;
        }
        // The id is the second path segment, or an empty string when there is none.
        List<String> pathSegments = uri.getPathSegments();
        String id = (String) CollectionsKt.getOrNull(pathSegments, 1);
        if (id == null) {
            id = "";
        }
        // The section is the first segment lowercased with Locale.ROOT, so "Movie" and "MOVIE"
        // both match; with no segments the method returns.
        String section = (String) CollectionsKt.firstOrNull(pathSegments);
        String lowerCase = section != null ? section.toLowerCase(Locale.ROOT) : null;
        if (lowerCase == null) {
            return;
        }
        // Each case re-checks with equals because hashCode alone can collide. Sections with no
        // case fall through and do nothing.
        switch (lowerCase.hashCode()) {
            case -903566220:
                if (lowerCase.equals("shares")) {
                    // Navigation happens only when toIntOrNull yields a number; a null result drops the
                    // link.
                    Number number = StringsKt.toIntOrNull(id, 10);
                    if (number != null) {
                        NavController.navigate(navController, "community-detail/share/" + number.intValue());
                    }
                }
                break;
            // Plural and singular forms of request, like those of share, lead to the same route.
            case -393257020:
                if (lowerCase.equals("requests")) {
                    Number number = StringsKt.toIntOrNull(id, 10);
                    if (number != null) {
                        NavController.navigate(navController, "community-detail/request/" + number.intValue());
                    }
                }
                break;
            // String ids are passed through Uri.encode and blank ids are ignored: "/movie/abc def"
            // gives "detail/abc%20def", while "/movie/" gives no navigation.
            case 117:
                if (lowerCase.equals("u") && !StringsKt.isBlank(id)) {
                    NavController.navigate(navController, "user/" + Uri.encode(id));
                }
                break;
            // "list" links open a collection route with the encoded id.
            case 3322014:
                if (lowerCase.equals("list") && !StringsKt.isBlank(id)) {
                    NavController.navigate(navController, "collection/" + Uri.encode(id));
                }
                break;
            case 3599307:
                if (lowerCase.equals("user") && !StringsKt.isBlank(id)) {
                    NavController.navigate(navController, "user/" + Uri.encode(id));
                }
                break;
            // "u" and "user" both build the same "user/" route; "movie" builds "detail/".
            case 104087344:
                if (lowerCase.equals("movie") && !StringsKt.isBlank(id)) {
                    NavController.navigate(navController, "detail/" + Uri.encode(id));
                }
                break;
            // "/share/0042" parses to 42 and navigates to "community-detail/share/42".
            case 109400031:
                if (lowerCase.equals("share")) {
                    Number number = StringsKt.toIntOrNull(id, 10);
                    if (number != null) {
                        NavController.navigate(navController, "community-detail/share/" + number.intValue());
                    }
                }
                break;
            case 1095692943:
                if (lowerCase.equals("request")) {
                    Number number = StringsKt.toIntOrNull(id, 10);
                    if (number != null) {
                        NavController.navigate(navController, "community-detail/request/" + number.intValue());
                    }
                }
                break;
            // Changelog links need a numeric id too; "/changelog/7" navigates to
            // "changelog-detail/7".
            case 1455272340:
                if (lowerCase.equals("changelog")) {
                    Number number = StringsKt.toIntOrNull(id, 10);
                    if (number != null) {
                        NavController.navigate(navController, "changelog-detail/" + number.intValue());
                    }
                }
                break;
        }
    }
}
