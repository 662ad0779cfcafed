/*
 * Drives the browse tab of MainActivity against a SiteServer on stubs/data through the Screens
 * helpers. It opens the tab and checks the unfiltered catalog, then applies the 日本 filter and
 * waits for the old list to clear before opening a remaining movie. The server starts before the
 * activity and is stopped in finally, so a failed assertion still stops it.
 */
package io.welmenia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static io.welmenia.android.Screens.find;
import static io.welmenia.android.Screens.settle;
import static io.welmenia.android.Screens.tap;
import static io.welmenia.android.Screens.texts;
import static io.welmenia.android.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class BrowseScreenTest {
    /** The browse tab lists the catalog; a region filter (日本 = jp) leaves only that region's movies; a movie opens its detail. */
    @Test
    public void filtersByRegionAndOpensAMovie() throws Exception {
        SiteServer site = new SiteServer(new File("stubs/data")).start();
        try {
            MainActivity activity = Screens.start(site);
            View root = activity.getWindow().getDecorView();
            // Two seconds of main-looper time carry the app past its launch screen, so the tab
            // labels exist to be found.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ((View) find(root, "片库").getParent()).performClick();
            waitFor(root, "日本");
            List<String> texts = waitFor(root, "纸飞机俱乐部");
            assertTrue(texts.toString(), texts.contains("雾港来信") && texts.contains("日本"));

            ((View) find(root, "日本").getParent()).performClick();
            // Runs at most 200 settle rounds, stopping once 雾港来信, a movie outside the filter, is
            // gone. This way the next waitFor reads the filtered list rather than the one still on
            // screen, and a filter that never applies falls through to the assertions below.
            for (int i = 0; i < 200 && texts(root, new ArrayList<>()).contains("雾港来信"); i++) {
                settle();
            }
            texts = waitFor(root, "小镇天文台");
            assertTrue(texts.toString(), texts.contains("长夜食堂"));
            for (String other : List.of("雾港来信", "星图漫游者", "纸飞机俱乐部", "冰原追踪", "山海回声")) {
                assertTrue(other + " in " + texts, !texts.contains(other));
            }

            ((View) find(root, "长夜食堂").getParent()).performClick();
            settle();
            texts = waitFor(root, "长夜食堂");
            // The detail screen puts the movie's title first, which is how arriving there is told
            // apart from the list that also showed it.
            assertEquals(texts.toString(), "长夜食堂", texts.get(0));
        } finally {
            site.stop();
        }
    }
}
