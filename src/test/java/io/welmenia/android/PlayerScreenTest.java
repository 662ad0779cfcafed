/*
 * Drives MainActivity against the stub site from a movie's detail into its player, and checks
 * playback, pause, seek, speed, episode choice, subtitles, resuming, fullscreen and the cache size
 * shown in settings. Each test gets a fresh stub server and activity from start(), and reaches a
 * playing player through openPlayer() or the same taps written out. Time is moved by advancing the
 * main looper's clock in advance(). Position is read back from the screen's mm:ss label by
 * seconds(), so every playback assertion works in whole seconds taken from the visible text.
 */
package io.welmenia.android;

import static io.welmenia.android.Screens.find;
import static io.welmenia.android.Screens.tap;
import static io.welmenia.android.Screens.texts;
import static io.welmenia.android.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.SiteServer;
import unnamed.CacheManager;

/** The player route (PlayerPage) from MainActivity on the stub site: a movie's detail, its inline player's 全屏. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    private SiteServer site;
    private MainActivity activity;
    private View root;

    @Before
    public void start() {
        // The player's cache is one for the process; each test's app has files of its own.
        if (CacheManager.cache != null) {
            CacheManager.cache.release();
        }
        // Clearing the static field after releasing it means no earlier test's instance stays in
        // the field for this one.
        CacheManager.cache = null;
        site = new SiteServer(new File("stubs/data")).start();
        activity = Screens.start(site);
        // Every wait, find and text read in this class walks the views under this window's decor
        // view.
        root = activity.getWindow().getDecorView();
    }

    @After
    public void stop() {
        site.stop();
    }

    /** The movie's detail, then the player route on its online source; the pre-roll ad skipped as soon as it allows. */
    private void openPlayer(String movie) throws InterruptedException {
        waitFor(root, movie);
        tap(find(root, movie));
        waitFor(root, "全屏");
        tap(find(root, "全屏"));
        waitFor(root, "字幕");
        // Waiting for "跳过" before tapping it matters: the pre-roll test shows it appears only once
        // the ad allows skipping, and "暂停" then marks playback running.
        waitFor(root, "跳过");
        tap(find(root, "跳过"));
        waitFor(root, "暂停");
    }

    @Test
    public void thePlayerPlaysPausesAndSeeks() throws Exception {
        openPlayer("雾港来信");
        // Both the title and the "1:35:00" length must be among the screen's texts; the message
        // lists all of them if not.
        assertTrue(texts(root, new ArrayList<>()).toString(), texts(root, new ArrayList<>()).containsAll(List.of("雾港来信", "1:35:00")));
        int start = seconds();
        // The third argument selects the double overload with a one-second tolerance, so 9 to 11
        // seconds of progress over the 10 s advance all pass.
        assertEquals(10, advance() - start, 1);
        tap(find(root, "暂停"));
        int paused = seconds();
        // While paused, ten more seconds of clock must leave the shown position exactly where it
        // was.
        assertEquals(paused, advance());
        tap(find(root, "快进"));
        // There is no clock advance here, so the seek alone must move the position, by exactly 15
        // s.
        assertEquals(paused + 15, seconds());
    }

    @Test
    public void thePreRollAdCountsDownAndIsSkippedOnlyOnceItAllows() throws Exception {
        waitFor(root, "雾港来信");
        tap(find(root, "雾港来信"));
        waitFor(root, "全屏");
        tap(find(root, "全屏"));
        List<String> texts = waitFor(root, "片头提示");
        assertTrue(texts.toString(), texts.contains("本站资源均来自网友分享") && !texts.contains("跳过") && !texts.contains("暂停"));
        waitFor(root, "跳过");
        tap(find(root, "跳过"));
        texts = waitFor(root, "暂停");
        assertFalse(texts.toString(), texts.contains("片头提示"));
    }

    @Test
    public void theSpeedChoiceChangesTheSpeed() throws Exception {
        openPlayer("雾港来信");
        tap(find(root, "1.0x"));
        waitFor(root, "播放速度");
        tap(find(root, "2.0x"));
        // Waiting for "2.0x" lets the choice take effect before timing starts; at double speed the
        // 10 s advance should show 20 s of progress, give or take one.
        waitFor(root, "2.0x");
        int fast = seconds();
        assertEquals(20, advance() - fast, 1);
    }

    @Test
    public void anotherEpisodeComesFromTheSourceList() throws Exception {
        openPlayer("长夜食堂");
        // Advancing first moves the position off zero, so a reading under 3 s after the switch
        // shows the new episode started from its beginning.
        advance();
        tap(find(root, "选集"));
        waitFor(root, "第3集");
        tap(find(root, "第3集"));
        waitFor(root, "暂停");
        assertTrue(String.valueOf(seconds()), seconds() < 3);
        tap(find(root, "选集"));
        // Reopening the list marks the episode now playing with a "▶ " prefix.
        assertTrue(waitFor(root, "▶ 第3集").contains("▶ 第3集"));
    }

    @Test
    public void anExternalSubtitleIsDownloadedAndAttached() throws Exception {
        openPlayer("雾港来信");
        tap(find(root, "字幕"));
        waitFor(root, "搜索字幕");
        tap(find(root, "搜索字幕"));
        waitFor(root, "雾港来信 · 简体中文");
        tap(find(root, "雾港来信 · 简体中文"));
        List<String> texts = waitFor(root, "字幕已挂");
        assertFalse(texts.toString(), texts.contains("搜索字幕"));
        // The downloaded subtitle is stored in the cache directory's subtitles folder, and exactly
        // one .srt file must be there.
        File[] files = new File(activity.getCacheDir(), "subtitles").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".srt"));
        waitFor(root, "暂停");
    }

    @Test
    public void playingAgainResumesWhereItStopped() throws Exception {
        openPlayer("雾港来信");
        advance();
        // Two advances leave about 20 s played; back returns to the detail, and reopening passes
        // the pre-roll again before positions are compared.
        int left = advance();
        activity.onBackPressed();
        waitFor(root, "全屏");
        tap(find(root, "全屏"));
        waitFor(root, "跳过");
        tap(find(root, "跳过"));
        waitFor(root, "暂停");
        // A reopened position below the one left would mean playback started over instead of
        // resuming.
        assertTrue(left + " " + seconds(), seconds() >= left);
    }

    @Test
    public void fullscreenHidesTheBarsUntilItIsLeft() throws Exception {
        openPlayer("雾港来信");
        tap(find(root, "全屏"));
        List<String> texts = waitFor(root, "退出全屏");
        // In fullscreen the title and the speed label must be gone from the view tree.
        assertFalse(texts.toString(), texts.contains("雾港来信") || texts.contains("1.0x"));
        tap(find(root, "退出全屏"));
        texts = waitFor(root, "1.0x");
        assertTrue(texts.toString(), texts.contains("雾港来信") && !texts.contains("退出全屏"));
    }

    @Test
    public void settingsShowTheCacheUsedAndClearIt() throws Exception {
        openPlayer("雾港来信");
        // Ten seconds of playback give the cache something to hold; the two backs leave the player
        // and the detail for the page with "我的".
        advance();
        activity.onBackPressed();
        activity.onBackPressed();
        waitFor(root, "我的");
        tap(find(root, "我的"));
        waitFor(root, "设置");
        tap(find(root, "设置"));
        List<String> texts = waitFor(root, "播放器与缓存");
        // The used size can still read "已用 0 B" at first, so this polls up to 100 rounds, about 7
        // s at 70 ms each, for any other "已用 " figure.
        for (int i = 0; i < 100 && !texts.stream().anyMatch(t -> t.startsWith("已用 ") && !t.equals("已用 0 B")); i++) {
            Screens.settle();
            texts = texts(root, new ArrayList<>());
        }
        // The figure must be in kB, such as "已用 512.3 kB".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("已用 [0-9.]+ kB")));
        tap(find(root, "清理缓存"));
        waitFor(root, "已用 0 B");
    }

    /** Ten seconds of the main looper's clock, then the position shown (whole seconds). */
    private int advance() throws InterruptedException {
        // idleFor moves the main looper's clock forward 10 s and runs the tasks that fall due in
        // that time, which is what drives playback in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return seconds();
    }

    private int seconds() throws InterruptedException {
        // Settling first lets pending updates reach the screen before the label is read.
        Screens.settle();
        for (String text : texts(root, new ArrayList<>())) {
            // String.matches needs the whole text to fit, so "1:35:00" is skipped, while "01:05"
            // reads as 1 * 60 + 5 = 65.
            if (text.matches("\\d\\d:\\d\\d")) {
                return Integer.parseInt(text.substring(0, 2)) * 60 + Integer.parseInt(text.substring(3));
            }
        }
        // With no mm:ss label on screen the test fails, and the message lists every text shown.
        throw new AssertionError(texts(root, new ArrayList<>()).toString());
    }
}
