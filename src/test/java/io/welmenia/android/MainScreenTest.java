/*
 * Checks MainActivity's launch flow under Robolectric with no server. The launch text 晨光放映 shows
 * first. After two seconds of main-looper time, the five tab labels end the tree's text list.
 * Clicking 片库 swaps the content while that bar stays. Local texts and find helpers walk the views
 * directly.
 */
package io.welmenia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void showsTheLaunchScreenThenTheFiveTabsAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root, new ArrayList<>()).contains("晨光放映"));

        // idle runs tasks already due; idleFor then moves the paused looper's clock two seconds so
        // delayed ones, such as leaving the launch screen, run.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> texts = texts(root, new ArrayList<>());
        assertTrue(texts.contains("放映厅"));
        // Texts come out depth-first, so the bar's five labels are the last five strings, in this
        // order.
        assertEquals(List.of("首页", "片库", "搜索", "社区", "我的"), texts.subList(texts.size() - 5, texts.size()));

        ((View) find(root, "片库").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        texts = texts(root, new ArrayList<>());
        // 放映厅 was shown on the home tab only, so its absence shows the tab switched.
        assertTrue(texts.toString(), !texts.contains("放映厅"));
        assertEquals(List.of("首页", "片库", "搜索", "社区", "我的"), texts.subList(texts.size() - 5, texts.size()));
    }

    /**
     * Collects each TextView's text in depth-first order, a parent's before its children's, into
     * out and returns it; EditTexts count as TextViews here.
     */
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
        // Takes the last match in tree order; no match throws IndexOutOfBoundsException.
        return matches.get(matches.size() - 1);
    }
}
