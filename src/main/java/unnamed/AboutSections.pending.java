// The about page's Scaffold and Card bodies, moved unchanged out of AboutSections.java: their content lambdas
// (HeaderContent, TrailingContent, SlotUpdate, InfoCardContent, ContactContent, InfoCardUpdate, ContactSectionUpdate)
// are in no file. AboutScreen.kt shows the sections in their place.
    public static final void PageScaffold(k11 onClick, m11 content, t21 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        int $dirty;
        $composer.b0(47619792);
        $dirty = $changed | ($composer.h(onClick) ? 4 : 2) | ($composer.h(content) ? 32 : 16);
        // The mask 19 is bit 0 plus the low flags of both parameters (1+2+16). It equals 18 only
        // when bit 0 is clear and both parameters produced the 2 and 16 values, and only then is
        // false passed.
        if (!$composer.S($dirty & 1, ($dirty & 19) != 18)) {
            $composer.V();
        } else {
            pd1.d(null, l60.U(-1661841780, new HeaderContent(0, onClick), $composer), null, null, null, 0, ny.f, 0L, null, l60.U(96027169, new TrailingContent(0, content), $composer), $composer, 806879280, 445);
        }
        oq2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The stored object repeats the same arguments and the original $changed rather than
            // $dirty.
            endRestartGroup.d = new SlotUpdate($changed, 1, onClick, content);
        }
    }

    public static final void InfoCard(String title, String subtitle, String text, k11 onDetailClick, k11 onFeedbackClick, t21 $composer, int $changed) {
        int $dirty;
        $composer.b0(-1118322678);
        $dirty = $changed | ($composer.f(text) ? 256 : 128) | ($composer.h(onDetailClick) ? 2048 : 1024) | ($composer.h(onFeedbackClick) ? 16384 : 8192);
        // Flags come from text and the two callbacks only, so title and subtitle reach the dirty
        // mask through $changed alone. 9363 covers bit 0 plus each parameter's low flag bit
        // (1+2+16+128+1024+8192), and 9362 is the same set without bit 0.
        if (!$composer.S($dirty & 1, ($dirty & 9363) != 9362)) {
            $composer.V();
        } else {
            i14.e(m63.a, null, null, null, null, l60.U(1089819772, new InfoCardContent(title, subtitle, text, onDetailClick, onFeedbackClick, 0), $composer), $composer, 196614, 30);
        }
        oq2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new InfoCardUpdate(title, subtitle, text, onDetailClick, onFeedbackClick, $changed, 0);
        }
    }

    public static final void ContactSection(Section section, SiteContact siteContact, k11 onFeedbackClick, t21 $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(onFeedbackClick, "onFeedbackClick");
        $composer.b0(2070528849);
        $dirty = $changed | ($composer.h(section) ? 4 : 2) | ($composer.f(siteContact) ? 32 : 16) | ($composer.h(onFeedbackClick) ? 256 : 128);
        // 147 is bit 0 plus the low flags of all three parameters (1+2+16+128). 146 is that set
        // with bit 0 clear.
        if (!$composer.S($dirty & 1, ($dirty & 147) != 146)) {
            $composer.V();
        } else {
            $composer.X();
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
            }
            $composer.q();
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            long containerColor = ny.f;
            pd1.d(null, l60.U(594853389, new SlotUpdate(section, 2, onFeedbackClick), $composer), null, null, null, 0, containerColor, 0L, null, l60.U(1460773858, new ContactContent(section, siteContact, context, 0), $composer), $composer, 806879280, 445);
        }
        oq2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContactSectionUpdate(section, siteContact, onFeedbackClick, $changed, 0);
        }
    }

