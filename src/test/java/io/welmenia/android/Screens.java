package io.welmenia.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubs.SiteServer;

/** Reading and driving MainActivity's screen in the screen tests. */
final class Screens {
    private Screens() {
    }

    /** MainActivity started with the app pointed at the stub site (its custom-domain setting). */
    static MainActivity start(SiteServer site) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
                .putString("custom_domains", site.getBaseUrl()).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen's texts once they hold the given text (or after about 14 s). */
    static List<String> waitFor(View root, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains(text); i++) {
            settle();
            texts = texts(root, new ArrayList<>());
        }
        return texts;
    }

    /** Lets background work finish and runs what it posted to the main thread. */
    static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Clicks the nearest view that listens for clicks, from the given one up. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        ArrayList<View> matches = new ArrayList<>();
        view.findViewsWithText(matches, text, View.FIND_VIEWS_WITH_TEXT);
        return matches.get(0);
    }
}
