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

/**
 * Holds the top-level navigation entries, built once at class load, plus the main screen
 * composable and deep-link routing.
 */
public abstract class MainNav {
    /**
     * MainScreen treats the current route as top-level only if it equals one of these routes, so a
     * new tab needs an entry here.
     */
    public static final List navItems;

    // Each rounded icon is built once and cached in its static field
    static {
        zb1 homeIcon = i14.B;
        if (homeIcon == null) {
            // Path coordinates below are in the 24 by 24 units given here.
            yb1 builder = new yb1("Rounded.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ht3.a;
            long black = ny.b;
            d93 fill = new d93(black);
            p51 path = new p51(1);
            path.n(10.0F, 19.0F);
            path.r(-5.0F);
            path.k(4.0F);
            path.r(5.0F);
            path.h(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.k(3.0F);
            path.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.r(-7.0F);
            path.k(1.7F);
            path.h(0.46F, 0.0F, 0.68F, -0.57F, 0.33F, -0.87F);
            path.l(12.67F, 3.6F);
            path.h(-0.38F, -0.34F, -0.96F, -0.34F, -1.34F, 0.0F);
            path.m(-8.36F, 7.53F);
            path.h(-0.34F, 0.3F, -0.13F, 0.87F, 0.33F, 0.87F);
            path.j(5.0F);
            path.r(7.0F);
            path.h(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.k(3.0F);
            path.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.f();
            yb1.a(builder, path.a, fill);
            homeIcon = builder.b();
            i14.B = homeIcon;
        }
        NavItem home = new NavItem("home", "首页", homeIcon);
        zb1 browseIcon = fv1.c0;
        if (browseIcon == null) {
            yb1 builder = new yb1("Rounded.Explore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ht3.a;
            long black = ny.b;
            d93 fill = new d93(black);
            p51 path = new p51(1);
            path.n(12.0F, 10.9F);
            path.h(-0.61F, 0.0F, -1.1F, 0.49F, -1.1F, 1.1F);
            path.p(0.49F, 1.1F, 1.1F, 1.1F);
            path.h(0.61F, 0.0F, 1.1F, -0.49F, 1.1F, -1.1F);
            path.p(-0.49F, -1.1F, -1.1F, -1.1F);
            path.f();
            path.n(12.0F, 2.0F);
            path.g(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.p(4.48F, 10.0F, 10.0F, 10.0F);
            path.p(10.0F, -4.48F, 10.0F, -10.0F);
            path.o(17.52F, 2.0F, 12.0F, 2.0F);
            path.f();
            path.n(14.19F, 14.19F);
            path.l(6.0F, 18.0F);
            path.m(3.81F, -8.19F);
            path.l(18.0F, 6.0F);
            path.m(-3.81F, 8.19F);
            path.f();
            yb1.a(builder, path.a, fill);
            browseIcon = builder.b();
            fv1.c0 = browseIcon;
        }
        NavItem browse = new NavItem("browse", "片库", browseIcon);
        zb1 searchIcon = ub1.e;
        if (searchIcon == null) {
            yb1 builder = new yb1("Rounded.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ht3.a;
            long black = ny.b;
            d93 fill = new d93(black);
            p51 path = new p51(1);
            path.n(15.5F, 14.0F);
            path.k(-0.79F);
            path.m(-0.28F, -0.27F);
            path.h(1.2F, -1.4F, 1.82F, -3.31F, 1.48F, -5.34F);
            path.h(-0.47F, -2.78F, -2.79F, -5.0F, -5.59F, -5.34F);
            path.h(-4.23F, -0.52F, -7.79F, 3.04F, -7.27F, 7.27F);
            path.h(0.34F, 2.8F, 2.56F, 5.12F, 5.34F, 5.59F);
            path.h(2.03F, 0.34F, 3.94F, -0.28F, 5.34F, -1.48F);
            path.m(0.27F, 0.28F);
            path.r(0.79F);
            path.m(4.25F, 4.25F);
            path.h(0.41F, 0.41F, 1.08F, 0.41F, 1.49F, 0.0F);
            path.h(0.41F, -0.41F, 0.41F, -1.08F, 0.0F, -1.49F);
            path.l(15.5F, 14.0F);
            path.f();
            path.n(9.5F, 14.0F);
            path.g(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            path.o(7.01F, 5.0F, 9.5F, 5.0F);
            path.o(14.0F, 7.01F, 14.0F, 9.5F);
            path.o(11.99F, 14.0F, 9.5F, 14.0F);
            path.f();
            yb1.a(builder, path.a, fill);
            searchIcon = builder.b();
            ub1.e = searchIcon;
        }
        NavItem search = new NavItem("search", "搜索", searchIcon);
        zb1 forumIcon = gh1.r;
        if (forumIcon == null) {
            yb1 builder = new yb1("Rounded.Forum", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ht3.a;
            long black = ny.b;
            d93 fill = new d93(black);
            p51 path = new p51(1);
            path.n(20.0F, 6.0F);
            path.k(-1.0F);
            path.r(8.0F);
            path.h(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.l(6.0F, 15.0F);
            path.r(1.0F);
            path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.k(10.0F);
            path.m(4.0F, 4.0F);
            path.l(22.0F, 8.0F);
            path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.f();
            path.n(17.0F, 11.0F);
            path.l(17.0F, 4.0F);
            path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.l(4.0F, 2.0F);
            path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.r(13.0F);
            path.m(4.0F, -4.0F);
            path.k(9.0F);
            path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f();
            yb1.a(builder, path.a, fill);
            forumIcon = builder.b();
            gh1.r = forumIcon;
        }
        NavItem community = new NavItem("community", "社区", forumIcon);
        zb1 accountIcon = ButtonComposables.accountIcon;
        if (accountIcon == null) {
            yb1 builder = new yb1("Rounded.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ht3.a;
            long black = ny.b;
            d93 fill = new d93(black);
            p51 path = new p51(1);
            path.n(12.0F, 2.0F);
            path.g(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.p(4.48F, 10.0F, 10.0F, 10.0F);
            path.p(10.0F, -4.48F, 10.0F, -10.0F);
            path.o(17.52F, 2.0F, 12.0F, 2.0F);
            path.f();
            path.n(12.0F, 6.0F);
            path.h(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
            path.o(13.93F, 13.0F, 12.0F, 13.0F);
            path.p(-3.5F, -1.57F, -3.5F, -3.5F);
            path.o(10.07F, 6.0F, 12.0F, 6.0F);
            path.f();
            path.n(12.0F, 20.0F);
            path.h(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
            path.g(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
            path.p(4.45F, 0.8F, 6.14F, 2.12F);
            path.g(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
            path.f();
            yb1.a(builder, path.a, fill);
            accountIcon = builder.b();
            ButtonComposables.accountIcon = accountIcon;
        }
        // The order of this array is the order of navItems.
        navItems = gh1.I(new NavItem[]{home, browse, search, community, new NavItem("account", "我的", accountIcon)});
    }

    /**
     * Shows a launch screen while the splash flag is set; otherwise it runs the update check and
     * the link effects, then draws the main scaffold.
     */
    public static final void MainScreen(RequestBuilder requestBuilder, Uri uri, t21 composer, int changed) {
        composer.b0(1144966588);
        // Change bits are 4 or 2 for requestBuilder and 32 or 16 for uri, set by whether the
        // composer reports each value as changed.
        int dirty = changed | (composer.h(requestBuilder) ? 4 : 2) | (composer.h(uri) ? 32 : 16);
        // dirty & 0x13 equals 18 only when bit 0 is clear and both arguments were reported
        // unchanged; any other value forces the body to run.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            z52[] providers = new z52[0];
            qp0 localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.j(localContext);
            Object[] inputs = Arrays.copyOf(providers, 0);
            g30 save = new g30(19, (byte) 0);
            ContextBinding restore = new ContextBinding(21, context);
            vf1 saver = new vf1(save, restore);
            boolean contextChanged = composer.h(context);
            Object controllerFactory = composer.P();
            r5 empty = p40.a;
            // The factory is rebuilt when the context changes so it never holds a stale context;
            // on first composition the slot holds the empty sentinel.
            if (contextChanged || controllerFactory == empty) {
                controllerFactory = new pb0(context, 2);
                composer.k0(controllerFactory);
            }
            p42 navController = (p42) ya1.C(inputs, saver, (k11) controllerFactory, composer, 0, 4);
            Context activityContext = (Context) composer.j(localContext);
            c53 backStack = navController.b.z;
            r32 entry = (r32) yc1.k(new mp2(backStack), null, composer, 48, 2).getValue();
            i42 destination;
            String route;
            // With no back-stack entry or destination the route becomes an empty string, which
            // matches no nav item, so isTopLevel stays false.
            if (entry != null && (destination = entry.l) != null) {
                route = (String) destination.l.e;
            } else {
                route = null;
            }
            if (route == null) {
                route = "";
            }
            List<NavItem> list = navItems;
            boolean isTopLevel = false;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (route.equals(((NavItem) it.next()).route)) {
                        isTopLevel = true;
                        break;
                    }
                }
            }
            // Each remembered slot is created only when the composer returns the empty sentinel
            // and is reused afterward, so the order in which slots are read must not change
            // between compositions.
            Object rememberedLink = composer.P();
            if (rememberedLink == empty) {
                rememberedLink = pd1.C(null);
                composer.k0(rememberedLink);
            }
            o22 pendingLinkState = (o22) rememberedLink;
            Object rememberedUpdate = composer.P();
            if (rememberedUpdate == empty) {
                rememberedUpdate = pd1.C(null);
                composer.k0(rememberedUpdate);
            }
            o22 updateInfoState = (o22) rememberedUpdate;
            Object rememberedProgress = composer.P();
            we2 progressState = (we2) (rememberedProgress == empty ? wq1.f(0, composer) : rememberedProgress);
            Object rememberedText = composer.P();
            if (rememberedText == empty) {
                rememberedText = pd1.C("");
                composer.k0(rememberedText);
            }
            o22 textState = (o22) rememberedText;
            op2 flow = (op2) ((op0) requestBuilder.config).p;
            o22 collectedState = yc1.k(flow, flow.k.getValue(), composer, 0, 0);
            Object rememberedScope = composer.P();
            if (rememberedScope == empty) {
                rememberedScope = so.E(composer);
                composer.k0(rememberedScope);
            }
            t90 coroutineScope = (t90) rememberedScope;
            Object rememberedSplash = composer.P();
            if (rememberedSplash == empty) {
                // Starting true means the very first frame shows the launch screen.
                rememberedSplash = pd1.C(Boolean.TRUE);
                composer.k0(rememberedSplash);
            }
            ya3 splashState = (o22) rememberedSplash;
            mp1 lifecycleOwner = (mp1) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            MainActivity activity = ButtonComposables.findActivity(activityContext);
            we2 intentVersionState;
            int intentVersion;
            // Without a MainActivity host the version stays 0, so the intent effect below never
            // restarts.
            if (activity != null && (intentVersionState = activity.intentVersion) != null) {
                intentVersion = intentVersionState.g();
            } else {
                intentVersion = 0;
            }
            // A value of 4 means the caller already flagged requestBuilder as changed, so the
            // composer is not asked again.
            int requestBuilderBits = dirty & 0xe;
            boolean observerKeysChanged = composer.h(coroutineScope) | composer.h(activityContext)
                    | (requestBuilderBits == 4 || composer.h(requestBuilder)) | composer.h(lifecycleOwner);
            Object observer = composer.P();
            // The observer is rebuilt when the scope, context, requestBuilder or lifecycle owner
            // changes.
            if (observerKeysChanged || observer == empty) {
                observer = new z80(lifecycleOwner, coroutineScope, activityContext, requestBuilder, 5);
                composer.k0(observer);
            }
            so.h(lifecycleOwner, (m11) observer, composer);
            // Keying the effect on intentVersion restarts it whenever the activity bumps that
            // version.
            Integer intentKey = intentVersion;
            boolean intentKeysChanged = composer.d(intentVersion) | composer.h(activityContext)
                    | (requestBuilderBits == 4 || composer.h(requestBuilder));
            Object intentEffect = composer.P();
            if (intentKeysChanged || intentEffect == empty) {
                intentEffect = new bu1(intentVersion, activityContext, requestBuilder, null);
                composer.k0(intentEffect);
            }
            so.p((a21) intentEffect, composer, intentKey);
            Object splashEffect = composer.P();
            if (splashEffect == empty) {
                splashEffect = new MultiStepSuspendLambda(splashState, null, 10);
                composer.k0(splashEffect);
            }
            qr3 unit = qr3.a;
            // Keyed on the unit constant, so the splash effect starts once and recomposition does
            // not restart it.
            so.p((a21) splashEffect, composer, unit);
            if ((Boolean) splashState.getValue()) {
                // Branded launch screen while the flag is set
                composer.a0(-928969582);
                ez1 boxModifier = oc0.j(m63.c, bq3.h(4278459187L), gh1.n);
                ov1 boxPolicy = ap.c(kp2.p, false);
                int boxHash = Long.hashCode(composer.T);
                kg2 boxLocals = composer.l();
                ez1 boxMaterialized = bq3.P(composer, boxModifier);
                j40.c.getClass();
                i50 nodeFactory = i40.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                ld setPolicy = i40.e;
                yc1.J(setPolicy, composer, boxPolicy);
                ld setLocals = i40.d;
                yc1.J(setLocals, composer, boxLocals);
                Integer boxHashKey = boxHash;
                ld setHash = i40.f;
                yc1.J(setHash, composer, boxHashKey);
                u7 setHashBlock = i40.g;
                yc1.E(composer, setHashBlock);
                ld setModifier = i40.c;
                yc1.J(setModifier, composer, boxMaterialized);
                en horizontalAlignment = kp2.y;
                ez columnPolicy = cz.a(ng.c, horizontalAlignment, composer, 48);
                int columnHash = Long.hashCode(composer.T);
                kg2 columnLocals = composer.l();
                bz1 modifier = bz1.b;
                ez1 columnMaterialized = bq3.P(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                yc1.J(setPolicy, composer, columnPolicy);
                yc1.J(setLocals, composer, columnLocals);
                yb2.r(columnHash, composer, setHash, composer, setHashBlock);
                yc1.J(setModifier, composer, columnMaterialized);
                db1.a(ib1.E(2131099651, composer), "晨光放映 cinema.example", m63.g(modifier, 148.0F), null, 0.0F, composer, 25016);
                va1.b(composer, m63.d(modifier, 22.0F));
                long titleColor = bq3.h(4292867583L);
                qp0 localTypography = rq3.a;
                vk3 titleStyle = ((oq3) composer.j(localTypography)).d;
                zj3.b("晨光放映", null, titleColor, 0L, wz0.p, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 1573254, 0,
                        131002);
                va1.b(composer, m63.d(modifier, 5.0F));
                zj3.b("CINEMA.EXAMPLE  ·  SCREENING SYSTEM", null, bq3.h(4284343039L), 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((oq3) composer.j(localTypography)).n, composer, 390, 0, 131066);
                // Closes the column, then the box, then the group opened for this branch, in
                // reverse order of opening.
                composer.p(true);
                composer.p(true);
                composer.p(false);
                // The early return must still register the restart lambda; without it this
                // composable could not recompose when the splash flag flips.
                oq2 scopeUpdate = composer.t();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new ut1(requestBuilder, uri, changed, 0);
                    return;
                }
                return;
            }
            // Opening and closing an empty group keeps the group structure of this branch in step
            // with the splash branch.
            composer.a0(-936877434);
            composer.p(false);
            boolean requestBuilderChanged = requestBuilderBits == 4 || composer.h(requestBuilder);
            Object updateCheck = composer.P();
            if (requestBuilderChanged || updateCheck == empty) {
                updateCheck = new ha(requestBuilder, updateInfoState, progressState, null, 8);
                composer.k0(updateCheck);
            }
            // Keyed on the unit constant, so the update check starts once per entry into
            // composition.
            so.p((a21) updateCheck, composer, unit);
            boolean linkKeysChanged = composer.h(uri) | composer.h(navController);
            Object linkEffect = composer.P();
            if (linkKeysChanged || linkEffect == empty) {
                linkEffect = new UriRouteSuspendLambda(uri, navController, pendingLinkState, null, 2);
                composer.k0(linkEffect);
            }
            // Keyed on uri, so each new incoming link restarts the link handling.
            so.p((a21) linkEffect, composer, uri);
            UpdateInfo updateInfo = (UpdateInfo) updateInfoState.getValue();
            if (updateInfo == null) {
                composer.a0(-925275747);
                composer.p(false);
            } else {
                composer.a0(-925275746);
                // The update is mandatory when its minimum version code is above 24 or it is
                // forced; a mandatory dialog gets no dismiss button.
                boolean mandatory = 24 < updateInfo.getMin_version_code() || updateInfo.getForce();
                boolean dismissible = !mandatory;
                s20 dismissButton;
                if (!mandatory) {
                    composer.a0(-435872835);
                    dismissButton = l60.U(1666465353, new i(updateInfo, progressState, updateInfoState, 8), composer);
                    composer.p(false);
                } else {
                    composer.a0(-435727415);
                    composer.p(false);
                    dismissButton = null;
                }
                // onDismiss is rebuilt when dismissibility or the update changes, so the callback
                // always sees current values.
                boolean dismissKeysChanged = composer.g(dismissible) | composer.h(updateInfo);
                Object onDismiss = composer.P();
                if (dismissKeysChanged || onDismiss == empty) {
                    onDismiss = new vt1(dismissible, updateInfo, progressState, updateInfoState);
                    composer.k0(onDismiss);
                }
                l60.a((k11) onDismiss, l60.U(-1913370388, new x3(coroutineScope, collectedState, requestBuilder, updateInfo, 8), composer), null,
                        dismissButton, l60.U(535262056, new o3(14, updateInfo), composer),
                        l60.U(-2073805305, new tz(updateInfo, 16, collectedState), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1769520, 16276);
                composer.p(false);
            }
            long background = ny.f;
            // The bar lambda receives isTopLevel and route, so it follows the current back-stack
            // entry.
            pd1.d(null, null, l60.U(1572491415, new zt1(isTopLevel, route, navController), composer), null, null, 0, background, 0L, null,
                    l60.U(1993093901, new SearchResultContent(route, navController, requestBuilder, textState, updateInfoState, 1), composer),
                    composer, 806879616, 443);
        } else {
            composer.V();
        }
        // Registers the restart lambda for the normal path; the splash path registers its own and
        // returns before reaching here.
        oq2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ut1(requestBuilder, uri, changed, 1);
        }
    }

    // Deep link paths look like /<section>/<id>
    public static final void handleDeepLink(p42 navController, String link) {
        // Any exception while parsing is caught and the link is ignored instead of propagating.
        Object parsed;
        try {
            parsed = Uri.parse(ac3.u0(link).toString());
        } catch (Throwable th) {
            parsed = new gu2(th);
        }
        if (parsed instanceof gu2) {
            parsed = null;
        }
        Uri uri = (Uri) parsed;
        if (uri == null) {
            return;
        }
        List<String> pathSegments = uri.getPathSegments();
        // id defaults to empty when absent; each section below applies its own guard before
        // navigating.
        String id = (String) jy.p0(1, pathSegments);
        if (id == null) {
            id = "";
        }
        String section = (String) jy.o0(pathSegments);
        // Locale.ROOT keeps lowercasing independent of the device locale; under Turkish rules
        // "LIST" would otherwise lowercase to a dotless form and miss its case.
        String lowerCase = section != null ? section.toLowerCase(Locale.ROOT) : null;
        if (lowerCase == null) {
            return;
        }
        // Case constants are the String.hashCode values of the labels; the equals check inside
        // each case rejects other strings that share a hash.
        switch (lowerCase.hashCode()) {
            case -903566220:
                if (lowerCase.equals("shares")) {
                    // Navigation happens only when hc3.T yields a number; a null result drops the
                    // link.
                    Number number = hc3.T(10, id);
                    if (number != null) {
                        p42.a(navController, "community-detail/share/" + number.intValue());
                    }
                }
                break;
            // "requests" and "request" lead to the same route, as do "shares" and "share", and "u"
            // and "user".
            case -393257020:
                if (lowerCase.equals("requests")) {
                    Number number = hc3.T(10, id);
                    if (number != null) {
                        p42.a(navController, "community-detail/request/" + number.intValue());
                    }
                }
                break;
            case 117:
                if (lowerCase.equals("u") && !ac3.f0(id)) {
                    // Uri.encode keeps a slash or space in the id inside one route segment, e.g.
                    // "a b" becomes "user/a%20b".
                    p42.a(navController, "user/" + Uri.encode(id));
                }
                break;
            case 3322014:
                if (lowerCase.equals("list") && !ac3.f0(id)) {
                    p42.a(navController, "collection/" + Uri.encode(id));
                }
                break;
            case 3599307:
                if (lowerCase.equals("user") && !ac3.f0(id)) {
                    p42.a(navController, "user/" + Uri.encode(id));
                }
                break;
            case 104087344:
                if (lowerCase.equals("movie") && !ac3.f0(id)) {
                    // For example, "/movie/a b" opens "detail/a%20b".
                    p42.a(navController, "detail/" + Uri.encode(id));
                }
                break;
            case 109400031:
                if (lowerCase.equals("share")) {
                    Number number = hc3.T(10, id);
                    if (number != null) {
                        p42.a(navController, "community-detail/share/" + number.intValue());
                    }
                }
                break;
            case 1095692943:
                if (lowerCase.equals("request")) {
                    Number number = hc3.T(10, id);
                    if (number != null) {
                        p42.a(navController, "community-detail/request/" + number.intValue());
                    }
                }
                break;
            case 1455272340:
                if (lowerCase.equals("changelog")) {
                    Number number = hc3.T(10, id);
                    if (number != null) {
                        p42.a(navController, "changelog-detail/" + number.intValue());
                    }
                }
                break;
        }
    }
}
