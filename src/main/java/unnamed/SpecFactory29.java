/*
 * Implements a three-argument composable callback whose behaviour is fixed by the kind given at
 * construction. Each invoke switches on kind, casts the first argument to a button or content
 * scope, the second to a Composer and the third to an Integer of flags, then either skips the
 * group or emits that kind's content. Kinds 0 through 28 each have their own case, and every other
 * value falls to default. Most cases draw one text label, some reading a composition local for
 * style or colour; three draw banners, and case 3 draws an icon kept in a static cache.
 */
package unnamed;

public final class SpecFactory29 implements ComposeFunction3 {
    /**
     * Set once in the constructor and never changed, so every invoke on one instance runs the same
     * branch of the switch.
     */
    public final int kind;

    public SpecFactory29(int kind) {
        this.kind = kind;
    }

    /**
     * Each call must pass a scope of the type its case casts to, a Composer and a non-null
     * Integer. A wrong type throws ClassCastException, and a null third argument throws
     * NullPointerException when unboxed. Every path returns UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Holds the unboxed flags; every case assigns it before reading it, so one variable serves
        // the whole switch.
        int n;
        // Each case returns, so the listing order (default first, then 28 down to 0) has no
        // effect. A kind such as -1 or 29 runs default.
        switch (this.kind) {
            // Reached for any kind outside 0 to 28; draws a plain label under a ButtonScope.
            default: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                // Unboxing here throws NullPointerException if the flags argument is null.
                n = (Integer) object3;
                // getClass on a null scope throws NullPointerException, so a missing scope fails
                // here before anything is drawn; the returned class is discarded.
                buttonScope.getClass();
                // Bit 0 and the bits under mask 0x11 decide the branch. For n = 16, n & 1 is 0 and
                // n & 0x11 is 16, so the second argument is false. For n = 17 both parts are set
                // and it is true. Content is emitted only when skipCheck returns true.
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    // Taken when skipCheck returns false: the composer jumps past this group and
                    // nothing is drawn in this call.
                    composer.skipToGroupEnd();
                } else {
                    // Draws the fixed label with a null modifier, zero colour and size values, and
                    // a null style. The same argument shape, ending 0x6, 0, 0x3FFFE, recurs in
                    // every plain button label below.
                    TextKt.Text("\u9009\u96c6", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                // Returned on both branches, so callers cannot tell whether the content was
                // skipped.
                return UnitResult.INSTANCE;
            }
            // Content-scope label whose style comes from the PlaybackKey.LOCAL composition local
            // instead of the null default.
            case 28: {
                ContentScope contentScope = (ContentScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                // Same null check as elsewhere, here on a ContentScope; a ButtonScope passed to
                // this kind fails the cast on the line above.
                contentScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // consume runs only on the drawing branch, so a skipped group never reads the
                    // PlaybackSource. Its style fills the style slot, and the last argument is
                    // 0x1FFFE instead of 0x3FFFE.
                    TextKt.Text("\u4f5c\u54c1", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((PlaybackSource) composer.consume(PlaybackKey.LOCAL)).style, (Composer) object2, 0x6, 0, 0x1FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Plain button label with the same shape as default; only the string differs.
            case 27: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u7a0d\u540e", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Plain button label; kinds 23 to 27 share this shape, and changing one string affects
            // only its own kind.
            case 26: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u91cd\u8bd5", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Plain button label for kind 25, built exactly like its neighbours.
            case 25: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u5168\u5c4f", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Plain button label for kind 24.
            case 24: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u4eae\u5ea6", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Plain button label for kind 23, the last of the run that starts at 27.
            case 23: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u91cd\u64ad", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // The content scope is cast inline and only null-checked. This case hands drawing to
            // ShowAbLoopBanner instead of drawing text.
            case 22: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ((ContentScope) object).getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 1 and 22 run identical code, each a separate copy, so a change to one
                    // case does not reach the other.
                    MediaScreenUtils.ShowAbLoopBanner(0, composer);
                }
                return UnitResult.INSTANCE;
            }
            // Like case 22 but delegates to ShowScreeningBanner; no other kind calls it.
            case 21: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ((ContentScope) object).getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes 0 and this call's composer, mirroring the ShowAbLoopBanner calls.
                    ScreeningBanners.ShowScreeningBanner(0, composer);
                }
                return UnitResult.INSTANCE;
            }
            // Uses the same label string as cases 18, 6 and 2. Each is a separate literal, so
            // changing that text means editing all four.
            case 20: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Plain button label; only the string differs from default.
            case 19: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u53bb\u767b\u5f55", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Second copy of the case-20 label.
            case 18: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Plain button label for kind 17.
            case 17: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u63d0\u4ea4", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Content-scope label styled from PlaybackKey.LOCAL, as in cases 28, 11 and 4.
            case 16: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ((ContentScope) object).getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes the local composer variable instead of recasting object2; both refer
                    // to the same object, so the call matches the other styled cases.
                    TextKt.Text("\u76f8\u5173\u63a8\u8350", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((PlaybackSource) composer.consume(PlaybackKey.LOCAL)).style, composer, 0x6, 0, 0x1FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Plain button label for kind 15.
            case 15: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u53d1\u8868\u8bc4\u8bba", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // First of the cases (14, 13, 12, 10, 7) that colour their text from LoadingKey.LOCAL
            // instead of styling it.
            case 14: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ContentScope contentScope = (ContentScope) object;
                contentScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // textColor fills the third argument, which is 0L in the plain cases, and the
                    // last argument becomes 0x3FFFA. The local is read only on the drawing branch.
                    TextKt.Text("\u6682\u65e0\u53ef\u7528\u7f51\u76d8\u8d44\u6e90", null, ((LoadingState) composer.consume(LoadingKey.LOCAL)).textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFA);
                }
                return UnitResult.INSTANCE;
            }
            // Same colour source, argument shape and skip handling as case 14; only the message
            // differs.
            case 13: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ContentScope contentScope = (ContentScope) object;
                contentScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Longest literal in the class, still passed as one Text call with no
                    // modifier.
                    TextKt.Text("\u64ad\u653e\u6e90\u63a5\u53e3\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u7f51\u76d8\u8d44\u6e90\u4e5f\u672a\u80fd\u52a0\u8f7d\u3002", null, ((LoadingState) composer.consume(LoadingKey.LOCAL)).textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFA);
                }
                return UnitResult.INSTANCE;
            }
            // Another LoadingKey-coloured message, built like case 14.
            case 12: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ContentScope contentScope = (ContentScope) object;
                contentScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour is read from the LoadingState each time this branch draws, so it
                    // follows whatever value the local holds at that point in the tree.
                    TextKt.Text("\u6b63\u5728\u52a0\u8f7d\u7f51\u76d8\u8d44\u6e90\u2026", null, ((LoadingState) composer.consume(LoadingKey.LOCAL)).textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFA);
                }
                return UnitResult.INSTANCE;
            }
            // Content-scope label styled from PlaybackKey.LOCAL, matching cases 28, 16 and 4.
            case 11: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ContentScope contentScope = (ContentScope) object;
                contentScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Style slot filled and last argument 0x1FFFE, exactly as in case 28.
                    TextKt.Text("\u7f51\u76d8\u4e0b\u8f7d", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((PlaybackSource) composer.consume(PlaybackKey.LOCAL)).style, (Composer) object2, 0x6, 0, 0x1FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // LoadingKey-coloured message, same shape as case 14.
            case 10: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ContentScope contentScope = (ContentScope) object;
                contentScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u6682\u65e0\u53ef\u7528\u5728\u7ebf\u64ad\u653e\u7ebf\u8def", null, ((LoadingState) composer.consume(LoadingKey.LOCAL)).textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFA);
                }
                return UnitResult.INSTANCE;
            }
            // Shares its label string with case 5; both literals must be kept in step by hand.
            case 9: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u5220\u9664", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Plain button label for kind 8.
            case 8: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u91cd\u8bd5\u52a0\u8f7d\u8d44\u6e90", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Last of the LoadingKey-coloured messages, built like case 12.
            case 7: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ContentScope contentScope = (ContentScope) object;
                contentScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u6b63\u5728\u52a0\u8f7d\u64ad\u653e\u6e90\u2026", null, ((LoadingState) composer.consume(LoadingKey.LOCAL)).textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFA);
                }
                return UnitResult.INSTANCE;
            }
            // Third copy of the case-20 label.
            case 6: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Copy of the case-9 label.
            case 5: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u5220\u9664", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Content-scope label styled from PlaybackKey.LOCAL, the last of the four styled
            // cases.
            case 4: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ContentScope contentScope = (ContentScope) object;
                contentScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u5728\u7ebf\u64ad\u653e", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((PlaybackSource) composer.consume(PlaybackKey.LOCAL)).style, (Composer) object2, 0x6, 0, 0x1FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // The only case that emits two nodes, an icon followed by a padded label, both under
            // one skip check.
            case 3: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the outlined share icon on first use and cache it.
                    ImageVector imageVector = ShareIcon.cached;
                    // ShareIcon.cached is a static field shared by all instances. When it is null,
                    // the vector is built here and stored, so later draws skip the path
                    // construction entirely.
                    if (imageVector == null) {
                        // Declares a 24 by 24 viewport named Outlined.Share; every coordinate
                        // below lies in that 0 to 24 space.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidBrush brush = new SolidBrush(IconColors.DEFAULT);
                        // Collects the drawing commands; its nodes are handed to addPath once all
                        // four subpaths are closed.
                        IconPathBuilder path = new IconPathBuilder(1);
                        // First subpath is the outer outline, starting at (18, 16.08). It is built
                        // from the relative curves and lines that follow and closed back at its
                        // start.
                        path.moveTo(18.0f, 16.08f);
                        path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.lineTo(8.91f, 12.7f);
                        path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.lineToRelative(7.05f, -4.11f);
                        path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.lineTo(8.04f, 9.81f);
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path.lineToRelative(7.12f, 4.16f);
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f);
                        path.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                        path.close();
                        // Second subpath traces a ring of radius 1. From (18, 4) the first curve
                        // ends at (19, 5), and the reflective curves reach (18, 6), (17, 5) and
                        // back to (18, 4), around the centre (18, 5).
                        path.moveTo(18.0f, 4.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        // Third ring, built the same way: from (6, 13) it passes (5, 12), (6, 11)
                        // and (7, 12), centred at (6, 12).
                        path.moveTo(6.0f, 13.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.close();
                        // Fourth ring: from (18, 20.02) through (17, 19.02), (18, 18.02) and (19,
                        // 19.02), centred at (18, 19.02).
                        path.moveTo(18.0f, 20.02f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.close();
                        // Adds every subpath as one path painted with the solid brush made from
                        // IconColors.DEFAULT; build then turns the builder into the ImageVector.
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        imageVector = builder.build();
                        // Stored only after build returns, so an exception while building leaves
                        // the cache null and the next draw tries again.
                        ShareIcon.cached = imageVector;
                    }
                    // Passes a null content description; the icon is emitted before the label, so
                    // it comes first in emission order.
                    IconKt.Icon(imageVector, null, null, 0L, composer, 0x30, 0xC);
                    // The label carries a padding modifier with 4.0f in its first edge position.
                    // It passes 0x36 and 0x3FFFC where plain labels pass 0x6 and 0x3FFFE.
                    TextKt.Text("\u5206\u4eab", Util.paddingEdgesDefaults(DpTokens.BASE, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0x36, 0, 0x3FFFC);
                }
                return UnitResult.INSTANCE;
            }
            // Fourth copy of the case-20 label.
            case 2: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) object2, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
            // Identical to case 22: delegates to ShowAbLoopBanner under a content scope.
            case 1: {
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                ((ContentScope) object).getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MediaScreenUtils.ShowAbLoopBanner(0, composer);
                }
                return UnitResult.INSTANCE;
            }
            // Lowest kind; a plain button label that, like case 16, passes the local composer
            // variable instead of recasting object2.
            case 0: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer = (Composer) object2;
                n = (Integer) object3;
                buttonScope.getClass();
                if (!composer.skipCheck(n & 1, (n & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u53d1\u5e03\u6c42\u7247", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
