package io.welmenia.android;

import static io.welmenia.android.Screens.find;
import static io.welmenia.android.Screens.settle;
import static io.welmenia.android.Screens.tap;
import static io.welmenia.android.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.SiteServer;

/** The calendars (HomePageLoader's third tab, MovieSectionRenderer's title and day rows), opened from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class CalendarScreenTest {
    private SiteServer site;
    private View root;

    @Before
    public void start() throws Exception {
        site = new SiteServer(new File("stubs/data")).start();
        root = Screens.start(site).getWindow().getDecorView();
        waitFor(root, "我的");
        tap(find(root, "我的"));
        settle();
    }

    @After
    public void stop() {
        site.stop();
    }

    /** This month's TV calendar lists each day's shows (the weekly show of stubs/data on its first Saturday); 下月 moves on a month. */
    @Test
    public void showsThisMonthsShowsAndStepsToTheNextMonth() throws Exception {
        tap(find(root, "美剧日历"));
        LocalDate saturday = LocalDate.now().withDayOfMonth(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        List<String> texts = waitFor(root, saturday.getDayOfMonth() + " · 周六");
        long episode = ChronoUnit.WEEKS.between(LocalDate.of(2024, 1, 6), saturday) + 1;
        assertTrue(texts.toString(), texts.contains(LocalDate.now().getYear() + "年" + LocalDate.now().getMonthValue() + "月"));
        assertEquals("周末厨房大作战 · 第" + episode + "集", texts.get(texts.indexOf(saturday.getDayOfMonth() + " · 周六") + 1));
        LocalDate next = LocalDate.now().plusMonths(1);
        tap(find(root, "下月"));
        texts = waitFor(root, next.getYear() + "年" + next.getMonthValue() + "月");
        assertTrue(texts.toString(), texts.contains(next.getYear() + "年" + next.getMonthValue() + "月"));
    }

    /** The movie calendar shows its first page's days with their movies; 下一页 asks for the next page, here empty, 上一页 goes back. */
    @Test
    public void theMovieCalendarPages() throws Exception {
        tap(find(root, "美剧日历"));
        waitFor(root, "电影日历");
        tap(find(root, "电影日历"));
        List<String> texts = waitFor(root, "9月1日 · 周五");
        assertEquals(texts.toString(), "纸飞机俱乐部", texts.get(texts.indexOf("9月1日 · 周五") + 1));
        tap(find(root, "下一页"));
        texts = waitFor(root, "上一页");
        assertTrue(texts.toString(), !texts.contains("纸飞机俱乐部") && !texts.contains("下一页"));
        tap(find(root, "上一页"));
        texts = waitFor(root, "纸飞机俱乐部");
        assertTrue(texts.toString(), texts.contains("9月1日 · 周五"));
    }

    /** A calendar that failed to load shows why; the retry (StateFlowCollector) loads it again once the site answers. */
    @Test
    public void aFailedLoadIsLoadedAgainByTheRetry() throws Exception {
        site.stop();
        tap(find(root, "美剧日历"));
        List<String> texts = waitFor(root, "重试");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("美剧日历加载失败")));
        site = new SiteServer(new File("stubs/data")).start();
        RuntimeEnvironment.getApplication().getSharedPreferences("ddys_network", 0).edit()
                .putString("custom_domains", site.getBaseUrl()).commit();
        tap(find(root, "重试"));
        LocalDate saturday = LocalDate.now().withDayOfMonth(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        texts = waitFor(root, saturday.getDayOfMonth() + " · 周六");
        assertTrue(texts.toString(), !texts.contains("重试"));
    }
}
