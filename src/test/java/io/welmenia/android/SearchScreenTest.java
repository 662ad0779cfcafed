/*
 * Opens MainActivity's search tab on the stub site and checks which rows a search word brings up,
 * what the 资源 tab finds, and the search history dialog. start() waits for the "搜索" label, taps it
 * and settles, so each test begins on the search screen. search() types into the first text field
 * found, taps "查找" and returns the screen's texts once the expected text appears, which is what
 * the assertions then inspect.
 */
package io.welmenia.android;

import static io.welmenia.android.Screens.find;
import static io.welmenia.android.Screens.settle;
import static io.welmenia.android.Screens.tap;
import static io.welmenia.android.Screens.texts;
import static io.welmenia.android.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.SiteServer;

/** The search tab (ListPageContent with the history dialog of SearchResultContent kind 0) on the stub site. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private SiteServer site;
    private View root;

    @Before
    public void start() throws Exception {
        site = new SiteServer(new File("stubs/data")).start();
        root = Screens.start(site).getWindow().getDecorView();
        waitFor(root, "搜索");
        tap(find(root, "搜索"));
        settle();
    }

    @After
    public void stop() {
        site.stop();
    }

    /** A word in a movie's, a request's and a share's title shows all three in their rows; the 资源 tab the resources found. */
    @Test
    public void aWordShowsTheMatchingMovieRequestAndShare() throws Exception {
        List<String> texts = search("纸飞机", "分享 · movielover · netdisk");
        assertTrue(texts.toString(), texts.contains("纸飞机俱乐部") && texts.contains("纸飞机俱乐部 导演剪辑版")
                && texts.contains("纸飞机俱乐部 原声音轨"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("求片 · ")));
        // Titles that do not contain the word must not appear among the results.
        assertTrue(texts.toString(), !texts.contains("雾港来信") && !texts.contains("灯塔守夜人"));
        tap(find(root, "资源"));
        // The 资源 tab counts as loaded once its "打开网盘" action appears.
        texts = waitFor(root, "打开网盘");
        assertTrue(texts.toString(), texts.contains("纸飞机俱乐部 原声音轨") && texts.contains("打开网盘") && !texts.contains("求片 · movielover · done"));
    }

    /** The history dialog lists the past searches, the latest first and a repeated word once, and clears them. */
    @Test
    public void theHistoryDialogListsPastSearchesAndClearsThem() throws Exception {
        search("雾港", "雾港来信");
        search("星图", "星图漫游者");
        // Repeating "雾港" last makes it the latest search, so the expected list below is "雾港" then
        // "星图", with no second "雾港".
        search("雾港", "雾港来信");
        tap(find(root, "搜索历史"));
        List<String> texts = waitFor(root, "清空");
        // The history words are the texts between the dialog's title and its "关闭" button;
        // lastIndexOf passes over the "搜索历史" control that opened the dialog, which is also among
        // the texts.
        List<String> words = texts.subList(texts.lastIndexOf("搜索历史") + 1, texts.indexOf("关闭"));
        assertEquals(texts.toString(), List.of("雾港", "星图"), words);
        tap(find(root, "清空"));
        texts = waitFor(root, "搜索历史已清空");
        // Once the history is cleared, the "清空" button must be gone.
        assertTrue(texts.toString(), !texts.contains("清空"));
        tap(find(root, "搜索历史"));
        // Reopening the dialog on an empty history shows its empty-state text instead of words.
        texts = waitFor(root, "暂无搜索历史");
        assertTrue(texts.toString(), texts.contains("暂无搜索历史"));
    }

    private List<String> search(String word, String shown) throws Exception {
        field(root).setText(word);
        // settle runs queued main-thread work after the text change, before "查找" is tapped.
        settle();
        tap(find(root, "查找"));
        return waitFor(root, shown);
    }

    /**
     * Searches depth-first, children before the view itself, and returns the first EditText found,
     * or null when the subtree holds none.
     */
    private static EditText field(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = field(((ViewGroup) view).getChildAt(i));
            if (field != null) {
                return field;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }
}
