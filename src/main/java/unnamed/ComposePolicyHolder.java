/*
 * Gathers unrelated helpers behind one class whose instances differ only by an integer kind, fixed
 * at construction and shared as static singletons. The kind drives equivalent(), which never
 * matches for 2, compares references for 12 and calls gh1.m otherwise, and toString(), which names
 * kinds 2, 12, 17 and 18. Static helpers sum media file sizes and lazily build one shared o53 from
 * a size preference, while a() turns a context into window bounds plus a density value. Most
 * composer-based methods end by storing a callback carrying their own resolved arguments in the
 * scope returned by t().
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposePolicyHolder implements j90, x83, wc3, wy3 {

    /**
     * Holds the o53 built by getSharedCache; volatile so the unlocked read there sees a value
     * written under the lock by another thread.
     */
    public static volatile o53 sharedCache;
    /**
     * Selects the behaviour of equivalent() and toString(); each static instance below passes a
     * different value.
     */
    public final int kind;

    public ComposePolicyHolder(int kind) {
        this.kind = kind;
    }

    public static final ComposePolicyHolder policy0 = new ComposePolicyHolder(0);

    // Total size of the media files kept under files/ddys_media and cache/ddys_media.
    public static long cachedMediaSize(Context context) {
        // The getFilesDir() root is built with the same lv0.r0 call that getSharedCache passes to
        // o53, so the sum covers that store too.
        File[] files = new File[]{
                lv0.r0(context.getFilesDir(), "ddys_media"),
                lv0.r0(context.getCacheDir(), "ddys_media")
        };
        v33 direction = v33.k;
        // Nested wrappers over both roots, with b42 instances 14 and 15 passed in; the loop only
        // needs it to yield File objects.
        pv0 iterator = new pv0(new qv0(new ki0(new wg(0, files), new b42(14)), true, new b42(15)));
        long size = 0L;
        while (iterator.hasNext()) {
            // File.length() returns 0 for a missing path or a directory, so such entries add
            // nothing instead of failing.
            size += ((File) iterator.next()).length();
        }
        return size;
    }

    public static final ComposePolicyHolder policy1 = new ComposePolicyHolder(1);

    @Override
    public final void g(vc3 target) {
        target.clear();
    }

    public static final ComposePolicyHolder neverEqualPolicy = new ComposePolicyHolder(2);

    @Override
    public final boolean v(Object first, Object second) {
        return false;
    }

    public static final ComposePolicyHolder policy3 = new ComposePolicyHolder(3);

    public static final ComposePolicyHolder policy4 = new ComposePolicyHolder(4);

    public static final qb2 option1 = new qb2(1);

    public static final qb2 option0 = new qb2(0);

    /**
     * Returns a ci3 for the current scheme, reusing the one on its e0 field and writing any
     * rebuilt value back there.
     */
    public static ci3 buttonColors(t21 composer) {
        ty colorScheme = (ty) composer.j(vy.a);
        ci3 cached = colorScheme.e0;
        if (cached == null) {
            // Each branch opens a0 with its own key and closes with p(false), so the two paths
            // never share a key.
            composer.a0(390452338);
            composer.p(false);
            cached = null;
        } else {
            // The cached copy is kept only while its k entry equals the current qk3.a value per
            // gh1.m; on a mismatch all other 42 fields are copied and only k is replaced.
            pk3 selection = cached.k;
            composer.a0(390452339);
            pk3 currentSelection = (pk3) composer.j(qk3.a);
            if (!gh1.m(selection, currentSelection)) {
                // A null current value carries the old k over instead of storing null.
                pk3 newSelection = currentSelection == null ? selection : currentSelection;
                cached = colorScheme.e0 = new ci3(cached.a, cached.b, cached.c, cached.d, cached.e, cached.f, cached.g, cached.h, cached.i, cached.j, newSelection, cached.l, cached.m, cached.n, cached.o, cached.p, cached.q, cached.r, cached.s, cached.t, cached.u, cached.v, cached.w, cached.x, cached.y, cached.z, cached.A, cached.B, cached.C, cached.D, cached.E, cached.F, cached.G, cached.H, cached.I, cached.J, cached.K, cached.L, cached.M, cached.N, cached.O, cached.P, cached.Q);
            }
            composer.p(false);
        }
        if (cached == null) {
            composer.a0(-1788321191);
            // Built only when e0 was empty: 43 values from scheme roles through vy.c, several
            // passed through ny.b at 0.38 and one at 0.12, ny.f in four slots, and the current
            // qk3.a value as the eleventh (k).
            cached = new ci3(vy.c(colorScheme, fh1.x0), vy.c(colorScheme, fh1.D0), ny.b(0.38f, vy.c(colorScheme, fh1.k0)), vy.c(colorScheme, fh1.r0), ny.f, ny.f, ny.f, ny.f, vy.c(colorScheme, fh1.i0), vy.c(colorScheme, fh1.q0), (pk3) composer.j(qk3.a), vy.c(colorScheme, fh1.A0), vy.c(colorScheme, fh1.J0), ny.b(0.12f, vy.c(colorScheme, fh1.n0)), vy.c(colorScheme, fh1.u0), vy.c(colorScheme, fh1.z0), vy.c(colorScheme, fh1.I0), ny.b(0.38f, vy.c(colorScheme, fh1.m0)), vy.c(colorScheme, fh1.t0), vy.c(colorScheme, fh1.C0), vy.c(colorScheme, fh1.L0), ny.b(0.38f, vy.c(colorScheme, fh1.p0)), vy.c(colorScheme, fh1.w0), vy.c(colorScheme, fh1.y0), vy.c(colorScheme, fh1.H0), ny.b(0.38f, vy.c(colorScheme, fh1.l0)), vy.c(colorScheme, fh1.s0), vy.c(colorScheme, fh1.E0), vy.c(colorScheme, fh1.E0), ny.b(0.38f, vy.c(colorScheme, fh1.k0)), vy.c(colorScheme, fh1.E0), vy.c(colorScheme, fh1.B0), vy.c(colorScheme, fh1.K0), ny.b(0.38f, vy.c(colorScheme, fh1.o0)), vy.c(colorScheme, fh1.v0), vy.c(colorScheme, fh1.F0), vy.c(colorScheme, fh1.F0), ny.b(0.38f, vy.c(colorScheme, fh1.F0)), vy.c(colorScheme, fh1.F0), vy.c(colorScheme, fh1.G0), vy.c(colorScheme, fh1.G0), ny.b(0.38f, vy.c(colorScheme, fh1.G0)), vy.c(colorScheme, fh1.G0));
            colorScheme.e0 = cached;
            composer.p(false);
        } else {
            composer.a0(-1788515437);
            composer.p(false);
        }
        return cached;
    }

    public static final ComposePolicyHolder policy6 = new ComposePolicyHolder(6);

    public static final ComposePolicyHolder policy7 = new ComposePolicyHolder(7);

    public static final ComposePolicyHolder policy8 = new ComposePolicyHolder(8);

    public static final ComposePolicyHolder policy9 = new ComposePolicyHolder(9);

    public static final ComposePolicyHolder policy10 = new ComposePolicyHolder(10);

    public static final ComposePolicyHolder policy11 = new ComposePolicyHolder(11);

    public static final ComposePolicyHolder referentialEqualityPolicy = new ComposePolicyHolder(12);

    /**
     * Kind 2 never matches, so even one reference compared with itself reads as different; 12
     * matches only the same reference; every other kind, 18 included, defers to gh1.m, so two
     * distinct but equal strings are false under 12 and gh1.m's answer under 18.
     */
    public final boolean equivalent(Object a, Object b) {
        switch (this.kind) {
            case 2:
                return false;
            case 12:
                return a == b;
            default:
                return gh1.m(a, b);
        }
    }

    public static final ComposePolicyHolder policy13 = new ComposePolicyHolder(13);

    public static final ComposePolicyHolder policy14 = new ComposePolicyHolder(14);

    public static final ComposePolicyHolder policy15 = new ComposePolicyHolder(15);

    public static final by1 precondition27 = new by1(27);

    public static final by1 precondition28 = new by1(28);

    public static final by1 precondition29 = new by1(29);

    public static final c23 entry0 = new c23(0);

    /**
     * Double-checked: the volatile field is read without a lock, and only when it is null is this
     * instance's lock taken and the field re-read, so a caller that waited on that lock returns
     * what the earlier holder stored.
     */
    public final o53 getSharedCache(Context context) {
        o53 current = sharedCache;
        if (current == null) {
            o53 existing;
            synchronized (this) {
                // Read from the ddys_player preferences, 10 when absent; it is read on every
                // locked pass, even when the re-check below finds an instance already built.
                int cacheLimitGb = context.getSharedPreferences("ddys_player",
                        Context.MODE_PRIVATE).getInt("cache_limit_gb", 10);

                // ub1.l receives the stored value with bounds 10 and 1024; its result is used as
                // whole gigabytes.
                long clampedCacheLimitGb = ub1.l(cacheLimitGb, 10, 1024);

                // 1073741824 is 2^30, so 10 becomes 10737418240 bytes; the long product keeps 1024
                // from overflowing int (it yields 1099511627776).
                long clampedCacheLimitBytes = clampedCacheLimitGb * 1073741824L;
                existing = sharedCache;
                if (existing == null) {
                    Object initMarker = o53.k;
                    // The byte limit is fixed at construction, so a later change to cache_limit_gb
                    // does not reach an instance already stored.
                    existing = new o53(
                            lv0.r0(context.getFilesDir(), "ddys_media"),
                            new ro1(clampedCacheLimitBytes),
                            new pa3(context.getApplicationContext().getApplicationContext(), "exoplayer_internal.db", null, 1)
                    );
                    sharedCache = existing;
                }
            }
            return existing;
        } else {
            return current;
        }
    }

    public static final ComposePolicyHolder startPolicy = new ComposePolicyHolder(17);

    @Override
    public final String toString() {
        // Only kinds 2, 12, 17 and 18 have names; every other kind falls back to Object's
        // class-and-hash string.
        switch (kind) {
            case 2:
                return "NeverEqualPolicy";
            case 12:
                return "ReferentialEqualityPolicy";
            case 17:
                return "Start";
            case 18:
                return "StructuralEqualityPolicy";
        }
        return super.toString();
    }

    @Override
    public final sy3 a(ContextWrapper contextWrapper, ni0 density) {
        Context context = contextWrapper;
        // Unwrap until an Activity or InputMethodService is found.
        while (true) {
            // Reaching a base that is not a ContextWrapper resets to the argument itself, so an
            // Application whose chain ends below it is then checked as itself.
            if (!(context instanceof ContextWrapper)) {
                context = contextWrapper;
                break;
            }
            if (context instanceof Activity || context instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) context;
            // A wrapper with no base ends the walk at that wrapper, which fails the checks below
            // unless it is an Application.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            context = wrapper.getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int sdk = Build.VERSION.SDK_INT;
            // The bounds reader is chosen by SDK level: xo.k on 30 and up, kp2.D on 29, kp2.C on
            // 28 and kp2.B below that.
            Rect bounds = (sdk >= 30 ? xo.k : sdk >= 29 ? kp2.D : sdk >= 28 ? kp2.C : kp2.B).c(activity);
            return new sy3(new uo(bounds), density.e(activity));
        }
        // Anything else, such as a plain Service with no Activity behind it, is reported through
        // ss.f and yields null.
        if (!(context instanceof InputMethodService) && !(context instanceof Application)) {
            ss.f("Must provide a UiContext or Application Context");
            return null;
        }
        // Uses the original wrapper, not the unwrapped one; "window" is Context.WINDOW_SERVICE,
        // and getRealSize gives the full display size, so bounds start at 0,0.
        WindowManager windowManager = (WindowManager) contextWrapper.getSystemService("window");
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        Rect bounds = new Rect(0, 0, size.x, size.y);
        return new sy3(bounds, density.e(contextWrapper));
    }

    /**
     * Kinds 2, 12 and 18 are the ones equivalent() and toString() single out, though 18 still
     * compares through gh1.m.
     */
    public static final ComposePolicyHolder structuralEqualityPolicy = new ComposePolicyHolder(18);

    public static final ComposePolicyHolder policy19 = new ComposePolicyHolder(19);

    public static final ComposePolicyHolder policy20 = new ComposePolicyHolder(20);

    public static final c23 entry2 = new c23(2);

    public static final c23 entry3 = new c23(3);

    public static final ComposePolicyHolder policy22 = new ComposePolicyHolder(22);

    public static final ComposePolicyHolder policy23 = new ComposePolicyHolder(23);

    public static final ComposePolicyHolder policy24 = new ComposePolicyHolder(24);

    public static final c23 entry8 = new c23(8);

    public static final ComposePolicyHolder policy26 = new ComposePolicyHolder(26);

    public static final xy3 defaultInstance = new xy3();

    /**
     * The passed alpha and color are replaced by en2.b and vy.d(en2.a) whenever the else branch
     * below runs; they survive only when bit 1 of changed is set and B() is false.
     */
    public final void backgroundBox(ez1 modifier, float alpha, long color, t21 composer, int changed) {
        composer.b0(-1498258020);
        // 0xb0 masked by 0x93 contributes 0x90, so with changed 0 the test below turns on the
        // modifier bit: 2 gives 0x92 (146), making the second argument to S false, and 4 gives
        // 0x94, making it true.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | 0xb0;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            } else {
                alpha = en2.b;
                color = vy.d(en2.a, composer);
            }
            composer.q();
            // The modifier is extended with m63.a, passed with alpha to m63.d, then with color and
            // gh1.n to oc0.j before ap.a.
            ap.a(oc0.j(m63.d(modifier.d(m63.a), alpha), color, gh1.n), composer, 0);
        } else {
            composer.V();
        }
        oq2 scope = composer.t();
        if (scope != null) {
            // Stores an nf3 with this, the modifier, the resolved alpha and color, and changed in
            // the scope's d field; a null scope skips it.
            scope.d = new nf3(this, modifier, alpha, color, changed);
        }
    }

    /**
     * Loads the icon's drawable with the Context read from AndroidCompositionLocals_androidKt.b
     * and hands it to drawableImage with changed 48.
     */
    public final void iconImage(Icon icon, t21 composer, int changed) {
        composer.b0(2116504409);
        int dirty = (composer.h(icon) ? 4 : 2) | changed;
        oq2 scope;
        mh3 update;
        // With changed 0 and h true, dirty is 4, and 4 & 0x13 is 4, not 18, so the second argument
        // to S is true.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean invalid = composer.f(icon) | composer.f(context);
            Object remembered = composer.P();
            // Reloads when f reports a change for icon or context, or when P returns the p40.a
            // marker; otherwise the result stored through k0 is reused.
            if (invalid || remembered == p40.a) {
                remembered = icon.loadDrawable(context);
                composer.k0(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // Icon.loadDrawable can return null; the method then returns early with mh3 variant 0
            // instead of 1 and never reaches drawableImage.
            if (drawable == null) {
                scope = composer.t();
                if (scope != null) {
                    update = new mh3(this, icon, changed, 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            drawableImage(drawable, composer, 48);
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        update = new mh3(this, icon, changed, 1);
        scope.d = update;
    }

    /**
     * Wraps the drawable in an iv2 of kind 10, rebuilt only when h reports a change or P gives
     * p40.a, and passes it to xi.I on a modifier from m63.g(bz1.b, i80.e).
     */
    public void drawableImage(Drawable drawable, t21 composer, int changed) {
        composer.b0(257732500);
        int dirty = (composer.h(drawable) ? 4 : 2) | changed;
        // Only bits 0 and 1 are tested: with changed 0 and h false, dirty is 2, (2 & 3) == 2, and
        // the second argument to S is false.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ez1 modifier = m63.g(bz1.b, i80.e);
            boolean invalid = composer.h(drawable);
            Object remembered = composer.P();
            if (invalid || remembered == p40.a) {
                remembered = new iv2(10, drawable);
                composer.k0(remembered);
            }
            ap.a(xi.I(modifier, (Function1<Object, Object>) remembered), composer, 0);
        } else {
            composer.V();
        }
        oq2 scope = composer.t();
        if (scope != null) {
            scope.d = new tz(changed, 20, this, drawable);
        }
    }

    /**
     * Picks and animates container color, elevation and content color from checked and a Boolean
     * read from interactionSource, then applies a shaped shadow modifier.
     */
    public void animatedSurface(boolean checked, qg1 interactionSource, ez1 modifier, ci3 colors, t43 shape, float checkedElevation, float uncheckedElevation, t21 composer, int changed, int defaults) {
        composer.b0(1035477640);
        // Each parameter gets its own bit pair: checked in 2/4, a literal false in 16/32,
        // interactionSource in 128/256; changed is ORed in without a per-slot check here.
        int dirty = (composer.g(checked) ? 4 : 2) | changed | (composer.g(false) ? 32 : 16) | (composer.f(interactionSource) ? 256 : 128);
        // Bit 8 of defaults marks modifier as omitted; 0x40 and 0x80 do the same for
        // checkedElevation and uncheckedElevation.
        int modifierDefault = defaults & 8;
        ez1 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int dirty1 = dirty | (composer.f(colors) ? 16384 : 8192) | (composer.f(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int flag;
            // A defaulted elevation is not probed through c and gets the lower flag, since its
            // value is replaced below.
            if ((defaults & 0x40) == 0 && composer.c(checkedElevation)) {
                flag = 1048576;
            } else {
                flag = 524288;
            }
            dirty1 |= flag;
        }
        if ((0xc00000 & changed) == 0) {
            int flag;
            if ((defaults & 0x80) == 0 && composer.c(uncheckedElevation)) {
                flag = 8388608;
            } else {
                flag = 4194304;
            }
            dirty1 |= flag;
        }
        // 0x2492493 keeps the low two bits of each three-bit slot plus bit 0; 38347922 is
        // 0x2492492, a 2 in every slot, so the test is false only when every masked slot holds 2.
        if (composer.S(dirty1 & 1, (0x2492493 & dirty1) != 38347922)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                // Both branches clear the flag bits of a defaulted elevation, 0x380000 for checked
                // and 0x1c00000 for unchecked.
                if ((defaults & 0x40) != 0) {
                    dirty1 &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty1 &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = bz1.b;
                }
                if ((defaults & 0x40) != 0) {
                    dirty1 &= ~0x380000;
                    // Defaults of 2.0 and 1.0, and bz1.b for the modifier, apply only in this
                    // branch.
                    checkedElevation = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirty1 &= 0xfe3fffff;
                    uncheckedElevation = 1.0F;
                }
            }
            composer.q();
            // dirty1 >> 6 & 0xe moves interactionSource's flags into the lowest slot, e.g. 256 >>
            // 6 is 4.
            boolean pressed = (Boolean) q8.o(interactionSource, composer, dirty1 >> 6 & 0xe).getValue();
            long containerColor;
            // Unchecked uses colors.n; checked uses l when the Boolean is true and m otherwise.
            if (!checked) {
                containerColor = colors.n;
            } else if (pressed) {
                containerColor = colors.l;
            } else {
                containerColor = colors.m;
            }
            uz1 effects = uz1.FastEffects;
            da3 colorSpec = db1.P(effects, composer);
            ya3 colorState;
            // Only a checked surface animates its color through b63.a with the FastEffects spec;
            // unchecked passes the value wrapped in ny straight to pd1.K.
            if (checked) {
                composer.a0(-1674507999);
                colorState = b63.a(containerColor, colorSpec, composer);
                composer.p(false);
            } else {
                composer.a0(-1674427244);
                colorState = pd1.K(new ny(containerColor), composer);
                composer.p(false);
            }
            da3 elevationSpec = db1.P(uz1.FastSpatial, composer);
            ya3 elevationState;
            if (checked) {
                composer.a0(-1674245832);
                // When checked, elevation targets checkedElevation while the Boolean is true and
                // uncheckedElevation otherwise; unchecked always uses uncheckedElevation
                // unanimated.
                elevationState = ud.a(pressed ? checkedElevation : uncheckedElevation, elevationSpec, composer);
                composer.p(false);
            } else {
                composer.a0(-1674063769);
                elevationState = pd1.K(new jm0(uncheckedElevation), composer);
                composer.p(false);
            }
            // Pairs the current elevation (jm0.k) and color (ny.a) through fv1.c; the pair's a and
            // b become the po shadow's elevation and color.
            ya3 shadowState = pd1.K(fv1.c(((jm0) elevationState.getValue()).k, ((ny) colorState.getValue()).a), composer);
            // Content color always animates, unlike container color: g when unchecked, e when
            // checked with the Boolean true, f otherwise.
            ya3 contentColorState = b63.a(!checked ? colors.g : pressed ? colors.e : colors.f, db1.P(effects, composer), composer);
            qo shadow = (qo) shadowState.getValue();
            float shadowElevation = shadow.a;
            d93 shadowColor = shadow.b;
            ez1 styledModifier = resolvedModifier.d(new po(shadowElevation, shadowColor, shape));
            vl1 contentColorGetter = new vl1(0, 4, ya3.class, contentColorState, "value", "getValue()Ljava/lang/Object;");
            di3 contentColorProvider = new di3(contentColorGetter);
            ap.a(xi.K(styledModifier, new id2(shape, 11, contentColorProvider)), composer, 0);
        } else {
            composer.V();
        }
        oq2 scope = composer.t();
        if (scope != null) {
            // Captures the resolved modifier and elevations, so the defaults chosen above are what
            // it stores.
            scope.d = new oc2(this, checked, interactionSource, resolvedModifier, colors, shape, checkedElevation, uncheckedElevation, changed, defaults);
        }
    }

    /**
     * Transforms text through transformation, wraps label when present, and hands both with
     * repacked flag words to ib1.a.
     */
    public void decoratedField(String text, Function2<Object, Object, Object> innerField, boolean enabled, boolean singleLine, yv3 transformation, qg1 interactionSource, Function2<Object, Object, Object> label, ci3 colors, kd2 contentPadding, s20 container, t21 composer, int changed) {
        composer.b0(-1732281618);
        int dirty;
        // Each slot is probed only when the caller left its bits clear in changed; a non-zero slot
        // is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(innerField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(transformation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(null) ? 536870912 : 268435456;
        }
        // Covers the second group: four null slots and colors, plus the fixed bits 0xd80000 and
        // 0x10000, the latter cleared again below.
        int dirty1 = 0xd80000 | (composer.h(null) ? 4 : 2) | (composer.h(null) ? 32 : 16) | (composer.h(null) ? 256 : 128)
                | (composer.h(null) ? 2048 : 1024) | (composer.f(colors) ? 16384 : 8192) | 0x10000;
        kd2 padding;
        // 306783378 is 0x12492492 and 4793490 is 0x492492, both a 2 in every three-bit slot, so
        // the body runs unless every masked slot in both words holds 2.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            composer.X();
            int dirty2;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                dirty2 = dirty1 & ~0x70000;
                padding = contentPadding;
            } else {
                // This branch always uses 16 on each side via md2; contentPadding is kept only
                // when bit 1 of changed is set and B() is false, or when the body is skipped.
                padding = new md2(16.0F, 16.0F, 16.0F, 16.0F);
                dirty2 = dirty1 & ~0x70000;
            }
            composer.q();
            // Recomputes when text's slot is 4 or transformation's is 16384, or when P returns
            // p40.a.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0xe000) == 16384;
            Object remembered = composer.P();
            if (invalid || remembered == p40.a) {
                remembered = transformation.a(new ff(text));
                composer.k0(remembered);
            }
            // Only the string at a.l of the eo3 result reaches ib1.a.
            String transformedText = ((eo3) remembered).a.l;
            oi3 fieldType = new oi3();
            s20 labelContent;
            // A null label passes null to ib1.a; a non-null one is wrapped through l60.U with qc2
            // kind 0.
            if (label == null) {
                composer.a0(1927058812);
                composer.p(false);
                labelContent = null;
            } else {
                composer.a0(1927058813);
                labelContent = l60.U(-1459717586, new qc2(0, label), composer);
                composer.p(false);
            }
            int shifted = dirty >> 9;
            int shiftedDefaults = dirty2 << 21;
            // The flag words are repacked for ib1.a's parameter order: dirty << 3 & 0x380 moves
            // innerField's flags from 0x70 to 0x380, so 32 becomes 256, and the constant 6 fills
            // the lowest slot.
            ib1.a(transformedText, innerField, fieldType, labelContent, singleLine, enabled, interactionSource, padding, colors, container, composer,
                    dirty << 3 & 0x380 | 6 | 0x70000 & shifted | shifted & 0x380000 | shiftedDefaults & 0x1c00000 | shiftedDefaults & 0xe000000
                    | shiftedDefaults & 0x70000000,
                    dirty2 >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380 | shifted & 0x1c00 | dirty >> 3 & 0xe000 | dirty2 << 6 & 0x380000
                    | 0xc00000);
        } else {
            composer.V();
            padding = contentPadding;
        }
        oq2 scope = composer.t();
        if (scope != null) {
            // Stores the padding actually used, the md2 default when that branch ran.
            scope.d = new pc2(this, text, innerField, enabled, singleLine, transformation, interactionSource, label, colors, padding, container, changed);
        }
    }
}
