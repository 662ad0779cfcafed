/*
 * Checks two content screens of MainActivity against SiteServer on stubs/data, reading the
 * expected titles straight from the JSON files the server serves so the assertions follow the
 * data. Each test gets a fresh server and points the app's ddys_network preferences at it before
 * the activity is built, and the server is stopped afterwards. One test follows a home collection
 * to its movie list and on to a movie. The other opens a changelog entry from the community tab
 * and follows a movie link through AppHost.Session.tapLink.
 */
package io.welmenia.android;

import static io.welmenia.android.Screens.find;
import static io.welmenia.android.Screens.settle;
import static io.welmenia.android.Screens.tap;
import static io.welmenia.android.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.SiteServer;

/** collection/{id} from the home tab's 精选片单 and changelog-detail/{id} from the community tab's 更新日志, whose site links open in the app. */
@RunWith(RobolectricTestRunner.class)
public class CollectionScreenTest {
    private SiteServer site;
    private View root;

    @Before
    public void start() throws Exception {
        site = new SiteServer(new File("stubs/data")).start();
        // commit writes synchronously, unlike apply, so the activity built on the next line
        // already reads the stub's address from custom_domains.
        RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
                .putString("custom_domains", site.getBaseUrl()).commit();
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
    }

    @After
    public void stop() {
        site.stop();
    }

    /**
     * Reads a stubs/data file whole as UTF-8 and parses it as one JSON object; a missing file or a
     * top-level array throws.
     */
    private static JSONObject data(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File("stubs/data/" + file).toPath()), "UTF-8"));
    }

    @Test
    public void aCollectionListsItsMoviesAndAMovieOpensItsDetail() throws Exception {
        JSONObject catalog = data("catalog.json");
        JSONObject collection = catalog.getJSONArray("collections").getJSONObject(0);
        JSONArray slugs = collection.getJSONArray("movies");
        JSONArray movies = catalog.getJSONArray("movies");
        String first = null;
        String second = null;
        // Scans the catalog to turn the collection's first two slugs into titles. A slug with no
        // matching movie leaves its title null, and the contains checks below then fail. A
        // collection with fewer than two movies throws on getString(1).
        for (int i = 0; i < movies.length(); i++) {
            String slug = movies.getJSONObject(i).getString("slug");
            if (slug.equals(slugs.getString(0))) first = movies.getJSONObject(i).getString("title");
            if (slug.equals(slugs.getString(1))) second = movies.getJSONObject(i).getString("title");
        }
        waitFor(root, collection.getString("title"));
        tap(find(root, collection.getString("title")));
        // The count line comes from the collection's own movie list, e.g. four slugs give 4 部影片,
        // and its appearance marks the collection page as loaded.
        List<String> texts = waitFor(root, slugs.length() + " 部影片");
        assertEquals(texts.toString(), collection.getString("title"), texts.get(0));
        // Comparing the two indexes checks that the page keeps the collection's order for its
        // first two movies.
        assertTrue(texts.toString(), texts.contains(collection.getString("description")) && texts.contains(first)
                && texts.contains(second) && texts.indexOf(first) < texts.indexOf(second));

        tap(find(root, second));
        settle();
        texts = waitFor(root, second);
        assertEquals(texts.toString(), second, texts.get(0));
    }

    @Test
    public void aChangelogEntryOpensWithItsContentAndItsMovieLinkOpensTheMovie() throws Exception {
        JSONObject entry = data("news.json").getJSONArray("changelog").getJSONObject(0);
        waitFor(root, "社区");
        tap(find(root, "社区"));
        waitFor(root, "更新日志");
        tap(find(root, "更新日志"));
        waitFor(root, entry.getString("title"));
        tap(find(root, entry.getString("title")));
        List<String> texts = waitFor(root, entry.getString("content"));
        assertEquals(texts.toString(), entry.getString("title"), texts.get(0));
        // The meta line joins category and date with " · ", as the screen shows it.
        assertTrue(texts.toString(), texts.contains(entry.getString("category") + " · " + entry.getString("date"))
                && texts.contains(entry.getString("content")));

        // The link is handed to the app's own link handling, and true is asserted. The alias line
        // that follows proves the movie's detail opened in the app.
        assertTrue(AppHost.Session.tapLink(root, "https://main.example/movie/fog-harbor-letters"));
        assertTrue(waitFor(root, "别名：Letters from Fog Harbor").contains("雾港来信"));
    }
}
