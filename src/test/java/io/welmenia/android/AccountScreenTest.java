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

/** The account tab from MainActivity: log in, a refused password, register with the mailed code, log out, delete a share. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {
    private final SiteServer site = new SiteServer(new java.io.File("stubs/data")).start();
    private View root;

    @Before
    public void openTheAccountTab() {
        MainActivity activity = Screens.start(site);
        root = activity.getWindow().getDecorView();
        settle(2000);
        tap("我的");
    }

    @After
    public void stopTheStub() {
        site.stop();
    }

    @Test
    public void logsInWithTheDemoAccountAndShowsItsListsThenLogsOut() {
        type("用户名或邮箱", "demo");
        type("密码", "wrong");
        tap("登录");
        waitFor("用户名或密码错误");

        type("密码", "demo1234");
        tap("登录");
        waitFor("已登录 · demo");
        waitFor("· 小镇天文台 第一季");
        List<String> texts = texts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("· 灯塔守夜人") && texts.contains("· movielover"));

        tap("退出登录");
        waitFor("注册");
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("ddys_session", 0).getString("token", ""));
    }

    @Test
    public void deletesTheDemoShareAfterConfirming() {
        type("用户名或邮箱", "demo");
        type("密码", "demo1234");
        tap("登录");
        waitFor("· 小镇天文台 第一季");
        tap("删除分享");
        waitFor("删除后不能恢复。确定删除「小镇天文台 第一季」？");
        tap("删除");
        waitFor("分享 0");
        List<String> texts = texts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("分享已删除") && !texts.contains("· 小镇天文台 第一季") && texts.contains("· 灯塔守夜人"));
    }

    @Test
    public void registersWithTheMailedCodeAndIsLoggedIn() {
        tap("注册");
        type("用户名（3-20位字母或数字）", "newviewer");
        type("邮箱", "newviewer@example.org");
        type("密码（至少8位）", "viewer2024");
        type("确认密码", "viewer2024");
        tap("发送验证码");
        waitFor("验证码已发送");
        type("邮箱验证码", site.codeFor("newviewer@example.org"));
        tap("注册并登录");
        waitFor("已登录 · newviewer");
    }

    @Test
    public void settingsChecksTheLinesAndPicksTheLiveOne() {
        tap("设置");
        assertEquals(site.getBaseUrl(), ((EditText) field(root, "自定义域名")).getText().toString());
        tap("检测");
        waitFor("已选择最快线路");
    }

    private void settle(long millis) {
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
        for (int i = 0; i < 250 && !texts(root, new ArrayList<>()).contains(text); i++) {
            settle(20);
        }
        assertTrue(texts(root, new ArrayList<>()).toString(), texts(root, new ArrayList<>()).contains(text));
    }

    /** Clicks the last view showing the text (the form's button after the tab of the same name). */
    private void tap(String text) {
        ArrayList<View> matches = new ArrayList<>();
        root.findViewsWithText(matches, text, View.FIND_VIEWS_WITH_TEXT);
        matches.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        View target = matches.get(matches.size() - 1);
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle(100);
    }

    private void type(String hint, String text) {
        ((EditText) field(root, hint)).setText(text);
        settle(100);
    }

    private static View field(View view, String hint) {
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
        if (view instanceof TextView && !(view instanceof EditText)) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
