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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class CalendarScreenTest {
    /** The TV calendar shows this month with each day's shows: the weekly show of stubs/data (Saturdays from 2024-01-06) on its first Saturday. */
    @Test
    public void showsThisMonthsShowsOnTheirAirDays() throws Exception {
        SiteServer site = new SiteServer(new File("stubs/data")).start();
        try {
            MainActivity activity = Screens.start(site);
            View root = activity.getWindow().getDecorView();
            waitFor(root, "我的");
            tap(find(root, "我的"));
            settle();
            tap(find(root, "美剧日历"));
            LocalDate saturday = LocalDate.now().withDayOfMonth(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
            List<String> texts = waitFor(root, saturday.getDayOfMonth() + " · 周六");
            long episode = ChronoUnit.WEEKS.between(LocalDate.of(2024, 1, 6), saturday) + 1;
            assertTrue(texts.toString(), texts.contains(LocalDate.now().getYear() + "年" + LocalDate.now().getMonthValue() + "月"));
            assertEquals("周末厨房大作战 · 第" + episode + "集", texts.get(texts.indexOf(saturday.getDayOfMonth() + " · 周六") + 1));
        } finally {
            site.stop();
        }
    }
}
