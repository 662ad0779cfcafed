/*
 * Each test starts the app against a new stub site server and drives the account tab through real
 * views, typing into fields and tapping by visible text. It waits for text to appear rather than
 * relying only on fixed delays. The helpers walk the decor view recursively: texts collects the
 * strings of non-editable TextViews, views flattens the tree in pre-order, and fieldBelow and
 * field find EditTexts by the label above them or by their hint. tap, type and waitFor each pump
 * the main looper, so work posted to the main thread runs before the next step.
 */
package io.welmenia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.SiteServer;

/** The account tab from MainActivity: log in (a refused password first), log out, register with the mailed code, edit and delete its items. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {
    private final SiteServer site = new SiteServer(new java.io.File("stubs/data")).start();
    private View root;

    @Before
    public void openTheAccountTab() {
        MainActivity activity = Screens.start(site);
        root = activity.getWindow().getDecorView();
        // Two seconds of pumping let the first screen load before the tab is tapped.
        settle(2000);
        tap("我的");
    }

    @After
    public void stopTheStub() {
        site.stop();
    }

    @Test
    public void aRefusedPasswordShowsTheSitesMessageThenTheDemoAccountLogsInAndOut() {
        type("用户名或邮箱", "demo");
        type("密码", "wrong");
        tap("登录");
        // The stub refuses this password; the test waits for its message and then retries on the
        // same form.
        waitFor("用户名或密码错误");

        type("密码", "demo1234");
        tap("登录");
        waitFor("已登录 · demo");
        waitFor("小镇天文台 第一季");
        List<String> texts = texts(root, new ArrayList<>());
        // If the check fails, its message prints every visible text.
        assertTrue(texts.toString(), texts.contains("灯塔守夜人") && texts.contains("· movielover"));

        tap("退出登录");
        waitFor("注册");
        // The test passes whether logout sets the token to empty or removes the key, because the
        // default is the same empty string.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("ddys_session", 0).getString("token", ""));
    }

    @Test
    public void deletesTheDemoShareOnlyAfterTheConfirm() {
        logIn();
        tap("删除分享");
        waitFor("删除后不能恢复。确定删除「小镇天文台 第一季」？");
        tap("取消");
        // Cancel must close the prompt without deleting, so the prompt's text must be gone.
        assertTrue(!texts(root, new ArrayList<>()).contains("删除后不能恢复。确定删除「小镇天文台 第一季」？"));
        tap("删除分享");
        tap("删除");
        // The test waits for the updated count before it checks the toast-like message and the
        // remaining items.
        waitFor("分享 0");
        List<String> texts = texts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("分享已删除") && !texts.contains("小镇天文台 第一季") && texts.contains("灯塔守夜人"));
    }

    @Test
    public void editsTheDemoShareAndRequestThroughTheirForms() {
        logIn();
        tap("编辑分享");
        // The edit form opens already filled with the share's current title.
        assertEquals("小镇天文台 第一季", fieldBelow("标题").getText().toString());
        fieldBelow("备注").setText("含三集特典。");
        tap("提交");
        waitFor("已更新");
        tap("编辑分享");
        // Reopening the form shows the saved note, so the edit went through the stub and back.
        assertEquals("含三集特典。", fieldBelow("备注").getText().toString());
        tap("取消");

        tap("编辑求片");
        fieldBelow("年份").setText("2028");
        tap("提交");
        // No message is waited on after this submit, so a fixed one-second settle follows it
        // instead.
        settle(1000);
        tap("编辑求片");
        assertEquals("2028", fieldBelow("年份").getText().toString());
    }

    @Test
    public void registersWithTheMailedCodeAndIsLoggedIn() {
        tap("注册");
        type("用户名（3-20位字母或数字）", "newviewer");
        type("邮箱", "newviewer@example.org");
        type("密码（至少8位）", "viewer2024");
        type("确认密码", "viewer2024");
        // The first 注册 tap opened the form, and this one hits the form's submit button, because
        // tap picks the last match.
        tap("注册");
        waitFor("验证码已发送");
        // The stub remembers the code it mailed, so the test reads it back from the stub.
        type("邮箱验证码", site.codeFor("newviewer@example.org"));
        tap("注册");
        waitFor("已登录 · newviewer");
    }

    @Test
    public void settingsChecksTheLinesAndPicksTheLiveOne() {
        tap("设置");
        // The custom domain field must show the stub's base URL.
        assertEquals(site.getBaseUrl(), ((EditText) field(root, "自定义域名")).getText().toString());
        tap("检测");
        waitFor("已选择最快线路");
    }

    private void settle(long millis) {
        // Each step advances the main looper's clock by 20 ms and also sleeps for real, so both
        // scheduled UI work and background threads make progress; for example, settle(100) takes
        // five steps.
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void waitFor(String text) {
        // The loop polls up to 250 times at 20 ms each, about five seconds, and then the assertion
        // fails with every visible text in its message.
        for (int i = 0; i < 250 && !texts(root, new ArrayList<>()).contains(text); i++) {
            settle(20);
        }
        assertTrue(texts(root, new ArrayList<>()).toString(), texts(root, new ArrayList<>()).contains(text));
    }

    /** Clicks the last view showing the text (the form's button after the tab of the same name). */
    private void tap(String text) {
        ArrayList<View> matches = new ArrayList<>();
        root.findViewsWithText(matches, text, View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches substrings regardless of case, so only views whose text
        // matches exactly are kept.
        matches.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        // This throws if nothing matched; otherwise the last match in traversal order is used.
        View target = matches.get(matches.size() - 1);
        // A text node is often not clickable itself, so the loop climbs to the first clickable
        // ancestor.
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle(100);
    }

    private void logIn() {
        type("用户名或邮箱", "demo");
        type("密码", "demo1234");
        tap("登录");
        waitFor("小镇天文台 第一季");
    }

    /** Types into the field under the label (the code's forms put the label above the field). */
    private void type(String label, String text) {
        ((EditText) fieldBelow(label)).setText(text);
        settle(100);
    }

    /** The first field after the last view showing the label, in screen order. */
    private EditText fieldBelow(String label) {
        List<View> views = views(root, new ArrayList<>());
        // at ends on the last matching label, so a later label with the same text wins. If no
        // label matches, at stays -1 and the search starts from the first view.
        int at = -1;
        for (int i = 0; i < views.size(); i++) {
            // EditTexts are TextViews too, so they are excluded; otherwise a field whose content
            // equals the label could be taken for the label.
            if (!(views.get(i) instanceof EditText) && views.get(i) instanceof TextView && ((TextView) views.get(i)).getText().toString().equals(label)) {
                at = i;
            }
        }
        for (int i = at + 1; i < views.size(); i++) {
            if (views.get(i) instanceof EditText) {
                return (EditText) views.get(i);
            }
        }
        throw new AssertionError("no field under " + label);
    }

    private static List<View> views(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static View field(View view, String hint) {
        // String.valueOf keeps a null hint from throwing.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> out) {
        // Field contents are left out, so typed text can never satisfy waitFor or the contains
        // checks.
        if (view instanceof TextView && !(view instanceof EditText)) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
