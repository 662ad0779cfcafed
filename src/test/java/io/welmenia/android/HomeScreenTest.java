package io.welmenia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /** The home tab loads the day's screening and the hot list from the site, shows no movie twice, and opens a movie's detail. */
    @Test
    public void showsTheSiteListsWithoutRepeatsAndOpensAMovie() throws Exception {
        SiteServer site = new SiteServer(new File("stubs/data")).start();
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
                    .putString("custom_domains", site.getBaseUrl()).commit();
            Map<String, String> slugs = new HashMap<>();
            JSONArray movies = new JSONObject(new String(Files.readAllBytes(new File("stubs/data/catalog.json").toPath()), "UTF-8"))
                    .getJSONArray("movies");
            for (int i = 0; i < movies.length(); i++) {
                slugs.put(movies.getJSONObject(i).getString("title"), movies.getJSONObject(i).getString("slug"));
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 200 && !texts.contains("热门资源"); i++) {
                settle();
                texts = texts(root, new ArrayList<>());
            }
            assertTrue(texts.toString(), texts.contains("今日放映") && texts.contains("热门资源"));
            List<String> shown = new ArrayList<>();
            for (String text : texts) {
                if (slugs.containsKey(text)) {
                    shown.add(text);
                }
            }
            assertTrue(shown.toString(), shown.size() >= 5);
            assertEquals(shown.toString(), shown.size(), new HashSet<>(shown).size());

            String hot = texts.get(texts.indexOf("热门资源") + 1);
            ((View) find(root, hot).getParent()).performClick();
            settle();
            texts = texts(root, new ArrayList<>());
            assertTrue(texts.toString(), texts.contains("影片详情") && texts.contains("id: " + slugs.get(hot)));
        } finally {
            site.stop();
        }
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static View find(View view, String text) {
        ArrayList<View> matches = new ArrayList<>();
        view.findViewsWithText(matches, text, View.FIND_VIEWS_WITH_TEXT);
        return matches.get(0);
    }
}
