/*
 * Checks that links and update offers reach MainActivity's screens, with one SiteServer per test
 * instance. start points the app at that server before building the activity. Links go through
 * ActivityController.newIntent to the activity already running. Update offers are set on the
 * server either before start, to show at launch, or after, so that only settings' 检查更新 finds them.
 */
package io.welmenia.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.SiteServer;

/** A link handed to the running MainActivity opens its screen; the stub's update shows at start, or from settings' 检查更新. */
@RunWith(RobolectricTestRunner.class)
public class LinksAndUpdateTest {
    /**
     * Created with the test instance, so each test method has its own server; stop closes it after
     * the test.
     */
    private final SiteServer site = new SiteServer().start();

    @After
    public void stop() {
        site.stop();
    }

    private ActivityController<MainActivity> start() {
        // Writing the domain synchronously before buildActivity matters: the activity reads it
        // when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
                .putString("custom_domains", site.getBaseUrl()).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void aMovieLinkOpensItsDetailAndAUserLinkTheProfile() throws Exception {
        ActivityController<MainActivity> controller = start();
        View root = controller.get().getWindow().getDecorView();
        Screens.waitFor(root, "首页");
        // Delivered to the running activity rather than a new one; the path /movie/ with a slug
        // leads to that movie's detail, marked by its alias line.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://main.example/movie/fog-harbor-letters")));
        assertTrue(Screens.waitFor(root, "别名：Letters from Fog Harbor").contains("雾港来信"));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://main.example/u/movielover")));
        List<String> texts = Screens.waitFor(root, "movielover");
        // The profile replaced the movie's detail, whose title no longer shows.
        assertTrue(texts.toString(), texts.contains("movielover") && !texts.contains("雾港来信"));
    }

    @Test
    public void aForcedUpdateShowsAtStartAndStaysAfterBack() throws Exception {
        // Offered before the activity starts, so the check at launch finds it; a forced offer
        // shows no 稍后, and back does not close it.
        site.offerUpdate(26, true, null);
        MainActivity activity = start().get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = Screens.waitFor(root, "发现新版本 2.6.0");
        assertTrue(texts.toString(), texts.contains("立即更新") && !texts.contains("稍后"));
        activity.onBackPressed();
        Screens.settle();
        // Back was pressed and the looper settled, yet the forced update's dialog text is still on
        // screen.
        assertTrue(Screens.texts(root, new java.util.ArrayList<>()).contains("发现新版本 2.6.0"));
    }

    @Test
    public void settingsCheckFindsAnUpdateOfferedAfterStart() throws Exception {
        View root = start().get().getWindow().getDecorView();
        Screens.waitFor(root, "我的");
        Screens.tap(Screens.find(root, "我的"));
        Screens.waitFor(root, "设置");
        Screens.tap(Screens.find(root, "设置"));
        Screens.waitFor(root, "检查更新");
        // Offered only after the settings screen is open, so only the manual check can find it.
        // The second argument being false, the dialog offers 稍后.
        site.offerUpdate(26, false, null);
        Screens.tap(Screens.find(root, "检查更新"));
        assertTrue(Screens.waitFor(root, "发现新版本 2.6.0").contains("稍后"));
    }
}
