package unnamed;

import io.welmenia.android.core.model.UserProfile;

/**
 * The user profile page's body, written from its restart lambda (ActionHandler2 kind 0, which composes it again with
 * the profile it was given): the profile's name as the page's heading.
 */
public final class ProfileScreen {
    private ProfileScreen() {
    }

    public static void renderProfile(UserProfile profile, Composer composer, int changed) {
        composer.startRestartGroup(-1150437914);
        int dirty = changed | (composer.changed(profile) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextComposables.text(profile.getUsername(), null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineSmall, composer, 0, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionHandler2(0, profile);
        }
    }
}
