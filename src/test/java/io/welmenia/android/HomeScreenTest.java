/*
 * Runs the home tab end to end against a SiteServer on stubs/data, in one test whose steps build
 * on each other. A title-to-slug map from catalog.json tells movie titles apart from other text,
 * which lets the test check the headings, the banner and that no movie repeats. It then opens the
 * first hot movie and adds it to 想看, follows it back through home's 想看 row, and takes it out again
 * so the row goes. Finally the first collection opens with its movie count, and the server is
 * stopped in finally.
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
    /**
     * The home tab loads the day's screening, the home page's collections, the hot list and the site's banner ad, shows
     * no movie twice, and opens a movie's detail and a collection's page; a movie added to 想看 on its detail shows in
     * home's 想看 row, which opens it, and the row goes once it is taken out.
     */
    @Test
    public void showsTheSiteListsWithoutRepeatsAndOpensAMovieAndACollection() throws Exception {
        SiteServer site = new SiteServer(new File("stubs/data")).start();
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
                    .putString("custom_domains", site.getBaseUrl()).commit();
            Map<String, String> slugs = new HashMap<>();
            JSONObject catalog = new JSONObject(new String(Files.readAllBytes(new File("stubs/data/catalog.json").toPath()), "UTF-8"));
            JSONArray movies = catalog.getJSONArray("movies");
            JSONObject collection = catalog.getJSONArray("collections").getJSONObject(0);
            for (int i = 0; i < movies.length(); i++) {
                // Keyed by title, the form in which movies show on screen; a later movie with the
                // same title would replace the earlier slug.
                slugs.put(movies.getJSONObject(i).getString("title"), movies.getJSONObject(i).getString("slug"));
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            List<String> texts = waitFor(root, "热门资源");
            assertTrue(texts.toString(), texts.contains("今日放映") && texts.contains("热门资源") && texts.contains("精选片单"));
            assertTrue(texts.toString(), texts.contains(collection.getString("title")));
            ArrayList<View> ads = new ArrayList<>();
            // The banner carries its title as content description rather than text, so it is
            // matched with FIND_VIEWS_WITH_CONTENT_DESCRIPTION, and exactly one such view must
            // exist.
            root.findViewsWithText(ads, "冬日片单上线", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            assertEquals(1, ads.size());
            List<String> shown = new ArrayList<>();
            // Keeps only texts that are catalog titles. At least five must show, and the set size
            // matching the list size proves none repeats, e.g. [A, B, A] gives 3 against 2 and
            // fails.
            for (String text : texts) {
                if (slugs.containsKey(text)) {
                    shown.add(text);
                }
            }
            assertTrue(shown.toString(), shown.size() >= 5);
            assertEquals(shown.toString(), shown.size(), new HashSet<>(shown).size());

            // The text right after the 热门资源 heading is taken as the first hot movie's title.
            String hot = texts.get(texts.indexOf("热门资源") + 1);
            tap(find(root, hot));
            settle();
            texts = waitFor(root, hot);
            assertEquals(texts.toString(), hot, texts.get(0));

            tap(find(root, "想看"));
            waitFor(root, "已加入想看");
            // Back returns to home, which now has a 想看 row with this movie first.
            activity.onBackPressed();
            texts = waitFor(root, "想看");
            assertEquals(texts.toString(), hot, texts.get(texts.indexOf("想看") + 1));
            // Counts texts above the 想看 heading that contain the title. findViewsWithText also
            // matches on containment and returns views in tree order, so index before is the first
            // match inside the 想看 row. For example, a title shown once in the hot list gives 1.
            int before = 0;
            for (String text : texts.subList(0, texts.indexOf("想看"))) {
                before += text.contains(hot) ? 1 : 0;
            }
            ArrayList<View> inRow = new ArrayList<>();
            root.findViewsWithText(inRow, hot, View.FIND_VIEWS_WITH_TEXT);
            tap(inRow.get(before));
            settle();
            texts = waitFor(root, hot);
            assertEquals(texts.toString(), hot, texts.get(0));
            assertTrue(texts.toString(), texts.contains("已加入想看"));
            // Tapping 已加入想看 takes the movie out again, and the button returns to 想看.
            tap(find(root, "已加入想看"));
            waitFor(root, "想看");
            activity.onBackPressed();
            settle();
            texts = waitFor(root, collection.getString("title"));
            // With the list emptied, home no longer shows the 想看 row at all.
            assertTrue(texts.toString(), !texts.contains("想看"));
            tap(find(root, collection.getString("title")));
            settle();
            // Built from the collection's movie list, e.g. three movies give 3 部影片.
            String count = collection.getJSONArray("movies").length() + " 部影片";
            texts = waitFor(root, count);
            assertTrue(texts.toString(), texts.contains(count));
        } finally {
            site.stop();
        }
    }
}
