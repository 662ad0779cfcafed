package io.welmenia.android;

import static org.junit.Assert.assertTrue;
import static io.welmenia.android.Screens.find;
import static io.welmenia.android.Screens.settle;
import static io.welmenia.android.Screens.tap;
import static io.welmenia.android.Screens.texts;
import static io.welmenia.android.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    /** Typing a word from one title on the search tab shows that movie and none of the others. */
    @Test
    public void showsOnlyTheMatchingMovie() throws Exception {
        SiteServer site = new SiteServer(new File("stubs/data")).start();
        try {
            MainActivity activity = Screens.start(site);
            View root = activity.getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ((View) find(root, "搜索").getParent()).performClick();
            settle();
            field(root).setText("雾港");
            List<String> texts = waitFor(root, "雾港来信");
            assertTrue(texts.toString(), texts.contains("雾港来信"));
            for (String other : List.of("星图漫游者", "长夜食堂", "纸飞机俱乐部", "冰原追踪", "山海回声", "小镇天文台")) {
                assertTrue(other + " in " + texts, !texts.contains(other));
            }
        } finally {
            site.stop();
        }
    }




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
