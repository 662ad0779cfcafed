package unnamed;

import io.welmenia.android.core.model.UserProfile;

/** The profile header under the holder name ComposeSectionRenderer mode 4 calls: ProfileScreen.renderProfile answers. */
public final class ProfileViews {
    private ProfileViews() {
    }

    public static void profileHeader(UserProfile profile, Composer composer, int changed) {
        ProfileScreen.renderProfile(profile, composer, changed);
    }
}
