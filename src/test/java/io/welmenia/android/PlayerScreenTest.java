package io.welmenia.android;

import static io.welmenia.android.Screens.find;
import static io.welmenia.android.Screens.tap;
import static io.welmenia.android.Screens.texts;
import static io.welmenia.android.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    /** 全屏 on a movie's online source opens the player on it: it plays with the clock, pauses, and takes a new speed. */
    @Test
    public void theFeatureOpensThePlayerWhichPlaysPausesAndChangesSpeed() throws Exception {
        SiteServer site = new SiteServer(new File("stubs/data")).start();
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
                    .putString("custom_domains", site.getBaseUrl()).commit();
            View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
            waitFor(root, "雾港来信");
            tap(find(root, "雾港来信"));
            waitFor(root, "全屏");
            tap(find(root, "全屏"));
            List<String> texts = waitFor(root, "暂停");
            assertTrue(texts.toString(), texts.contains("雾港来信") && texts.contains("1x") && texts.contains("返回"));
            int start = seconds(root);
            assertEquals(10, advance(root) - start, 1);
            tap(find(root, "暂停"));
            waitFor(root, "播放");
            int paused = seconds(root);
            assertEquals(paused, advance(root));
            tap(find(root, "播放"));
            tap(find(root, "1x"));
            waitFor(root, "播放速度");
            tap(find(root, "2x"));
            waitFor(root, "2x");
            int fast = seconds(root);
            assertEquals(20, advance(root) - fast, 1);
        } finally {
            site.stop();
        }
    }

    /** Ten seconds of the main looper's clock, then the position shown (whole seconds). */
    private static int advance(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return seconds(root);
    }

    private static int seconds(View root) {
        for (String text : texts(root, new ArrayList<>())) {
            if (text.matches("\\d\\d:\\d\\d")) {
                return Integer.parseInt(text.substring(0, 2)) * 60 + Integer.parseInt(text.substring(3));
            }
        }
        throw new AssertionError(texts(root, new ArrayList<>()).toString());
    }
}
